package cn.sylatec.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder{
	final RecommendAdapter adapter;
	ViewHolder(RecommendAdapter com){
		this.adapter = com;
	}
	ImageView imageView;
	ImageView downloadButton;
	TextView titleView;
	TextView descView;
}
