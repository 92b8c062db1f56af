/*
 * Shows the recommendation list inside a host activity and installs APKs downloaded from it.
 * onCreate reads productType from the arguments, and onCreateView inflates the layout.
 * onViewCreated finds the views and starts a ListLoadTask whose FragmentDataCallback fills the
 * list. The package-private listView, progressBar and adapter fields are shared with the helper
 * classes, and installApk and isApkDownloaded serve FragmentDownloadTask.
 */
package cn.sylatec.common.recommend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.sylatec.common.R;
import cn.sylatec.common.adapter.RecommendAdapter;
import cn.sylatec.common.task.ListLoadTask;
import cn.sylatec.sso.task.TaskCallback;
import cn.sylatec.sso.util.AppUtil;

import java.io.File;

/**
 * Fragment版本，推荐列表
 * 
 */
public class RecommendFragment extends Fragment {

	/**
	 * Both views are null until onViewCreated runs initViews; FragmentDataCallback then sets their
	 * visibility.
	 */
	ListView listView;
	ProgressBar progressBar;

	/**
	 * Set only by FragmentDataCallback, once loading returns a non-null list.
	 */
	RecommendAdapter adapter;
	/**
	 * It is -1 when there are no arguments or no "productType" key; it is passed to the load task
	 * as a decimal string.
	 */
	private int productType;

	/**
	 * Both helpers are built with the fragment itself and live as long as it does.
	 */
	private TaskCallback dataCallback = new FragmentDataCallback (this);
	private AdapterView.OnItemClickListener itemClickListener = new FragmentItemClickListener (this);

	private void initViews(View view) {
		// init progress bar
		progressBar = (ProgressBar) view.findViewById(R.id.recommend_progress);

		// init list view
		listView = (ListView) view.findViewById(R.id.recommend_list);
		// Loading starts only after both views are found, because FragmentDataCallback writes to
		// them.
		new ListLoadTask(dataCallback, new RecommendRepository(this.getActivity()))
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

		// startActivity needs the fragment attached; FragmentDownloadTask checks isAdded before
		// calling this.
		startActivity(i);
	}

	boolean isApkDownloaded(String fileName) {
		File file = new File(AppUtil.getDxyDir() + File.separator + fileName);
		return file.exists();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// When productType is missing, -1 is still passed on to the loader.
		productType = args != null ? args.getInt("productType", -1) : -1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the view to the container
		// itself.
		return inflater.inflate(R.layout.recommend_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews(view);
	}

}
