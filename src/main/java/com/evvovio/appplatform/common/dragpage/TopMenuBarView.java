/*
 * Shows a row of category items in one of three forms chosen by the layout type. "dropdown" shows
 * a fixed row of columns with a button that opens a popup list of the rest, "scrollbars" shows a
 * horizontally scrolling strip with previous and next arrows, and any other value shows a grid
 * through MenuAdapter. parseViewLayout reads the screen width and parseViewStyle the colours, and
 * viewFillData uses both to size and paint the items. setUsedView looks up only the views of the
 * chosen form, so the fields of the other forms stay null. A single ClickListener class serves the
 * arrows and the popup button, telling them apart by view id.
 */
package com.evvovio.appplatform.common.dragpage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.adapter.MenuAdapter;
import com.evvovio.appplatform.common.dragpage.adapter.TopMenuPopwindowListAdapter;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.utils.WidgetController;
import com.evvovio.appplatform.common.view.MyGridView;
import com.evvovio.appplatform.common.view.MyTextView;

import java.util.List;

/**
 * 顶部分类菜单
 */
public class TopMenuBarView extends BaseDragView {

	private static final int SCROLLBARS_DIRECTION_BTN = 2;

	private int screenWidth;
	private ImageView rightImg;
	private ImageView leftImg;
	private HorizontalScrollView switcher;
	private MyGridView menuGrid;
	private MenuAdapter menuAdapter;
	private ImageView popwindowImg;
	private LinearLayout container;
	private LinearLayout containerPop;
	/**
	 * Number of items shown in a row: it defaults to 3, is raised to 4 for dropdown on wide
	 * screens and is always 4 for scrollbars; ClickListener later relies on the value viewFillData
	 * left here.
	 */
	private int columnNum = 3;
	protected String divider;
	private int textColor;
	private int bgColor;
	private int dividerColor;
	private int selecteColor;

	public TopMenuBarView(Context context, ImageLoader imageLoader,
			LayoutPageInfo layoutPageInfo) {
		super(context, imageLoader, layoutPageInfo);
	}

	/**
	 * Inflates one fixed-width item per category into the scrolling container; each carries a
	 * divider line in dividerColor except the last, whose line is hidden.
	 */
	private void addItemLayout(int itemWidth) {

		int infoSize = cubeDatas.size();
		int dividerIndex = infoSize - 1;
		for (int i = 0; i < infoSize; i++) {
			final CubeData cubeData = cubeDatas.get(i);
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.top_menu_scrollbars_item,
					container, false);
			view.setLayoutParams(new LinearLayout.LayoutParams(itemWidth,
					LinearLayout.LayoutParams.MATCH_PARENT));
			MyTextView name = (MyTextView) view.findViewById(R.id.item_name);
			View iconLine = view.findViewById(R.id.item_line);
			// 默认的分割线;

			iconLine.setBackgroundColor(dividerColor);

			if (i == dividerIndex) {
				iconLine.setVisibility(View.GONE);
			}
			name.setText(Utils.subCateName(cubeData.getName()));
			name.setTextColor(textColor);

			view.setBackgroundColor(bgColor);
			Utils.addClickColor(view, cubeData, context, bgColor, selecteColor);
			container.addView(view);
		}
	}

	/**
	 * 根据项目个数生成分类列表
	 */
	private PopupWindow createWindow(int bgColor,
			List<CubeData> cubeDatas, ImageView imageView, int textColor) {
		View rootView = Utils.getView(context,
				R.layout.top_menu_popwindow_list);
		final PopupWindow popupWindow = new PopupWindow(rootView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The fixed width from a dimension resource replaces the MATCH_PARENT width passed to the
		// constructor.
		int width = context.getResources().getDimensionPixelSize(
				R.dimen.company_pop_window_width);
		popupWindow.setWidth(width);
		ListView listView = (ListView) rootView.findViewById(R.id.top_menu_list);

		popupWindow.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.company_slide_bg));
		listView.setBackgroundColor(bgColor);
		listView.setDivider(new ColorDrawable(dividerColor));
		listView.setDividerHeight(1);
		listView.setAdapter(new TopMenuPopwindowListAdapter(context, cubeDatas,
				textColor,bgColor,selecteColor));
		// Selecting a row closes the popup; this listener does nothing else.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				popupWindow.dismiss();
			}
		});
		// Being outside-touchable and focusable lets the popup take focus and react to touches
		// outside it.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.showAsDropDown(imageView);

		return popupWindow;
	}

	private void setTextDataClick(TextView textView, final CubeData cubeData) {
		textView.setText(Utils.subCateName(cubeData.getName()));
		Utils.addClickColor(textView, cubeData, context, bgColor, selecteColor);
	}

	@Override
	protected void parseViewLayout() {
		// The screen width comes from the application object and drives every item width below.
		screenWidth = BaseApplication.getInstance().getScreenWidth();
	}

	@Override
	protected void parseViewStyle() {
		bgColor = Color.parseColor(Utils.getColorMapByKey(styleMap,
				"background-color"));
		textColor = Color.parseColor(Utils.getTextColorMapByKey(styleMap,
				"color"));
		divider = Utils.getMapValueByKey(styleMap, "divider",
				"none");
		dividerColor = Color.parseColor(Utils.getColorMapByKey(styleMap,
				"divider-color"));

		selecteColor = Color.parseColor(Utils.getColorMapByKey(styleMap,
				"selection"));
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.top_menu_bar_view);
	}

	@Override
	protected void setUsedView() {

		if ("dropdown".equals(layoutType)) {
			// 下拉式（popwindow）
			usedView = (RelativeLayout) rootView
					.findViewById(R.id.menu_layout_popwindow);
			popwindowImg = (ImageView) rootView
					.findViewById(R.id.menu_popwindow);
			containerPop = (LinearLayout) rootView
					.findViewById(R.id.menu_pop_container);
		} else if ("scrollbars".equals(layoutType)) {
			// 滑动式（switcher）
			usedView = (RelativeLayout) rootView
					.findViewById(R.id.menu_layout_switcher);
			leftImg = (ImageView) rootView.findViewById(R.id.menu_btn_prev);
			rightImg = (ImageView) rootView.findViewById(R.id.menu_btn_next);
			container = (LinearLayout) rootView
					.findViewById(R.id.menu_container);
			switcher = (HorizontalScrollView) rootView
					.findViewById(R.id.menu_switcher);
		} else {// 列表式（menuGrid）
			usedView = (RelativeLayout) rootView
					.findViewById(R.id.menu_layout_grid);
			menuGrid = (MyGridView) rootView.findViewById(R.id.menu_gridView);
		}

		usedView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void viewFillData() {
		if ("dropdown".equals(layoutType)) {
			/** 停靠在制定位置下拉的格式（popwindow）的格式 */
			if (720 <= screenWidth) {
				// Screens 720 pixels or wider get 4 columns; narrower screens keep 3.
				columnNum = 4;
			}
			int infoSize = cubeDatas.size();
			// -1 matches no index, so when the popup button shows, every visible column keeps its
			// divider line.
			int dividerIndex = -1;
			double baseSize = 0.0;
			// With more items than columns, the button is wired up and its width is taken out of
			// the row; otherwise the button is hidden, and so is the last item's divider. For
			// example, on a 1080 screen with 6 items and a 60-pixel button, each column is (1080 -
			// 60) / 4 = 255 wide and the popup lists items 4 and 5.
			if (infoSize > columnNum) {
				popwindowImg.setOnClickListener(new ClickListener());
				baseSize = screenWidth - WidgetController.getWidth(popwindowImg);
			} else {
				popwindowImg.setVisibility(View.GONE);
				dividerIndex = infoSize - 1;
				baseSize = screenWidth;
			}

			int width = (int) (baseSize / columnNum);

			// 项目少于列数时只显示现有项目
			for (int i = 0; i < columnNum && i < infoSize; i++) {
				// The loop covers the smaller of columnNum and the item count, so 2 items on a 720
				// screen give 2 columns of 180 each.
				View view = Utils.getView(context,
						R.layout.menu_dropdown_item_view);
				RelativeLayout colnumLayout = (RelativeLayout) view
						.findViewById(R.id.coloumn_layout);
				TextView textView = (TextView) view.findViewById(R.id.colnum);
				View line = view.findViewById(R.id.line);

				textView.setTextColor(textColor);

				line.setBackgroundColor(dividerColor);

				if (i == dividerIndex) {
					line.setVisibility(View.GONE);
				}

				textView.setBackgroundColor(bgColor);
				final CubeData cubeData = cubeDatas.get(i);
				setTextDataClick(textView, cubeData);
				// The column width is set on the column layout, not on the text view.
				Utils.setViewWidth(colnumLayout, width);

				containerPop.setSelected(true);
				containerPop.addView(view);
			}
			usedView.setBackgroundColor(bgColor);

		} else if ("scrollbars".equals(layoutType)) {
			// 滑动式（switcher）
			columnNum = 4;
			// Four columns share the width left after the two arrow buttons: a 1080 screen with
			// 60-pixel buttons gives (1080 - 120) / 4 = 240 per item.
			int width = (screenWidth - context.getResources()
					.getDimensionPixelSize(R.dimen.scrollbars_menu_btn) * SCROLLBARS_DIRECTION_BTN) / columnNum;
			addItemLayout(width);

			usedView.setBackgroundColor(bgColor);

			leftImg.setOnClickListener(new ClickListener());
			rightImg.setOnClickListener(new ClickListener());

		} else {
			// The grid adapter also receives layoutType and all the colours; the grid's own
			// background takes dividerColor rather than bgColor.
			menuAdapter = new MenuAdapter(context, cubeDatas, bgColor,
					textColor, dividerColor, layoutType,selecteColor);
			menuGrid.setBackgroundColor(dividerColor);
			menuGrid.setAdapter(menuAdapter);
		}
	}

	/**
	 * Registered only on views of the current form, so switcher is set when the arrow cases run
	 * and popwindowImg is set when the popup case runs.
	 */
	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.menu_btn_prev:
				// arrowScroll moves the strip left or right by the HorizontalScrollView's own
				// arrow-key step.
				switcher.arrowScroll(HorizontalScrollView.FOCUS_LEFT);
				break;
			case R.id.menu_btn_next:
				switcher.arrowScroll(HorizontalScrollView.FOCUS_RIGHT);
				break;
			case R.id.menu_popwindow:
				// The popup lists the items from index columnNum to the end, which are the ones
				// not already shown in the row; a new popup is built on every tap.
				createWindow(
						bgColor,
						cubeDatas.subList(columnNum, cubeDatas.size()),
						popwindowImg, textColor);
				break;
			default:
				break;
			}
		}
	}
}
