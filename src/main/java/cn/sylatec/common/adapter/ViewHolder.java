/*
 * Caches one recommendation row's child views so a recycled row need not look them up again.
 */
package cn.sylatec.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder{
	final RecommendAdapter adapter;
	ViewHolder(RecommendAdapter adapter){
		this.adapter = adapter;
	}
	ImageView imageView;
	ImageView downloadButton;
	TextView titleView;
	TextView descView;
}
