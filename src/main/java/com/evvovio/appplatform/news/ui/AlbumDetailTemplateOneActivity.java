/*
 * Shows one album's photos in a staggered grid inside this activity. On start it uses photos
 * already held by the application instance; it requests the album from the server only when an
 * album id extra is given and none are held. A cached reply and a network reply both store the
 * photos app-wide and fill the grid, and the haveCache flag makes a later network reply be ignored
 * once cached photos are shown. paddingData picks the column count from screen orientation, and
 * onDestroy clears the shared photos.
 */
package com.evvovio.appplatform.news.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.Photo;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.StaggeredScrollView;
import com.evvovio.appplatform.news.bean.AlbumDetailResult;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumDetailTemplateOneActivity extends BaseActivity implements
		Response.CacheListener<Object>, Response.Listener<Object>, Response.ErrorListener {
	private StaggeredScrollView scrollView;
	private List<Photo> datas = new ArrayList<Photo>();
	private int albumId;
	/**
	 * Set by onCacheResponse; once true, onResponse skips the network result and an error redraws
	 * the cached photos instead of showing the failure layout.
	 */
	private boolean haveCache = false;
	private String title;
	private String type;
	protected FrameLayout unexpected;

	/**
	 * 实例化组件
	 */
	private void initViews() {
		super.setLeftButton();
		title = getIntent().getStringExtra("albumname");
		super.setTitleText(title);
		scrollView = (StaggeredScrollView) findViewById(ResourceUtil.getId(
				this, "my_scroll_view"));
		scrollView.requestLayout();
		unexpected = (FrameLayout) findViewById(ResourceUtil.getId(this,
				"unexpected_layout"));

		// Replaces any list restored in onCreate with the photos held by the application instance.
		datas = BaseApplication.getInstance().getPhotos();
		albumId = getIntent().getIntExtra("albumId", -1);
		super.showProgress(true);

		// With no album id (-1) the held photos are shown even when empty, so paddingData falls to
		// the empty-album layout; the albumtype extra supplies the animation type only on this
		// path.
		if (albumId != -1 && datas.isEmpty()) {
			requestPhoto();
		} else {
			type = getIntent().getStringExtra("albumtype");
			paddingData(datas);
		}
	}

	@Override
	public void onCacheResponse(Object response) {
		haveCache = true;
		datas = ((AlbumDetailResult) response).getAlbum().getAlbumImgs();
		type = ((AlbumDetailResult) response).getAlbum().getAnimType();
		BaseApplication.getInstance().setPhotos(datas);
		paddingData(datas);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(ResourceUtil.getLayoutId(this,
				"activity_news_photo_album_style_one"));
		super.onCreate(savedInstanceState);
		datas = (List<Photo>) getLastNonConfigurationInstance();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared photos when the screen closes, so this album's photos are no longer
		// held app-wide.
		BaseApplication.getInstance().setPhotos(null);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.cancelProgress();
		// A null error only shows the weak-network toast and leaves the grid and failure layout
		// untouched.
		if (error == null) {
			showToast(ResourceUtil.getStringId(this, "weak_net"));
		} else {
			super.showToast(Utils.error(error.mStatus, this, error.message));
			// 如果没有缓存，设失败的图片
			if (!haveCache) {
				super.initUnexpectedLayout(unexpected,
						Utils.errorImg(error.mStatus),
						Utils.error(error.mStatus, this, error.message));
			} else {
				paddingData(datas);
			}
		}
	}

	@Override
	public void onResponse(Object response) {
		if (!haveCache) {
			datas = ((AlbumDetailResult) response).getAlbum().getAlbumImgs();
			type = ((AlbumDetailResult) response).getAlbum().getAnimType();
			BaseApplication.getInstance().setPhotos(datas);
			paddingData(datas);
		}
	}

	/**
	 * 填充数据
	 */
	public void paddingData(List<Photo> items) {
		// Both null and empty lists show the empty-album layout; the progress indicator is not
		// cancelled on this path.
		if (items == null || items.isEmpty()) {
			super.initUnexpectedLayout(unexpected,
					ResourceUtil.getDrawableId(this, "empty_content"),
					this.getString(ResourceUtil.getStringId(this,
							"album_photo_empty")));
		} else {
			int ori = getResources().getConfiguration().orientation; // 获取屏幕方向
			// Landscape gets 3 columns and portrait 2; any other orientation value keeps the
			// view's current column count.
			if (ori == Configuration.ORIENTATION_LANDSCAPE) {
				scrollView.setCols(3);
			} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
				scrollView.setCols(2);
			}
			// type is either the albumtype extra or the animation type from the album reply,
			// whichever path filled the data.
			scrollView.setPhotos(items, type);
			scrollView.requestLayout();
			super.cancelProgress();
		}
	}

	/**
	 * 发送图片请求
	 */
	public void requestPhoto() {
		String url = Utils
				.createServerUrl("/index.php?g=Api&m=WapIndex&a=getTheAlbumV3");
		Map<String, String> params = new HashMap<String, String>();
		params.put("albumId", String.valueOf(albumId));
		BaseApplication
				.getInstance()
				.getVolleyHttpClient()
				.get(url, AlbumDetailResult.class, this, this, this, params);
	}
}
