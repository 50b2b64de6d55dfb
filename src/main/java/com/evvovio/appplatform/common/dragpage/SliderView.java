/*
 * Builds a banner of swipeable images with a title bar and dot indicator, and adds a thumbnail
 * strip above or below it when the layout type names a top or bottom thumbnail style.
 * parseViewLayout must run before setUsedView, because setUsedView reads titleDisplay to decide
 * whether the title bar stays visible. setUsedView in turn looks up the pagers and indicators that
 * viewFillData fills. The main pager and the thumbnail strip stay in step through the shared
 * fields lastPosition and positionDircetion: the main pager writes them on each page change, the
 * strip reads them when it moves, and a thumbnail click writes lastPosition.
 */
package com.evvovio.appplatform.common.dragpage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.common.dragpage.adapter.MyPagerAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.MyPagerAdapterTwo;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyViewPager;

/**
 * 轮播视图
 */
public class SliderView extends BaseDragView implements MyPagerAdapterTwo.OnItemClickListener {
	/**
	 * Layout type values that switch on the thumbnail strip; any other value shows the banner
	 * alone.
	 */
	private static final String VIEW_ITEMTYPE_BOTTOMTHUMBNAIL = "bottomthumbnail";
	private static final String VIEW_ITEMTYPE_TOPTHUMBNAIL = "topthumbnail";
	public static int ONE = 1;
	public static int TWO = 2;
	public static int THREE = 3;
	private int bgColor;
	/**
	 * 布局的高度
	 */
	private int height;
	private MyPagerAdapterTwo galleryAdapter;
	private MyViewPager gallery;
	private MyViewPager viewPager;
	private TextView imageTitle;
	private CirclePageIndicator indicator;
	private CirclePageIndicator indicatorBottom;
	private RelativeLayout listBannerBottom;
	/**
	 * Read from the "title-display" layout key and consulted only for layouts without thumbnails.
	 */
	private boolean titleDisplay;
	public int selectionPosition = 0;
	/**
	 * Index of the last page selected in the main pager or clicked in the strip, used as the base
	 * for moving the main indicator one step.
	 */
	public int lastPosition = 0;
	/**
	 * Where the selected page sits in the three-wide thumbnail window: 0 for the first page, 2 for
	 * the last, 1 otherwise; set by the main pager's listener and read by the strip's listener.
	 */
	public int positionDircetion = 0;
	public int selecteColor;

	public SliderView(Context context, ImageLoader imageLoader,
			LayoutPageInfo layoutPageInfo) {

		super(context, imageLoader, layoutPageInfo);
	}

	/**
	 * 填充缩略图轮播控件数据
	 */
	protected void fillGallery() {
		// The adapter receives selecteColor, parsed from the "selection" style key, and is later
		// told the selected index through refreshView.
		galleryAdapter = new MyPagerAdapterTwo(context, cubeDatas,selecteColor);
		galleryAdapter.setOnItemClickListener(this);
		gallery.setAdapter(galleryAdapter);
		int screenWidth = ((WindowManager) ((Activity) context)
				.getBaseContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		// A negative page margin of two thirds of the screen plus 8 pixels pulls neighbouring
		// pages into view; on a 1080-pixel screen pageMargin is 360 and the margin set is -712.
		int pageMargin = screenWidth / 3;
		gallery.setPageMargin(-(pageMargin * 2) + 8);
		indicatorBottom.setViewPager(gallery);
		indicatorBottom.setCurrentItem(0);

		// Keeping every page alive off screen means thumbnails are not torn down and rebuilt while
		// the strip slides.
		gallery.setOffscreenPageLimit(cubeDatas.size());
		gallery.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		gallery.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				// Near the end the main indicator jumps to the last item and the strip is pinned
				// to its last full window: with 6 items, selecting position 4 gives indicator 5
				// and strip 3.
				if(position > cubeDatas.size()-3){
					indicator.setCurrentItem(cubeDatas.size()-1);
					indicatorBottom.setCurrentItem(cubeDatas.size()-3);
				}else{
					// Otherwise the main indicator moves relative to lastPosition by window slot;
					// for example with positionDircetion 1 and lastPosition 3, strip position 1
					// moves it back to 2, position 3 moves it on to 4, and position 2 leaves it.
					switch (positionDircetion) {
					case 0:
						if(position > lastPosition){
							indicator.setCurrentItem(lastPosition+1);
						}
						break;
					case 1:
						if(position > lastPosition-1){
							indicator.setCurrentItem(lastPosition+1);
						}else if(position < lastPosition-1){
							indicator.setCurrentItem(lastPosition-1);
						}
						break;
					case 2:
						if(position < lastPosition-2){
							indicator.setCurrentItem(lastPosition-1);
						}else if(position >= lastPosition-2){
							indicator.setCurrentItem(lastPosition);
						}
						break;
						
					default:
						break;
					}
				}
				
				
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				// Passes false to setOffMoveRight once the scrolled position reaches size minus 3,
				// for example position 3 of 6 items, and true before that.
				if(position >= cubeDatas.size()-3){
					gallery.setOffMoveRight(false);
				}else{
					gallery.setOffMoveRight(true);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		
	}
	/**
	 * 填充（轮播）图片数据
	 */
	protected void fillViewPager() {
		// cubeDatas must be non-empty here, since the title is read from item 0 before any page is
		// selected.
		imageTitle.setText(cubeDatas.get(0).getName());
		viewPager.setAdapter(new MyPagerAdapter(context, cubeDatas));
		indicator.setViewPager(viewPager);
		indicator.setCurrentItem(0);

		// As in fillGallery, all pages stay in memory.
		viewPager.setOffscreenPageLimit(cubeDatas.size());
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				imageTitle.setText(cubeDatas.get(position).getName());
				indicator.setCurrentItem(position);
				// Only thumbnail layouts assign indicatorBottom and galleryAdapter, so this block
				// is skipped for a plain banner, where they stay null.
				if (VIEW_ITEMTYPE_BOTTOMTHUMBNAIL.equals(layoutType)
						|| VIEW_ITEMTYPE_TOPTHUMBNAIL.equals(layoutType)) {
					// Keeps the selected page inside the strip's three-wide window: with 5 items,
					// position 0 puts the strip at 0, position 4 at 2 and position 3 at 2, and
					// positionDircetion records which slot holds it.
					if(position == 0 || position == cubeDatas.size()-1){
						if(position == 0){
							indicatorBottom.setCurrentItem(0);
							positionDircetion = 0;
						}else if(position == cubeDatas.size()-1){
							indicatorBottom.setCurrentItem(position-2);
							positionDircetion = 2;
						}
					}else{
						indicatorBottom.setCurrentItem(position-1);
						positionDircetion = 1;
					}
					
					lastPosition = position;
					// galleryAdapter is created by fillGallery, which viewFillData runs right
					// after this method, so it exists by the time a page change fires.
					galleryAdapter.refreshView(lastPosition);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	public void onClick(int position) {
		lastPosition = position;
		indicator.setCurrentItem(position);
	}

	@Override
	protected void parseViewLayout() {
		titleDisplay = Utils.getBoolByMapKey(layoutMap, "title-display");
	}

	@Override
	protected void parseViewStyle() {
		// Color.parseColor throws IllegalArgumentException if the style map returns a string it
		// cannot parse.
		height = Utils.getScaleValueWidth(styleMap, "height");
		bgColor = Color.parseColor(Utils.getColorMapByKey(styleMap,
				"background-color"));
		selecteColor = Color.parseColor(Utils.getColorMapByKey(styleMap,
				"selection"));
	}

	/**
	 * 设置轮播控件，下方视图不可见
	 */
	protected void setBannerBottomInvisvble() {
		listBannerBottom.setVisibility(View.GONE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		indicator.setLayoutParams(params);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.setMargins(0, 0, 0, 5);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
	}
	
	/**
	 * Steps the main indicator one place from lastPosition towards position; an equal position
	 * leaves it unchanged.
	 */
	public void setBannerMove(int position){
		if(position > lastPosition){
			indicator.setCurrentItem(lastPosition+1);
		}else if(position < lastPosition){
			indicator.setCurrentItem(lastPosition-1);
		}
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.slider_view);
	}

	protected void setSliderBg() {
		// Thumbnail layouts colour the strip; the others colour the whole banner frame.
		if (VIEW_ITEMTYPE_BOTTOMTHUMBNAIL.equals(layoutType)
				|| VIEW_ITEMTYPE_TOPTHUMBNAIL.equals(layoutType)) {
			gallery.setBackgroundColor(bgColor);
		} else {
			usedView.setBackgroundColor(bgColor);
		}
	}

	/** 设置此视图的高度
	 * @param layout
	**/
	protected void setSliderHeight(View layout) {
		// Both casts assume the views sit in a LinearLayout; any other parent type makes them
		// throw ClassCastException.
		LinearLayout.LayoutParams params = null;
		if (VIEW_ITEMTYPE_BOTTOMTHUMBNAIL.equals(layoutType)
				|| VIEW_ITEMTYPE_TOPTHUMBNAIL.equals(layoutType)) {
			params = (LinearLayout.LayoutParams) gallery.getLayoutParams();
			// The strip height comes from a fixed dimension resource, while the banner uses the
			// scaled "height" style value.
			params.height = Utils.getDimenValueById(context,
					R.dimen.slide_thumbnail_height);
			gallery.setLayoutParams(params);
		}
		params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		params.height = height;
		layout.setLayoutParams(params);
	}

	@Override
	protected void setUsedView() {
		listBannerBottom = (RelativeLayout) rootView
				.findViewById(R.id.list_banner_bottom);
		usedView = (FrameLayout) rootView.findViewById(R.id.frameLayout);

		imageTitle = (TextView) rootView.findViewById(R.id.list_banner_title);
		viewPager = (MyViewPager) rootView
				.findViewById(R.id.list_banner_viewpager);
		indicator = (CirclePageIndicator) rootView
				.findViewById(R.id.list_banner_viewpager_indicator);

		usedView.setVisibility(View.VISIBLE);

		// Top and bottom strips are different views but share one indicator, and both hide the
		// title bar.
		if(VIEW_ITEMTYPE_TOPTHUMBNAIL.equals(layoutType)){
			gallery = (MyViewPager) rootView.findViewById(R.id.gallery_top);
			indicatorBottom = (CirclePageIndicator) rootView.findViewById(R.id.gallery_bottom_indicator);
			gallery.setVisibility(View.VISIBLE);
            setBannerBottomInvisvble(); // 隐藏 listBannerBottom
		}
		else if(VIEW_ITEMTYPE_BOTTOMTHUMBNAIL.equals(layoutType)){
			gallery = (MyViewPager) rootView.findViewById(R.id.gallery_bottom);
			indicatorBottom = (CirclePageIndicator) rootView.findViewById(R.id.gallery_bottom_indicator);
			gallery.setVisibility(View.VISIBLE);
			setBannerBottomInvisvble(); // 隐藏 listBannerBottom
		}else{
			// titleDisplay must already have been set by parseViewLayout when this runs.
			if(titleDisplay){
				listBannerBottom.setVisibility(View.VISIBLE);
			}else if(!titleDisplay){
				setBannerBottomInvisvble(); // 隐藏 listBannerBottom
			}
			
		}
	}

	@Override
	protected void viewFillData() {
		// fillViewPager runs first for every layout; heights are set after the adapters are
		// attached, and the background is set last.
		if (VIEW_ITEMTYPE_BOTTOMTHUMBNAIL.equals(layoutType)
				|| VIEW_ITEMTYPE_TOPTHUMBNAIL.equals(layoutType)) {
			fillViewPager();
			fillGallery();
			setSliderHeight(usedView);
		} else {
			fillViewPager();
			setSliderHeight(usedView);
		}
		setSliderBg();
	}
}
