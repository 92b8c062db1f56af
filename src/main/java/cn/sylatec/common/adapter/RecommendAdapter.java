/*
 * Feeds a list of recommended apps to a list view, where each row shows an icon, name and
 * description. Rows are reused through a ViewHolder stored in the view's tag, and each row's icon
 * is fetched by a new ImageLoader.
 */
package cn.sylatec.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sylatec.common.R;
import cn.sylatec.common.component.ImageLoader;
import cn.sylatec.common.app.AppItem;

import java.util.List;

public class RecommendAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private Context context;
	private List<AppItem> items;
	public RecommendAdapter(Context context, List<AppItem> items) {
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	public int getCount() {
		// Backed directly by the list passed in, so changes to that list show up after
		// notifyDataSetChanged.
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only freshly inflated rows look up their child views; recycled rows take the holder
		// saved in the tag and skip repeated findViewById calls.
		if(convertView==null){
			convertView = inflater.inflate(R.layout.recommend_list_item, null);
			holder = new ViewHolder(this);
			holder.imageView = (ImageView)convertView.findViewById(R.id.recommend_list_item_imageview);
			holder.downloadButton = (ImageView)convertView.findViewById(R.id.recommend_list_item_downloadBtn);
			holder.titleView = (TextView)convertView.findViewById(R.id.recommend_list_item_appnameView);
			holder.descView = (TextView)convertView.findViewById(R.id.recommend_list_item_descView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		final AppItem item = items.get(position);
		// A null entry leaves the row's views untouched, so a recycled row keeps the previous
		// item's icon and text.
		if(item!=null){
			// 加载图片
			new ImageLoader().load(context, holder.imageView, item.iconPath);
			
			holder.titleView.setText(item.name);
			holder.descView.setText(item.desc);
		}
		return convertView;
	}
}
