/*
 * Shows each ActBannerList as one pager page of up to four tiles, each with an activity's picture
 * and name, and opens a screen chosen by the activity type when a tile is tapped. instantiateItem
 * inflates cate_item_banner and finds the four tiles by building resource id names from the
 * number_en string array. It then hands the first four acts at most to setOnClickListener, which
 * sets text and picture through setPic and attaches the click handler. Every click handler writes
 * to the one shared intent field and then starts that intent if it is non-null. refreshDatas swaps
 * the list, and because getItemPosition returns POSITION_NONE, every page is rebuilt.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ActBannerList;
import com.evvovio.appplatform.common.bean.ActList;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

public class ActListBannerAdapter extends PagerAdapter {

	/**
	 * Codes compared with ActList.getActType() in both the click switch and setPic; a type outside
	 * 1 to 8 gets no fallback picture and opens nothing when tapped.
	 */
	private static final int GOODS_TYPE_GROUP = 1;
	private static final int GOODS_TYPE_SECKILL = 2;
	private static final int GOODS_TYPE_FLASHSALE = 3;
	private static final int GOODS_TYPE_COMMONLIST = 4;
	private static final int GOODS_TYPE_CLASSIFY = 5;
	private static final int GOODS_TYPE_SCORE = 6;
	private static final int GOODS_TYPE_SHOPPINGCART = 7;
	private static final int GOODS_TYPE_USER = 8;

	private List<ActBannerList> datas;
	private final Context context;
	/**
	 * Shared by all tile handlers; each click overwrites it before it is started, so it only ever
	 * holds the target of the latest click.
	 */
	private Intent intent;

	private final LayoutInflater mInflater;
	private final ImageLoader imageLoader;

	public ActListBannerAdapter(Context context, List<ActBannerList> datas) {
		this.context = context;
		this.datas = datas;
		mInflater = LayoutInflater.from(context);

		this.imageLoader = BaseApplication.getInstance().getImageLoader();
	}

	/**
	 * Looks a view up by its resource id name at run time, so instantiateItem can build names such
	 * as "colnum_" + number in a loop instead of using fixed R.id constants.
	 */
	private View getViewById(View view, String resourceIdName) {
		return view.findViewById(ResourceUtil.getId(context, resourceIdName));
	}

	/**
	 * Binds slots 0..lastIndex inclusive, so lastIndex is not a count: with 3 acts, lastIndex is 2.
	 * lastIndex must be below both acts.size() and the slot array length. With lastIndex = -1
	 * nothing is bound.
	 */
	private void setOnClickListener(final List<ActList> acts,
			RelativeLayout[] rls, ImageView[] ivs, TextView[] tvs, final int lastIndex) {
		for (int i = 0; i <= lastIndex; i++) {
			final ActList act = acts.get(i);
			final int actType = act.getActType();
			final String actName = act.getActName();

			setPic(act.getIconurl(), actType, ivs[i]);
			// Only bound tiles are turned white; tiles left unbound keep whatever background the
			// layout gives them.
			rls[i].setBackgroundColor(context.getResources().getColor(
					R.color.white));
			tvs[i].setText(actName);

			rls[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Utils.intentEPortal can return null, so extras are added only to a non-null
					// intent. SECKILL and FLASHSALE open the same screen and differ only in the
					// "activity_type" extra.
					switch (actType) {
					case GOODS_TYPE_GROUP:
						intent = Utils.intentEPortal(context,
								"com.evvovio.appplatform.sell.ui.TuanActivity");
						if (null != intent) {
							intent.putExtra("parentname", actName);
							intent.putExtra("activity_type", "groupPurchase");
						}
						break;
					case GOODS_TYPE_SECKILL:
						intent = Utils.intentEPortal(context,
								"com.evvovio.appplatform.sell.ui.SeckillActivity");
						if (null != intent) {
							intent.putExtra("parentname", actName);
							intent.putExtra("activity_type", "seckill");
						}
						break;
					case GOODS_TYPE_FLASHSALE:
						intent = Utils.intentEPortal(context,
								"com.evvovio.appplatform.sell.ui.SeckillActivity");
						if (null != intent) {
							intent.putExtra("parentname", actName);
							intent.putExtra("activity_type", "flashSale");
						}
						break;
					case GOODS_TYPE_COMMONLIST:
						intent = Utils.intentEPortal(context,
								"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
						if (null != intent) {
							intent.putExtra("parentname", actName);
							intent.putExtra("common_listview_type", 16);
						}
						break;
					case GOODS_TYPE_CLASSIFY:
						intent = Utils.intentEPortal(context,
								"com.evvovio.appplatform.sell.ui.GoodsClassifyActivity");
						if (null != intent) {
							intent.putExtra("parentname", actName);
						}
						break;
					case GOODS_TYPE_SCORE:
						intent = Utils.intentEPortal(context,
								"com.evvovio.appplatform.sell.ui.ScoreProductActivity");
						if (null != intent) {
							intent.putExtra("parentname", actName);
						}
						break;
					case GOODS_TYPE_SHOPPINGCART:
						intent = Utils.intentEPortal(context,
								"com.evvovio.appplatform.sell.ui.ShoppingCartActivity");
						if (null != intent) {
							intent.putExtra("parentname", actName);
						}
						break;
					case GOODS_TYPE_USER:
						// Checked at click time rather than at bind time, so a tile bound before
						// login opens the user centre once user info exists.
						if (BaseApplication.getInstance().getUserInfo() == null) {
							intent = Utils.intentEPortal(context,
									"com.evvovio.appplatform.common.ui.UserLogin");
						} else {
							intent = Utils.intentEPortal(context,
									"com.evvovio.appplatform.common.ui.UserCenterActivity");
						}
						break;
					// An unknown type clears the intent, so the null check below starts nothing.
					default:
						intent = null;
						break;
					}
					if (intent != null) {
						context.startActivity(intent);
					}
				}
			});

		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		int size = 0;
		if (null != datas) {
			size = datas.size();
		}
		return size;
	}

	@Override
	public int getItemPosition(Object object) {
		// Makes the pager treat every existing page as stale after notifyDataSetChanged, so
		// refreshDatas rebuilds all pages rather than keeping old ones.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The layout has four tiles. number_en must have at least four entries, or numberEns[i]
		// throws.
		int count = 4;
		View view = mInflater.inflate(R.layout.cate_item_banner, container,
				false);

		RelativeLayout[] rls = new RelativeLayout[count];
		ImageView[] ivs = new ImageView[count];
		TextView[] tvs = new TextView[count];

		final String[] numberEns = context.getResources().getStringArray(
				R.array.number_en);
		for (int i = 0; i < count; i++) {
			String number = numberEns[i];

			// With a first entry of "one", the names are "colnum_one", "colnum_one_img" and
			// "colnum_one_tv".
			rls[i] = ((RelativeLayout) getViewById(view, "colnum_" + number));
			ivs[i] = ((ImageView) getViewById(view, "colnum_" + number + "_img"));
			tvs[i] = ((TextView) getViewById(view, "colnum_" + number + "_tv"));
		}

		List<ActList> acts = datas.get(position).getActList();
		int actMax = acts.size();
		// setOnClickListener takes a last index, not a count. With 3 acts it gets 2 and fills
		// slots 0 to 2, leaving slot 3 empty. With 6 acts it gets 3 and the extra acts are not
		// shown. With 0 acts it gets -1 and binds nothing.
		if (actMax <= 4) {
			setOnClickListener(acts, rls, ivs, tvs, actMax - 1);
		}
		if (actMax > 4) {
			setOnClickListener(acts, rls, ivs, tvs, 3);
		}
		view.setTag(datas.get(position));
		// The returned view is also the page key, which isViewFromObject compares against.
		container.addView(view, 0);

		return (view);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	public void refreshDatas(List<ActBannerList> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	@SuppressLint("NewApi")
	public void setPic(String url, int actType, ImageView iv) {
		// url must not be null, because isEmpty is called on it. An empty URL sets a bundled
		// drawable as the background rather than the image. An unknown type leaves the view
		// unchanged.
		if (url.isEmpty()) {
			switch (actType) {
			case GOODS_TYPE_GROUP:
				iv.setBackgroundResource(R.drawable.shop_activity_type_one);
				break;
			case GOODS_TYPE_SECKILL:
				iv.setBackgroundResource(R.drawable.shop_activity_type_two);
				break;
			case GOODS_TYPE_FLASHSALE:
				iv.setBackgroundResource(R.drawable.shop_activity_type_three);
				break;
			case GOODS_TYPE_COMMONLIST:
				iv.setBackgroundResource(R.drawable.shop_activity_type_four);
				break;
			case GOODS_TYPE_CLASSIFY:
				iv.setBackgroundResource(R.drawable.shop_activity_type_five);
				break;
			case GOODS_TYPE_SCORE:
				iv.setBackgroundResource(R.drawable.shop_activity_type_six);
				break;
			case GOODS_TYPE_SHOPPINGCART:
				iv.setBackgroundResource(R.drawable.shop_activity_type_seven);
				break;
			case GOODS_TYPE_USER:
				iv.setBackgroundResource(R.drawable.shop_activity_type_eight);
				break;
			default:
				break;
			}
		} else {
			imageLoader.displayImage(url, iv);
		}
	}
}
