/*
 * Pages through app guide screens, one ImageView page for each AppGuideList entry. Each entry's
 * image URL is first read as a path inside the APK assets. If that fails, only the file name after
 * the last "/" is loaded from a cache folder on external storage. getItemPosition returns
 * POSITION_NONE, so any data change rebuilds every page.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.bean.AppGuideList;
import com.evvovio.appplatform.common.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AppGuideAdapter extends PagerAdapter {
	private List<AppGuideList> datas;
	private Context context;

	private LayoutInflater mInflater;

	public AppGuideAdapter(Context context, List<AppGuideList> datas) {
		this.context = context;
		this.datas = datas;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		int size = 0;
		if (null != datas) {
			size = datas.size();
		}

		return size;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mInflater.inflate(R.layout.app_guide_item_banner,
				container, false);
		assert view != null;
		ImageView iv = (ImageView) view.findViewById(R.id.image);
		// The page's data item rides on the image view's tag.
		iv.setTag(datas.get(position));

		String url = datas.get(position).getImageurl();
		try {
			// The URL is used as an asset path as it stands.
			InputStream in = context.getAssets().open(url);
			iv.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			// Not bundled in assets: fall back to the cached copy on external storage
			String fileName = url.substring(url.lastIndexOf("/")+1);
			// For example, "guide/page1.png" becomes "page1.png" under the external storage root
			// plus "/cache/".
			iv.setImageBitmap(Utils.getDiskBitmap(Environment
					.getExternalStorageDirectory().toString()
					+ "/cache/"
					+ fileName));
		}

		// Returning the inflated view makes it the key object that isViewFromObject compares
		// against.
		container.addView(view, 0);

		return (view);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

}
