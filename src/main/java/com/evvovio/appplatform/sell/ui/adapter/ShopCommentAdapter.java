package com.evvovio.appplatform.sell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.bean.GoodComment;
import com.evvovio.appplatform.common.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * Product comment rows: user, comment and date.
 */
public class ShopCommentAdapter extends BaseListAdapter<GoodComment> {
	private final Context context;
	private List<GoodComment> datas;

	public ShopCommentAdapter(Context context, List<GoodComment> datas) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public void refreshData(List<GoodComment> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas != null ? datas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_comment_item, parent, false);
		}
		GoodComment item = datas.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getUsername());
		((TextView) convertView.findViewById(R.id.content)).setText(item.getContent());
		((TextView) convertView.findViewById(R.id.time)).setText(item.getCreatedate());
		return convertView;
	}
}
