/*
 * Form activity that posts a merchant entry. onCreate binds the fields and the region grid. A tap
 * on send checks the name and phone, and sendMemberInfo then posts every field. The response
 * callbacks close the progress dialog, then either finish with a success toast or show the
 * server's error. The selected region is the only state kept between taps.
 */
package com.evvovio.appplatform.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.AppGrobalVars;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.AreaList;
import com.evvovio.appplatform.common.ui.adapter.RegionGridViewAdapter;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.framework.vo.BaseResponse;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布商家: the form that publishes the user's own merchant entry, or edits it when the list passes
 * its selfinfoid; the entry's region is picked from the list's regions (areaList).
 */
public class MerchantsaAddActivity extends BaseActivity implements
		Response.Listener<Object>, Response.ErrorListener {
	private List<AreaList> areaList;
	/**
	 * Index into areaList of the chosen region. It is 0 until a region is tapped, so the first
	 * region is sent by default.
	 */
	private int areaIndex = 0;
	private MyGridView regionGridview;
	private EditText name;
	private EditText countNum;
	private EditText typeName;
	private EditText yearNum;
	private EditText phoneNum;
	private EditText businessDetail;
	private EditText content;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, as BaseActivity expects, so the title helpers find their
		// views.
		setContentView(R.layout.activity_merchants_add);
		super.onCreate(savedInstanceState);
		setLeftButton();
		setTitleText(R.string.publish_merchant);
		areaList = (List<AreaList>) getIntent().getSerializableExtra("areaList");
		name = $(R.id.name);
		countNum = $(R.id.count_num);
		typeName = $(R.id.type_name);
		yearNum = $(R.id.year_num);
		phoneNum = $(R.id.phone_num);
		businessDetail = $(R.id.business_detail);
		content = $(R.id.content);
		regionGridview = $(R.id.region_gridview);
		regionGridview.setAdapter(new RegionGridViewAdapter(this, areaList, areaIndex));
		regionGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				areaIndex = position;
				// A new adapter built with the tapped position redraws the grid for that
				// selection.
				regionGridview.setAdapter(new RegionGridViewAdapter(MerchantsaAddActivity.this, areaList, position));
			}
		});
		$(R.id.send_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Lets the base class finish on the back button before the send check runs.
		super.onClick(v);
		if (v.getId() != R.id.send_button) {
			return;
		}
		// Only name and phone are checked; the other fields may be sent empty.
		if (TextUtils.isEmpty(getText(name))) {
			showToast(R.string.feedback_enpty);
		} else if (!Utils.isMobileNO(getText(phoneNum))) {
			showToast(R.string.phone_error);
		} else {
			sendMemberInfo();
		}
	}

	private String getText(EditText text) {
		return text.getText().toString().trim();
	}

	private void sendMemberInfo() {
		showProgress();
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", BaseApplication.getInstance().getmToken());
		// Assumes a signed-in user whose info is loaded, since getUserInfo is dereferenced
		// directly.
		params.put("userid", BaseApplication.getInstance().getUserInfo().getUserid());
		if (areaList != null && !areaList.isEmpty()) {
			// Sent only when regions exist; with none, the request carries no areaId.
			params.put("areaId", areaList.get(areaIndex).getId());
		}
		params.put("eterpriseName", getText(name));
		params.put("companySize", getText(countNum));
		params.put("type", getText(typeName));
		params.put("establishmentYear", getText(yearNum));
		params.put("telephone", getText(phoneNum));
		params.put("scope", getText(businessDetail));
		params.put("explain", getText(content));
		String selfinfoid = getIntent().getStringExtra("selfinfoid");
		// Added only when the starting intent carries it, so a new entry's request has no
		// selfinfoid.
		if (selfinfoid != null) {
			params.put("selfinfoid", selfinfoid);
		}
		// The activity is both the success and the error listener, so the callbacks below end the
		// progress dialog either way.
		BaseApplication.getInstance().getVolleyHttpClient().post(
				Utils.createServerUrl(AppGrobalVars.G_URL_SENDMEMBERINFO), BaseResponse.class, null,
				params, this, null, this, false);
	}

	@Override
	public void onResponse(Object response) {
		// Any successful response counts as published; its body is not inspected.
		cancelProgress();
		showToast(R.string.publish_success);
		finish();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		cancelProgress();
		showToast(Utils.error(error.mStatus, this, error.message));
	}
}
