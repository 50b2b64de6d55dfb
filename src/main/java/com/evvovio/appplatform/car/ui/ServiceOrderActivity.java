/*
 * Shows a store banner whose logo comes from the application-wide CarStory, and three rows that
 * each dial one of its phone numbers. onCreate sets the layout, runs init to size the banner and
 * draw any cached logo, then requests the company detail without cache. The response replaces the
 * shared CarStory and redraws the logo. Clicks read the shared CarStory at tap time, so they dial
 * the newest numbers and do nothing while none is stored.
 */
package com.evvovio.appplatform.car.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.AppGrobalVars;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.car.bean.CarStory;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.framework.volley.Response;

import java.util.Collections;

public class ServiceOrderActivity extends BaseActivity {

	private LinearLayout logoView;
	private ImageView logo;// logo

	private LinearLayout shicheng,baoyang,chejian;

	private ImageLoader imageLoader;

	public void init() {
		imageLoader = BaseApplication.getInstance().getImageLoader();
		shicheng=(LinearLayout) this.findViewById(R.id.shicheng);
		baoyang=(LinearLayout) this.findViewById(R.id.baoyang);
		chejian=(LinearLayout) this.findViewById(R.id.chejian);
		
		logoView = (LinearLayout) this.findViewById(R.id.ll_logo);
		// The banner spans the full display width and a fifth of its height; on a 1080 by 1920
		// display that is 1080 by 384 pixels.
		int width = getWindowManager().getDefaultDisplay().getWidth();
		int height =getWindowManager().getDefaultDisplay().getHeight()/5;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
				height);
		logoView.setLayoutParams(params);
		logo = (ImageView) this.findViewById(R.id.logo);
		// A CarStory kept from an earlier load shows its logo at once, before the fresh request
		// returns.
		if (BaseApplication.getInstance().getCarStory() != null) {
			imageLoader.displayImage(BaseApplication.getInstance()
					.getCarStory().getStoryLogo(), logo);
		}

		shicheng.setOnClickListener(this);
		baoyang.setOnClickListener(this);
		chejian.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		CarStory carStory=BaseApplication.getInstance().getCarStory();
		if(carStory!=null){
			// Each row maps to one number: shicheng to the drive number, baoyang to the maintain
			// number and chejian to the story number.
			switch (v.getId()) {
			case R.id.shicheng:
				Utils.call(ServiceOrderActivity.this, carStory.getDriveTel());
				break;
			case R.id.baoyang:
				Utils.call(ServiceOrderActivity.this, carStory.getMaintainTel());
				break;
			case R.id.chejian:
				Utils.call(ServiceOrderActivity.this, carStory.getStoryTel());
				break;
			}
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before the base onCreate runs, and init runs after both because it
		// looks up views in that layout.
		super.setContentView(R.layout.activity_service);
		super.onCreate(savedInstanceState);
		super.setLeftButton();
		super.setTitleText(R.string.appointment);
		 
		this.init();
		// The shop's logo and numbers come from the car screen's company detail.
		BaseApplication.getInstance().getVolleyHttpClient().getWithoutCache(
				Utils.createServerUrl(AppGrobalVars.G_URL_CAR_COMPANY), CarStory.class, null,
				new Response.Listener<CarStory>() {
					@Override
					public void onResponse(CarStory carStory) {
						// Storing the response here is what gives later taps the current numbers.
						BaseApplication.getInstance().setCarStory(carStory);
						imageLoader.displayImage(carStory.getStoryLogo(), logo);
					}
				}, null, null, Collections.singletonMap("token", BaseApplication.getInstance().getmToken()));
	}


}
