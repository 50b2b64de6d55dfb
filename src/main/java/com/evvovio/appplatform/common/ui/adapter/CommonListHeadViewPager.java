/*
 * Pager adapter for a banner carousel: each page inflates a banner layout and shows either a local
 * drawable or an image fetched through the application's shared ImageLoader, with a spinner
 * visible while it loads. Tapping a remotely loaded banner reads the Banner stored in the
 * ImageView's tag and opens a screen chosen by the banner's type string. start() schedules a
 * daemon Timer whose task posts an empty message to the Handler, which moves the ViewPager forward
 * one page and wraps from the last page back to the first. stop() cancels that timer, and
 * refreshDatas swaps the list and rebuilds every page.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.Banner;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonListHeadViewPager extends PagerAdapter implements View.OnClickListener{
	private final Context context;
	/**
	 * Not final so refreshDatas can replace it; a null list makes getCount report zero pages.
	 */
	private List<Banner> datas;
	private final LayoutInflater mInflater;
	private final ImageLoader imageLoader;
    private final ViewPager viewPager;
    /**
     * Non-null only between start() and stop(); the null check in start() keeps a repeated call
     * from scheduling a second timer.
     */
    private Timer mTimer;

	public CommonListHeadViewPager(Context context,List<Banner> datas,ViewPager viewPager){
		this.context = context;
		this.datas = datas;
        this.viewPager = viewPager;
		mInflater = LayoutInflater.from(context);
		imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return datas != null ? datas.size() : 0;
	}
	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE for every item makes notifyDataSetChanged destroy and
		// re-instantiate all pages rather than keep old views, so refreshed banners actually
		// appear.
		return POSITION_NONE;
	}
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View imageLayout = mInflater.inflate(R.layout.common_item_banner,container, false);
		assert imageLayout != null;
        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        // Storing the Banner itself as the tag lets onClick recover the tapped banner without
        // tracking positions.
        imageView.setTag(datas.get(position));
        // A drawable id of zero selects the remote path: the URL is built from the image URL and
        // the screen width and loaded asynchronously, and only these pages get the click listener;
        // a non-zero id is shown straight from resources.
        if(datas.get(position).getDrwId() == 0){
        	imageView.setImageResource(datas.get(position).getDrwId());
            imageView.setOnClickListener(this);
        	imageLoader.displayImage(Utils.creatImageUrl(
                    datas.get(position).getImgUrl(),
                    BaseApplication.getInstance().getScreenWidth()),
                    imageView,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        	spinner.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            String message = null;
                            switch (failReason.getType()) {
                                case IO_ERROR:
                                    message = "Input/Output error";
                                    break;
                                case DECODING_ERROR:
                                    message = "Image can't be decoded";
                                    break;
                                case NETWORK_DENIED:
                                    message = "Downloads are denied";
                                    break;
                                case OUT_OF_MEMORY:
                                    message = "Out Of Memory error";
                                    break;
                                case UNKNOWN:
                                    message = "Unknown error";
                                    break;
                            }
                            // Shows the reason text picked by the switch above, then hides the
                            // spinner so a failed page does not keep spinning.
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                            spinner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            spinner.setVisibility(View.GONE);
                            imageView.setImageBitmap(loadedImage);
                        }
                    });
        } else {
        	imageView.setImageResource(datas.get(position).getDrwId());
        }
        // The returned root view is the key object that isViewFromObject and destroyItem later
        // receive for this page.
        container.addView(imageLayout,0);
		
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their own root view, so the object from instantiateItem and the
		// displayed view are the same instance.
		return view.equals(object);
	}

	@Override
	public void onClick(View v) {
		Banner data = (Banner) v.getTag();
        String bannertype = data.getType();
        String bannertypevalue = data.getTypevalue();
        Intent intent;
        // Each branch resolves an activity by class name through Utils.intentEPortal and starts it
        // only when an intent comes back; http and promotion both open the web screen with the
        // type value as the URL, and unrecognised types do nothing.
        if ("http".equals(bannertype) || "promotion".equals(bannertype)) {
            //http
            intent = Utils.intentEPortal(context, "com.evvovio.appplatform.news.ui.WebActivity");
            if (intent != null) {
                intent.putExtra("webUrl", bannertypevalue);
                context.startActivity(intent);
            }
        } else if ("article".equals(bannertype)) {
            //article
            intent = Utils.intentEPortal(context, "com.evvovio.appplatform.news.ui.ArticleDetailActivity");
            if (intent != null) {
                intent.putExtra("articleId", String.valueOf(bannertypevalue));
                context.startActivity(intent);
            }
        } else if ("seckill".equals(bannertype)) {
            //seckill
            intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.GrouponSummaryActivity");
            if (intent != null) {
                intent.putExtra("activityId", bannertypevalue);
                intent.putExtra("activity_type", "seckill");
                context.startActivity(intent);
            }
        }
        else if ("grouppurchase".equals(bannertype)) {
            //grouppurchase
            intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.GrouponSummaryActivity");
            if (intent != null) {
                intent.putExtra("activityId", bannertypevalue);
                intent.putExtra("activity_type", "groupPurchase");
                context.startActivity(intent);
            }
        }
        else if ("flashSale".equals(bannertype)) {
            //flashSale
            intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.GrouponSummaryActivity");
            if (intent != null) {
                intent.putExtra("activityId", bannertypevalue);
                intent.putExtra("activity_type", "flashSale");
                context.startActivity(intent);
            }
        }
        else if ("integralmall".equals(bannertype)) {
            //integralmall
            intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.ProductDetailActivity");
            if (intent != null) {
                intent.putExtra("activityId", bannertypevalue);
                intent.putExtra("activity_type", "integralMall");
                context.startActivity(intent);
            }
        }
        else if ("general".equals(bannertype)) {
            //general
            intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.ProductDetailActivity");
            if (intent != null) {
                intent.putExtra("activityId", bannertypevalue);
                intent.putExtra("activity_type", "common");
                context.startActivity(intent);
            }
        }
	}

	/**
	 * Timer tasks run on a background thread, so they post here and the page change happens on the
	 * thread whose looper this Handler was created with.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// With three banners, current item 2 gives 2 + 1 == 3, so the pager jumps back to page
			// 0; items 0 and 1 simply advance to 1 and 2.
			if ((viewPager.getCurrentItem() + 1) == datas.size()) {
				viewPager.setCurrentItem(0,true);
			}
			else {
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1,true);
			}
		}
	};

	private class MyTask extends TimerTask {

		@Override
		public void run() {
			// The message carries no data; its arrival alone triggers one page advance.
			Message msg=Message.obtain();
			handler.sendMessage(msg);
		}
		
	}
	public void refreshDatas(List<Banner> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	public void start(){
		if (mTimer == null) {
			// Daemon timer: the first advance comes 2000 ms after start(), then one every 4000 ms.
			mTimer = new Timer(true);
			mTimer.schedule(new MyTask(), 2000, 4000);
		}
	}

	public void stop(){
		if (mTimer!=null) {
			// A cancelled Timer cannot schedule again, so nulling it lets the next start() create
			// a fresh one.
			mTimer.cancel();
			mTimer = null;
		}
	}
}
