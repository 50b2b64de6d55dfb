/*
 * Lays out article data in groups of six that become four rows: three single-article rows followed
 * by one atlas row. The atlas row shows the next three articles in a swipeable pager with a title,
 * a dot indicator and three thumbnails. getCount converts the data size into a row count, and
 * getView maps each row back to its data offset. The pager, the indicator and the thumbnail clicks
 * share the title and mask views, so all three paths keep the same item highlighted.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyViewPager;

import java.util.List;
import java.util.Map;

/**
 * The raw List is used for the sublist handed to the atlas and its listeners.
 */
@SuppressWarnings("rawtypes")
public class ArticlesListAtlasAdapter<T> extends BaseDragAdapter<T> {

	private static final int ATLAS_INDEX_CENTER = 1;
	private static final int ATLAS_INDEX_RIGHT = 2;
	private static final int ATLAS_INDEX_LEFT = 0;
	/**
	 * A leftover of 5 items in the last partial group is the first size that can fill a full four
	 * rows.
	 */
	private static final int ATLAS_ITEM_MOD_COUNT = 5;
	private static final int ATLAS_ITEM_BASE_COUNT = 4;
	private static final int ATLAS_ITEM_COUNT = 6;

	private ViewHolder holder = null;

	/**
	 * Row index 3 within each group of four is the atlas row, and an atlas holds up to three
	 * items.
	 */
	private int COLUMN_ONE = 1;
	private int COLUMN_TWO = 2;
	private int COLUMN_THREE = 3;
	private int COLUMN_FOUR = 4;

	/**
	 * 
	 * @Title: ArticlesListAtlasAdapter.java
	 * @Package com.evvovio.appplatform.common.dragpage.adapter
	 * @Description: 图集列表adapter
	 * @param list
	 */
	public ArticlesListAtlasAdapter(List<T> list, Context context,
			Map<String, Object> layoutMap, Map<String, Object> styleMap) {
		super(list, context, layoutMap, styleMap);
	}

	class ViewHolder {
		private FrameLayout articleLayout;// 包裹整个Viewpager的布局
		private MyViewPager articleViewPager;// viewpager
		private RelativeLayout articlesTittleLayout;// 标题TextView的布局
		private TextView articleTitle;// 图集标题
		private CirclePageIndicator articlesIndicator;// 圆点分页指示器
		private LinearLayout articlesRootLayout;
		private RelativeLayout itemSingle;// 单个资讯，对应singleitem
		private TextView articleSingleTitle;// 单个资讯时的标题
		private ImageView articlesSingleCenterImg;// 单个资讯时候的图片

		private ImageView articlesLeftImg;// 左边的img
		private ImageView articlesCenterImg;// 中间的img
		private ImageView articlesRightImg;// 右边的img
		private RelativeLayout articlesLeftLayout;// 左边的img对应的layout，用于OnClicklistener
		private RelativeLayout articlesCenterLayout;// 中间的imgd对应的layout，用于OnClickListener
		private RelativeLayout articlesRightLayout;// 右边的img对应的layout，用于OnClicklistener
		private View articlesLeftBlack;// 左边img的遮罩，选中时隐藏
		private View articlesCenterBlack;// 中间img的遮罩，选中时隐藏
		private View articlesRightBlack;// 右边img的遮罩，选中时隐藏
	}

	/**
	 * @Title: fillSingleView
	 * @Description: 填充单个item的视图
	 * @param position
	 * @param list
	 */
	private void fillSingleView(int position , List<T> list) {
		// This reads the shared holder field, so getView must assign a freshly inflated holder
		// before calling it.
		final CubeData cubeData = (CubeData) list.get(position) ;
		imageLoader.displayImage((cubeData.getImageurl()),
				holder.articlesSingleCenterImg);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.itemSingle.getLayoutParams();
		params.height = itemHeight;
		holder.itemSingle.setLayoutParams(params);
		holder.articleSingleTitle.setText(((CubeData) list.get(position))
				.getName());
		holder.articleSingleTitle.setTextColor(Color.parseColor(textColor));
		if (likeCard) {
			setBorderStyle(holder.articlesSingleCenterImg, bgColor);
		}
		// Image and title visibility come from the layout map's display flags only when a map is
		// present; otherwise the inflated defaults stay.
		if (layoutMap != null) {
			setViewVisibility(holder.articlesSingleCenterImg, "image-display");
			setViewVisibility(holder.articleSingleTitle, "title-display");
		}
		// The atlas parts of the same inflated layout are hidden, so the row shows only the
		// single-article view.
		holder.articlesRootLayout.setVisibility(View.GONE);
		holder.articleLayout.setVisibility(View.GONE);
		holder.itemSingle.setVisibility(View.VISIBLE);
		holder.itemSingle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.startActivity(
						context,
						cubeData,
						"com.evvovio.appplatform.news.ui.ArticleDetailActivity",
						"articlelistview", 0);
			}
		});
	}

	/*
	 * 每6条数据为一组，显示为3个单条视图和1个图集视图
	 * 
	 * @see com.evvovio.appplatform.common.dragpage.adapter.BaseDragAdapter#
	 * getCount()
	 */
	@Override
	public int getCount() {
		// Each full group of 6 items gives 4 rows. A leftover below 5 items gives one row each; 5
		// leftovers give a full 4 rows, with the last atlas holding 2 items. For example, 14 items
		// give mod 2 and base 2, so 2*4+2 = 10 rows. With 11 items, mod is 5 and base is 1, so
		// (1+1)*4 = 8 rows.
		int count = 0;
		if (cubeDataList == null) {
			count = 0;
		} else {
			count = cubeDataList.size();
			int mod = count % ATLAS_ITEM_COUNT;
			int base = (count - mod) / ATLAS_ITEM_COUNT;
			if (mod < ATLAS_ITEM_MOD_COUNT) {
				count = base * ATLAS_ITEM_BASE_COUNT + mod;
			} else {
				count = (base + 1) * ATLAS_ITEM_BASE_COUNT;
			}
		}
		return count;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int groupPosition = position / ATLAS_ITEM_BASE_COUNT;
		// A new holder and layout are created on every call and convertView is ignored, so every
		// row is built from scratch.
		holder = new ViewHolder();
		convertView = LayoutInflater.from(context).inflate(
				R.layout.articles_list_item_atlas, null);
		holder.articleLayout = (FrameLayout) convertView
				.findViewById(R.id.article_list_layout);
		holder.articleViewPager = (MyViewPager) convertView
				.findViewById(R.id.article_list_item_viewpager);
		holder.articlesTittleLayout = (RelativeLayout) convertView
				.findViewById(R.id.articles_list_atlas_tittle_layout);
		holder.articleTitle = (TextView) convertView
				.findViewById(R.id.article_list_item_title);
		holder.articlesIndicator = (CirclePageIndicator) convertView
				.findViewById(R.id.articles_list_atlas_indicator);
		holder.articlesLeftImg = (ImageView) convertView
				.findViewById(R.id.articles_list_atlas_left_img);
		holder.articlesLeftBlack = convertView
				.findViewById(R.id.articles_list_atlas_black_left);
		holder.articlesCenterImg = (ImageView) convertView
				.findViewById(R.id.articles_list_atlas_center_img);
		holder.articlesCenterBlack = convertView
				.findViewById(R.id.articles_list_atlas_black_center);
		holder.articlesRightImg = (ImageView) convertView
				.findViewById(R.id.articles_list_atlas_right_img);
		holder.articlesRightBlack = convertView
				.findViewById(R.id.articles_list_atlas_black_right);
		holder.articlesLeftLayout = (RelativeLayout) convertView
				.findViewById(R.id.articles_list_atlas_left_layout);
		holder.articlesCenterLayout = (RelativeLayout) convertView
				.findViewById(R.id.articles_list_atlas_center_layout);
		holder.articlesRightLayout = (RelativeLayout) convertView
				.findViewById(R.id.articles_list_atlas_right_layout);
		holder.articlesRootLayout = (LinearLayout) convertView
				.findViewById(R.id.articles_list_atlas_root_layout);
		holder.itemSingle = (RelativeLayout) convertView
				.findViewById(R.id.item_single);
		holder.articleSingleTitle = (TextView) convertView
				.findViewById(R.id.item_name);
		holder.articlesSingleCenterImg = (ImageView) convertView
				.findViewById(R.id.item_img);

		int index = position % COLUMN_FOUR;
		// 每4个item对应6条数据
		int dataPos = position + (position - index) / 2;

		// Rows 0 to 2 of each group of four show one article each.
		if (index < 3) {
			fillSingleView(dataPos , cubeDataList);
		} else {
			List list = null;
			int end = COLUMN_THREE + dataPos;
			// In the last partial group the sublist is clipped to the end of the data, so the
			// atlas may hold 1, 2 or 3 items.
			if (cubeDataList.size() < end) {
				list = cubeDataList.subList(dataPos, cubeDataList.size());
			} else {
				list = cubeDataList.subList(dataPos, end);
			}
			int listSize = list.size();

			// An atlas with a single item is shown as a plain single-article row instead.
			if (listSize == COLUMN_ONE) {
				fillSingleView(dataPos, cubeDataList);
			} else {
				holder.articleTitle.setTextColor(Color.parseColor(textColor));
				MyViewPager viewPager = holder.articleViewPager;
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.articleLayout.getLayoutParams();
				params.height = itemHeight ;
				holder.articleLayout.setLayoutParams(params);
				
				LinearLayout.LayoutParams rootparams = (LinearLayout.LayoutParams) holder.articlesRootLayout.getLayoutParams();
				// The thumbnail strip is given one third of the item height.
				rootparams.height = itemHeight / 3;
				holder.articlesRootLayout.setLayoutParams(rootparams);
				
				final CirclePageIndicator articlesIndicator = holder.articlesIndicator;
				final View[] imgBlack = { holder.articlesLeftBlack,
						holder.articlesCenterBlack, holder.articlesRightBlack };
				final TextView atlasTitle = holder.articleTitle;

				// With only two items, the right thumbnail gets no image and its layout is made
				// non-clickable.
				if (listSize == COLUMN_THREE) {
					imageLoader.displayImage(((CubeData) list.get(ATLAS_INDEX_RIGHT))
							.getImageurl(), holder.articlesRightImg);
				} else {
					holder.articlesRightLayout.setClickable(false);
				}
				imageLoader.displayImage(((CubeData) list.get(ATLAS_INDEX_LEFT))
						.getImageurl(), holder.articlesLeftImg);
				imageLoader.displayImage(
						((CubeData) list.get(ATLAS_INDEX_CENTER))
								.getImageurl(), holder.articlesCenterImg);

				ArticlesListAtlasItemAdapter adapter = null;

				if (adapter == null) {
					// The first item starts selected, so its title is shown and its mask is
					// hidden, matching the indicator's initial position 0.
					holder.articleTitle.setText(((CubeData) list.get(ATLAS_INDEX_LEFT)).getName());
					holder.articlesLeftBlack.setVisibility(View.GONE);
					adapter = new ArticlesListAtlasItemAdapter(context, list,
							layoutMap, likeCard, bgColor, borderColor);
					viewPager.setAdapter(adapter);
					articlesIndicator.setViewPager(viewPager);
					// The offscreen limit equals the item count, so every page of the atlas stays
					// instantiated.
					viewPager.setOffscreenPageLimit(listSize);
					articlesIndicator
							.setCurrentItem(ATLAS_INDEX_LEFT);
					final List items = list;
					articlesIndicator
							.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
								public void onPageScrollStateChanged(int state) {
								}

								public void onPageScrolled(int position,
										float positionOffset,
										int positionOffsetPixels) {

								}

								// Pages range from 0 to listSize-1, which is at most 2, so
								// position always indexes imgBlack safely. All masks are shown
								// first, then the selected one is hidden.
								public void onPageSelected(int position) {

									atlasTitle.setText(((CubeData) items
											.get(position)).getName());
									articlesIndicator
											.setCurrentItem(position);
									imgBlack[ATLAS_INDEX_LEFT].setVisibility(View.VISIBLE);
									imgBlack[ATLAS_INDEX_CENTER].setVisibility(View.VISIBLE);
									imgBlack[ATLAS_INDEX_RIGHT].setVisibility(View.VISIBLE);
									imgBlack[position].setVisibility(View.GONE);
								}
							});
					holder.articlesRootLayout.setVisibility(View.VISIBLE);
					holder.itemSingle.setVisibility(View.GONE);
					
					holder.articlesRootLayout.setVisibility(View.VISIBLE);
				} else {
					adapter.refreshDatas(list);
				}

				// Each thumbnail click sets the title, indicator and masks the same way
				// onPageSelected does, so tapping and swiping give the same result.
				final List items = list;
				holder.articlesLeftLayout
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								atlasTitle.setText(((CubeData) items
										.get(ATLAS_INDEX_LEFT)).getName());
								articlesIndicator
										.setCurrentItem(ATLAS_INDEX_LEFT);
								imgBlack[ATLAS_INDEX_LEFT].setVisibility(View.GONE);
								imgBlack[ATLAS_INDEX_CENTER].setVisibility(View.VISIBLE);
								imgBlack[ATLAS_INDEX_RIGHT].setVisibility(View.VISIBLE);
							}
						});
				holder.articlesCenterLayout
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								atlasTitle.setText(((CubeData) items
										.get(ATLAS_INDEX_CENTER)).getName());
								articlesIndicator
										.setCurrentItem(ATLAS_INDEX_CENTER);
								imgBlack[ATLAS_INDEX_LEFT].setVisibility(View.VISIBLE);
								imgBlack[ATLAS_INDEX_CENTER].setVisibility(View.GONE);
								imgBlack[ATLAS_INDEX_RIGHT].setVisibility(View.VISIBLE);
							}
						});
				holder.articlesRightLayout
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// 只有两张图时右侧没有内容
								if (items.size() <= ATLAS_INDEX_RIGHT) {
									return;
								}
								atlasTitle.setText(((CubeData) items
										.get(ATLAS_INDEX_RIGHT)).getName());
								articlesIndicator
										.setCurrentItem(ATLAS_INDEX_RIGHT);
								imgBlack[ATLAS_INDEX_LEFT].setVisibility(View.VISIBLE);
								imgBlack[ATLAS_INDEX_CENTER].setVisibility(View.VISIBLE);
								imgBlack[ATLAS_INDEX_RIGHT].setVisibility(View.GONE);
							}
						});
			}

		}

		return convertView;
	}

}
