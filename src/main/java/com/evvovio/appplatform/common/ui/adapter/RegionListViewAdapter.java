/*
 * Binds MemberList rows to the region list layout and wires each row to open
 * MerchantsDetailActivity for that member. Logos are loaded through the app's shared ImageLoader.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.MemberList;
import com.evvovio.appplatform.common.ui.MerchantsDetailActivity;

import java.util.List;

/**
 * 区域商家列表: logo, name and area of each member; a tap opens the merchant's detail.
 */
public class RegionListViewAdapter extends ListItemAdapter<MemberList> {
	private final ImageLoader imageLoader;

	public RegionListViewAdapter(Context context, List<MemberList> datas) {
		super(context, datas);
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.region_list_item, parent, false);
		}
		// Declared final so the click listener below keeps this member.
		final MemberList member = datas.get(position);
		imageLoader.displayImage(member.getEterpriseImg(), (ImageView) convertView.findViewById(R.id.img));
		((TextView) convertView.findViewById(R.id.name)).setText(member.getEterpriseName());
		((TextView) convertView.findViewById(R.id.region_name)).setText(member.getArea());
		// A new listener is set on every bind, so a recycled row opens the member it shows now,
		// not the one it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, MerchantsDetailActivity.class);
				// The detail screen receives companyid and, under parentname, the enterprise name.
				intent.putExtra("companyid", member.getCompanyid());
				intent.putExtra("parentname", member.getEterpriseName());
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
