/*
 * Fills goods_comment_item rows from GoodComment entries, reusing recycled rows; each getView
 * rewrites all three TextViews, so a reused row never shows text from another comment.
 */
package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.bean.GoodComment;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;

import java.util.List;

/**
 * Product comment rows: user, comment and date.
 */
public class ShopCommentAdapter extends ListItemAdapter<GoodComment> {

	public ShopCommentAdapter(Context context, List<GoodComment> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_comment_item, parent, false);
		}
		// createdate is shown exactly as the bean holds it, with no date parsing or formatting
		// here.
		GoodComment item = datas.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getUsername());
		((TextView) convertView.findViewById(R.id.content)).setText(item.getContent());
		((TextView) convertView.findViewById(R.id.time)).setText(item.getCreatedate());
		return convertView;
	}
}
