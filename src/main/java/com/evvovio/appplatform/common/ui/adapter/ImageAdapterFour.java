/*
 * Feeds BannerTwo images into a ViewPager and advances it on its own. A daemon Timer sends a
 * message to the handler, which moves the pager one page on the handler's thread and wraps at the
 * end. refreshDatas swaps the list; because every page reports POSITION_NONE, the pager then
 * rebuilds all its pages. Callers pair start() with stop() so no timer outlives the screen.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.BannerTwo;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Pager adapter for the BannerTwo header of list type 1: one image per banner, advanced by a
 * timer between start() and stop() like CommonListHeadViewPager.
 */
public class ImageAdapterFour extends PagerAdapter {
	private final Context context;
	/**
	 * Replaced by refreshDatas, and read both by the pager callbacks and by the handler.
	 */
	private List<BannerTwo> datas;
	private final ImageLoader imageLoader;
	private final ViewPager viewPager;
	/**
	 * Null while stopped. start() only creates a timer when this is null, so repeated start calls
	 * don't stack timers.
	 */
	private Timer mTimer;

	public ImageAdapterFour(Context context, List<BannerTwo> datas, ViewPager viewPager) {
		this.context = context;
		this.datas = datas;
		this.viewPager = viewPager;
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object here is the inflated page layout that instantiateItem returned.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return datas != null ? datas.size() : 0;
	}

	@Override
	public int getItemPosition(Object object) {
		// Every page counts as changed, so notifyDataSetChanged drops all pages and re-creates
		// them from the new list.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View imageLayout = LayoutInflater.from(context).inflate(R.layout.common_item_banner, container, false);
		ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
		// The image URL is built from the banner's image path and the screen width.
		imageLoader.displayImage(Utils.creatImageUrl(datas.get(position).getImgUrl(),
				BaseApplication.getInstance().getScreenWidth()), imageView);
		container.addView(imageLayout, 0);
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page key is the page view itself.
		return view.equals(object);
	}

	/**
	 * Page changes run on the main thread; after the last page the pager wraps to 0.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Example with 3 banners: on page 2, 2+1 equals 3, so the pager goes back to 0; on
			// page 0 it moves to 1.
			if ((viewPager.getCurrentItem() + 1) == datas.size()) {
				viewPager.setCurrentItem(0, true);
			} else {
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			}
		}
	};

	/**
	 * Takes the new list as it is; a null or empty list leaves no pages.
	 */
	public void refreshDatas(List<BannerTwo> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	public void start() {
		if (mTimer == null) {
			// The timer is a daemon, so it doesn't keep the process alive. The first tick comes
			// after 2 seconds, then one every 4 seconds.
			mTimer = new Timer(true);
			mTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					// The timer thread only sends the message; the page change runs in
					// handleMessage on the thread the handler was made on.
					handler.sendMessage(Message.obtain());
				}
			}, 2000, 4000);
		}
	}

	public void stop() {
		if (mTimer != null) {
			// A cancelled Timer can't be scheduled again, so the field is cleared and the next
			// start() builds a fresh one.
			mTimer.cancel();
			mTimer = null;
		}
	}
}
