/*
 * Activity form of the recommendation list. onCreate sets a title-less window and the layout.
 * initViews reads the intent extras, styles the action bar, wires the back view, and starts a
 * ListLoadTask whose ActivityDataCallback fills listView. The package-private fields are shared
 * with the callback and listener classes, and installApk and isApkDownloaded serve
 * ActivityDownloadTask.
 */
package cn.sylatec.common.recommend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import cn.sylatec.common.R;
import cn.sylatec.common.adapter.RecommendAdapter;
import cn.sylatec.common.task.ListLoadTask;
import cn.sylatec.sso.task.TaskCallback;
import cn.sylatec.sso.util.AppUtil;

import java.io.File;

/**
 * Activity版本，推荐列表页
 * 
 */
public class RecommendListActivity extends Activity {

	/**
	 * Null until initViews finds it; ActivityDataCallback later sets its adapter.
	 */
	ListView listView;
	/**
	 * Set by ActivityDataCallback.onStart and dismissed in onResult.
	 */
	ProgressDialog progressDialog;

	/**
	 * Set only once loading returns a non-null list; ActivityItemClickListener reads rows from it.
	 */
	RecommendAdapter adapter;

	private TaskCallback dataCallback = new ActivityDataCallback (this);
	private AdapterView.OnItemClickListener itemClickListener = new ActivityItemClickListener (this);

	private void initViews() {
		// Missing extras fall back to -1; a missing productType is still passed to the loader as
		// "-1".
		int actionBarBg = getIntent().getIntExtra("actionbar_bg", -1);
		int productType = getIntent().getIntExtra("productType", -1);
		int back_bg= getIntent().getIntExtra("back_bg", -1);

		// init action bar background
		View mActionBar = findViewById(R.id.recommend_list_actionbar);
		ImageView mActionBarBack = (ImageView) findViewById(R.id.recommend_list_actionbar_back);
		// back_bg is applied only when positive, while actionBarBg is applied for any value but
		// -1, including 0.
		if (back_bg > 0) {
			mActionBarBack.setBackgroundResource(back_bg);
		}
		mActionBarBack.setOnClickListener(new ActivityBackClickListener (this));

		if (actionBarBg != -1) {
			mActionBar.setBackgroundResource(actionBarBg);
		}

		// init list view
		listView = (ListView) findViewById(R.id.recommend_list_listview);
		// Loading starts after listView is found, because ActivityDataCallback sets its adapter.
		new ListLoadTask(dataCallback, new RecommendRepository(this))
				.execute(new String[]{String.valueOf(productType)});

		listView.setOnItemClickListener(itemClickListener);
	}

	void installApk(File file) {
		Intent i = new Intent();
		// FLAG_ACTIVITY_NEW_TASK opens the package installer in its own task.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setAction(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");

		startActivity(i);
	}

	boolean isApkDownloaded(String fileName) {
		File file = new File(AppUtil.getDxyDir() + File.separator + fileName);
		// The path is built the same way as in ActivityDownloadTask, so both agree on where the
		// file lives.
		return file != null && file.exists();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.recommend_list);

		// initViews needs the content view set first, since it looks up views by id.
		initViews();
	}

}
