/*
 * Builds a search box block with an icon, a text field and an optional type selector.
 * parseViewStyle first reads border, corner, alignment, height, margin, padding and placeholder
 * from the style map, and reads the search types from the JSON content. viewFillData then applies
 * them and wires the handlers, so it depends on parseViewStyle and setUsedView having run. The
 * searchType field is the state the parts share: it starts as the first type, the popup list
 * changes it, and both the icon tap and the keyboard search action send it with the trimmed
 * keyword to SearchActivity.
 */
package com.evvovio.appplatform.common.dragpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.adapter.SearchTypeListAdapter;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Description:搜索控件
 */
public class SearchView extends BaseDragView {
    /**
     * Indices into the two-element array filled by getLocationOnScreen.
     */
    private static final int VIEW_X_INDEX = 0;
    private static final int VIEW_Y_INDEX = 1;
    
	/**
	 * With fewer types than this, the type selector is hidden.
	 */
	private static final int SEARCH_TYPE_SIZE = 2;
	/**
	 * Pixel gap kept between the text field and the icon, on the icon's side.
	 */
	private static final int SEARCH_EDIT_PADDINGLEFT = 10;
	private static final int GRADIENTDRAWABLE_WIDTH = 2;
	private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
    private static final int GRADIENTDRAWABLE_DASHGAP = 0;
	private static final int DASHGAP = 3;

	private static final int CORNERRADIUS = 5;
	
	private ImageView searchImageView;
	private EditText searchEditText;
	private LinearLayout searchTypeLayout;
	private RelativeLayout searchMainLayout;
	private TextView searchTypeText;
	
	private List<String> searchTypes;
	/**
	 * Holds the chosen type, and both search handlers read it at tap time.
	 */
	private String searchType;
	private String borderStyle;
	private String borderAdge;
	private String align;
	private int height;
	private int[] margin;
	private int[] padding;
	private String placeholder;

	public SearchView(Context context, ImageLoader imageLoader, LayoutPageInfo pageInfo) {
		super(context, imageLoader, pageInfo);
	}

	@Override
	protected void parseViewLayout() {

	}

	/**
	 * 弹出搜索类型选择列表
	 */
	private PopupWindow createWindow(final List<String> searchTypes, TextView anchor) {
		View menuWindow = Utils.getView(context, R.layout.top_menu_popwindow_list);
		// The MATCH_PARENT width is replaced by a fixed dimension on the next line.
		final PopupWindow typeWindow = new PopupWindow(menuWindow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		typeWindow.setWidth(context.getResources().getDimensionPixelSize(R.dimen.search_type_pop_width));

		ListView list = (ListView) menuWindow.findViewById(R.id.top_menu_list);
		typeWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.company_slide_bg));

		int[] position = new int[2];
		usedView.getLocationOnScreen(position);
		int locationX = position[VIEW_X_INDEX];
		int locationY = position[VIEW_Y_INDEX];
		
		// The list's full height is the item count times the item height; adding the bottom bar
		// height tells whether the list would run under it.
		int popHeight = searchTypes.size() * Utils.getDimenValueById(context, R.dimen.search_type_item_height);
		int height = locationY + popHeight
				+ Utils.getDimenValueById(context, R.dimen.bottom_height_height);
		
		list.setDivider(new ColorDrawable(Color.parseColor("#ffffff")));
		list.setDividerHeight(1);
		list.setAdapter(new SearchTypeListAdapter(context, searchTypes));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 选择搜索类型
				searchType = (String) parent.getItemAtPosition(position);
				searchTypeText.setText(Utils.getZHByEN(searchType));
				typeWindow.dismiss();
			}
		});
		typeWindow.setOutsideTouchable(true);
		typeWindow.setFocusable(true);
		// Example: block top at 1500px, three items of 60px and a 100px bottom bar give 1780; on a
		// 1700px screen the popup opens upward instead of dropping down.
		if (height > BaseApplication.getInstance().getScreenHeight()) {
			list.setBackgroundResource(R.drawable.search_pop_up);
			// With BOTTOM gravity the y offset is measured up from the screen bottom, so
			// screenHeight - locationY puts the popup's bottom edge at the block's top.
			typeWindow.showAtLocation(anchor, Gravity.LEFT | Gravity.BOTTOM,
					locationX, BaseApplication.getInstance().getScreenHeight() - locationY);
		} else {
			list.setBackgroundResource(R.drawable.search_pop_down);
			typeWindow.showAsDropDown(anchor);
		}
		return typeWindow;
	}

	@Override
	protected void parseViewStyle() {
		borderStyle = Utils.getMapValueByKey(styleMap, "border-style", "none");
		borderAdge = Utils.getMapValueByKey(styleMap, "border-adge", "round");
		align = Utils.getAlignMapByKey(styleMap, "align");
		height = Utils.getNumValueHeight(context, styleMap, "height");
		margin = Utils.getString2IntArray(context, styleMap, "margin");
		padding = Utils.getString2IntArray(context, styleMap, "padding");

		// Used when the content carries no "search-type" list, so the field always has at least
		// one type.
		String[] defaultSearchTypes = new String[] {"article"};
		String cubeText = pageInfo.getCubetext();
		Map<String, Object> cubeTextMap = jsonStringToMap(cubeText);
		searchTypes = Utils.getListSearchTypeByKey(cubeTextMap, "search-type", defaultSearchTypes);

		placeholder = Utils.getMapValueByKey(styleMap, "placeholder", 
				context.getResources().getString(R.string.input_search_content));
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.search_view);
	}

	@Override
	protected void setUsedView() {
		usedView = (LinearLayout) rootView.findViewById(R.id.search_layout);
		searchImageView = (ImageView) rootView.findViewById(R.id.search_imageview);
		searchEditText = (EditText) rootView.findViewById(R.id.search_edittext);
		searchTypeLayout = (LinearLayout) rootView.findViewById(R.id.search_type_layout);
		searchTypeText = (TextView) rootView.findViewById(R.id.search_type_text);
		searchMainLayout = (RelativeLayout) rootView.findViewById(R.id.search_value_layout);
		
		usedView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void viewFillData() {
		searchEditText.setHint(placeholder);
		// The types list must not be empty here, because its first entry is the default.
		searchType = searchTypes.get(0);
		searchTypeText.setText(Utils.getZHByEN(searchType));
		
		int searchPadding = Utils.getDimenValueById(context, R.dimen.search_view_padding);
		// A single type hides the selector and pads both sides; otherwise the left padding is
		// dropped so the selector sits flush at the left.
		if (searchTypes.size() < SEARCH_TYPE_SIZE) {
			searchTypeLayout.setVisibility(View.GONE);
			searchMainLayout.setPadding(searchPadding, 0, searchPadding, 0);
		} else {
			searchMainLayout.setPadding(0, 0, searchPadding, 0);
			searchTypeLayout.setVisibility(View.VISIBLE);
			searchTypeLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each tap builds and shows a new popup; the returned window is not kept.
					createWindow(searchTypes, searchTypeText);
				}
			});
		}
		// The cast requires the layout background to be a GradientDrawable, whose stroke is set to
		// solid (zero gap), dotted (3px gap) or none.
		GradientDrawable gradientDrawable = (GradientDrawable) usedView.getBackground();
		if ("solid".equals(borderStyle)) {
			gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH, Utils.getSimpleColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH, GRADIENTDRAWABLE_DASHGAP);
		} else if ("dotted".equals(borderStyle)) {
			gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH, Utils.getSimpleColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH, DASHGAP);
		} else {
			gradientDrawable.setStroke(0, 0, 0, 0);
		}
		gradientDrawable.setColor(Utils.getSimpleColor(bgColor));
		// Only "round", also the default, gets the 5px radius; any other value gives square
		// corners.
		if("round".equals(borderAdge)) {
			gradientDrawable.setCornerRadius(CORNERRADIUS);
		} else {
			gradientDrawable.setCornerRadius(0);
		}
		
		Utils.setViewHeight(usedView, height);
		// setPadding takes left, top, right, bottom, so the array is read as top, right, bottom,
		// left and needs four entries.
		usedView.setPadding(padding[3], padding[0], padding[1], padding[2]);
		Utils.setMargins(usedView, margin);

		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // "right" puts the icon at the right edge with the field to its left; any other value,
        // including none, puts the icon on the left.
        if ("right".equals(align)) {
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            editParams.addRule(RelativeLayout.LEFT_OF, R.id.search_imageview);
            editParams.leftMargin = SEARCH_EDIT_PADDINGLEFT;
        } else {
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            editParams.addRule(RelativeLayout.RIGHT_OF, R.id.search_imageview);
            editParams.rightMargin = SEARCH_EDIT_PADDINGLEFT;
        }
        // Both cases centre the icon vertically at the fixed search height.
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.height = context.getResources().getDimensionPixelSize(R.dimen.search_height);
        searchImageView.setLayoutParams(iconParams);
        searchEditText.setLayoutParams(editParams);
        
        searchImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The keyword goes to the application object rather than the intent; only the type
				// travels as an extra, and nothing starts if no intent is returned.
				String keyword = searchEditText.getText().toString().trim();
				BaseApplication.getInstance().setTextKey(keyword);
                Intent intentSearch = Utils.intentEPortal(context, "com.evvovio.appplatform.common.ui.SearchActivity");
                if (intentSearch != null) {
                	intentSearch.putExtra("searchType", searchType);
                	context.startActivity(intentSearch);
                }
			}
        	
        });

		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
    		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action is consumed; other actions return false and
				// keep their default handling.
				if(actionId== EditorInfo.IME_ACTION_SEARCH) {
				    String keyword = searchEditText.getText().toString().trim();
					BaseApplication.getInstance().setTextKey(keyword);
	                Intent intentSearch = Utils.intentEPortal(context, "com.evvovio.appplatform.common.ui.SearchActivity");
	                if (intentSearch != null) {
	                	intentSearch.putExtra("searchType", searchType);
	                	context.startActivity(intentSearch);
	                } 
	                return true;
	            }
				return false;
			}
		});
	}

}
