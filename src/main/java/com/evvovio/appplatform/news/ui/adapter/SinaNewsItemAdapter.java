/*
 * Binds each article's title into a recycled sina_news_list_pic_item row; only the title view is
 * filled.
 */
package com.evvovio.appplatform.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;
import com.evvovio.appplatform.news.bean.ArticleListV2;

import java.util.List;

/**
 * Article rows of the news list, one title per row. Built by reflection through the
 * (Context, List) constructor.
 */
public class SinaNewsItemAdapter extends ListItemAdapter<ArticleListV2> {

	/**
	 * Keep this parameter list unchanged when editing, or reflective creation can no longer find
	 * the constructor.
	 */
	public SinaNewsItemAdapter(Context context, List<ArticleListV2> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.sina_news_list_pic_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.article_list_item_title)).setText(datas.get(position).getTitle());
		return convertView;
	}
}
