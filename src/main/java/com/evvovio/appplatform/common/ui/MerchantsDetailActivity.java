/*
 * Shows one merchant's details. It reads the companyid and parentname extras from the launching
 * intent, posts companyid with the token resource, and fills the text fields, the logo through
 * ImageLoader, and a WebView holding the explanation text. A failed request swaps the scroll view
 * for a placeholder whose button repeats the request.
 */
package com.evvovio.appplatform.common.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.MemberDetail;
import com.evvovio.appplatform.common.bean.MemberInfo;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 内容：商家详情
 */
public class MerchantsDetailActivity extends BaseActivity{
	private FrameLayout unexpectedLayout;
	private Button btnview;
	private ScrollView scrollview;
	private ImageView img;
	private ImageLoader imageLoader;
	private TextView name;
	private TextView countNum;
	private TextView regionName;
	private TextView typeName;
	private TextView yearNum;
	private TextView businessDetail;
	private TextView phoneNum;
	private WebView webview;
		
	public void initViews() {
		setLeftButton();
		// The title comes from the parentname extra passed by the launching screen.
		setTitleText(getIntent().getStringExtra("parentname"));
		unexpectedLayout = (FrameLayout) $(R.id.home_unexpected_layout);
		scrollview = (ScrollView) $(R.id.scrollview);
		btnview=(Button) $(R.id.empty_btn);
		// The retry button re-sends the same detail request with the same extras.
		btnview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestDataSource();
			}
		});
		img=(ImageView) $(R.id.img);
		name=(TextView) $(R.id.name);
		countNum=(TextView) $(R.id.count_num);
		regionName=(TextView) $(R.id.region_name);
		typeName=(TextView) $(R.id.type_name);
		yearNum=(TextView) $(R.id.year_num);
		businessDetail=(TextView) $(R.id.business_detail);
 		phoneNum=(TextView) $(R.id.phone_num);
 		webview=(WebView)$(R.id.webview);
		
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the base class's onCreate already finds the
		// content view.
		setContentView(R.layout.activity_merchants_detail);
		super.onCreate(savedInstanceState);
		// Fetched before the request so the success callback can load the logo.
		imageLoader = BaseApplication.getInstance().getImageLoader();
		initViews();
		requestDataSource();
	}
	private void requestDataSource() {
		showProgress(true);
		String url = Utils.createServerUrl("/index.php?g=Api&m=Shops&a=mall_getMemberinfo");
		Map<String, String> params = new HashMap<String, String>();
		params.put("companyid", getIntent().getStringExtra("companyid"));
		params.put("token", getString(R.string.Token));
		BaseApplication.getInstance().getVolleyHttpClient().post(url, MemberInfo.class, null, params, new Response.Listener<Object>() {
			@Override
			public void onResponse(final Object response) {
				cancelProgress();
				// Success hides the error placeholder and shows the scroll view before filling it.
				unexpectedLayout.setVisibility(View.GONE);
				scrollview.setVisibility(View.VISIBLE);
				MemberInfo memberInfo=(MemberInfo) response;
				MemberDetail detail = memberInfo.getDetail();
				imageLoader.displayImage(detail.getEterpriseImg(),img);
				name.setText(detail.getEterpriseName());
				countNum.setText(detail.getCompanySize());
				regionName.setText(detail.getArea());
				businessDetail.setText(detail.getScope());
				phoneNum.setText(detail.getTelephone());
				typeName.setText(detail.getType());
				yearNum.setText(detail.getEstablishmentYear());
				
				// The explanation is inserted as-is into a minimal HTML page with a UTF-8 meta
				// tag, 12px padding and break-all so long unbroken text wraps; it is loaded with
				// no base URL.
				String explain = detail.getExplain();
				WebSettings settings = webview.getSettings();
				settings.setDefaultTextEncodingName("UTF-8");
				settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
				StringBuffer data = new StringBuffer();
				data.append("<html><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><body><p style=\"word-break:break-all; padding:12px;\">");
				data.append(explain);
				data.append("</p></body></html>");
				webview.loadDataWithBaseURL(null, data.toString(), "text/html", "UTF-8", null);
			}
		}, null, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				cancelProgress();
				// Failure hides the details, shows the error message and image, then reveals the
				// retry button.
				setUnexpectedView(R.drawable.empty_content, Utils.error(error.mStatus, MerchantsDetailActivity.this, error.message));
				btnview.setVisibility(View.VISIBLE);
				btnview.setText(R.string.again_net);
			}
		}, false);
	}
	
	/**
	 * Hides the detail scroll view and shows the shared placeholder layout with the given image
	 * and message.
	 */
	private void setUnexpectedView(int img, String message){
		scrollview.setVisibility(View.GONE);
		initUnexpectedLayout(unexpectedLayout, img, message);
	}
}
