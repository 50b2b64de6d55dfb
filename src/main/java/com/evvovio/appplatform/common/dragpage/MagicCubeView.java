/*
 * Lays out a block of tiles at absolute positions inside an AbsoluteLayout, one tile per
 * coordinate entry, each showing the image and optional title of the matching cube data.
 * parseViewLayout and parseViewStyle read the coordinates string, the title and border flags, the
 * sizes and the spacings. setUsedView finds the AbsoluteLayout. viewFillData inflates, positions
 * and wires each tile, then styles the container's border and fill.
 */
package com.evvovio.appplatform.common.dragpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.dragpage.bean.MagicCubeBean;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.utils.WidgetController;

import java.util.List;

/**
 * 
 * 魔方布局管理
 */
public class MagicCubeView extends BaseDragView {
	private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
	private static final int GRADIENTDRAWABLE_WIDTH = 1;
	protected String textColor;
	private int fontSize;
	private int height;
	// 魔方区域坐标
	private String coordinates;
	// 标题是否显示
	private boolean titleDisplay;
	// 边框是否显示
	private boolean borderDisplay;
	
	/**
	 * Padding for each tile, indexed top, right, bottom, left like padding.
	 */
	protected int[] imgMargin;
	private AbsoluteLayout mainLayout;

	public MagicCubeView(Context context, ImageLoader mImageLoader,
			LayoutPageInfo pageinfo) {
		super(context, mImageLoader, pageinfo);
		
	}

	@Override
	protected void parseViewLayout() {
		coordinates = Utils.getMapValueByKey(layoutMap, "coordinates","");
		titleDisplay = Utils.getBoolByMapKey(layoutMap, "title-display");
	}

	@Override
	protected void parseViewStyle() {
		height = Utils.getNumValueHeight(styleMap, "height");
		fontSize = Utils.getFontSize(styleMap, "font-size");
		textColor = Utils.getTextColorMapByKey(styleMap, "color");
		borderDisplay = Utils.getBoolByMapKey(styleMap, "border-display");
		imgMargin = Utils.getString2IntArray(styleMap, "img-margin");
		margin = Utils.getString2IntArray(styleMap, "margin");
		padding = Utils.getString2IntArray(styleMap, "padding");
	}

	protected void setBorderStyle(View usedView, String defaultColor) {
		GradientDrawable background = (GradientDrawable) usedView
				.getBackground();
		// When borderDisplay is true, borderColor must hold a string Color.parseColor accepts, or
		// it throws IllegalArgumentException.
		if (borderDisplay) {
			background.setStroke(GRADIENTDRAWABLE_WIDTH,
					Color.parseColor(borderColor),
					GRADIENTDRAWABLE_DASHWIDTH, 0);
		} else {
			background.setStroke(0, 0, 0, 0);
		}
		background.setCornerRadius(0);
		background.setColor(Utils.getSimpleColor(defaultColor));
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.magic_cube_view);
	}

	@Override
	protected void setUsedView() {
		mainLayout = (AbsoluteLayout) rootView
				.findViewById(R.id.magic_main_layout);
	    usedView = mainLayout;
		// The layout is made visible only when there is cube data; otherwise it keeps its inflated
		// visibility.
		if(cubeDatas!=null&&!cubeDatas.isEmpty())
			mainLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void viewFillData() {
		if(Utils.isNotEmpty(pageInfo.getCubecontent()))
			 margin[0] = 0;
		// The coordinates string is parsed into MagicCubeBean entries, and their count decides how
		// many tiles are built.
		List<MagicCubeBean> magicCubeBeans = Utils.sortMagicList(coordinates, new TypeReference<List<MagicCubeBean>>() {});
		Utils.setViewHeight(usedView, height);
		mainLayout.setPadding(padding[3], padding[0], padding[1], padding[2]);
		Utils.setMargins(mainLayout, margin);
		int size = magicCubeBeans.size();
		for (int i = 0; i < size; i++) {
			MagicCubeBean cubeBean = magicCubeBeans.get(i);
			// The i-th coordinate is paired with the i-th cube data, so cubeDatas must hold at
			// least as many entries as there are coordinates, or get throws
			// IndexOutOfBoundsException.
			CubeData cubeData = cubeDatas.get(i);
			// 加载布局
			RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(
					R.layout.magic_cube_item, null);
			final ImageView imageView = (ImageView) layout
					.findViewById(R.id.magic_cube_img);
			final TextView textView = (TextView) layout
					.findViewById(R.id.magic_cube_title);
			// The title is shown only when title-display is set and the name is non-empty;
			// otherwise the text view keeps its inflated visibility.
			String value = cubeData.getName();
			// 文字是否显示
			if (titleDisplay && Utils.isNotEmpty(value)) {
				textView.setVisibility(View.VISIBLE);
				textView.setText(value);
			}
			textView.setTextSize(fontSize);
			// textColor must be a string Color.parseColor accepts, or this throws
			// IllegalArgumentException.
			textView.setTextColor(Color.parseColor(textColor));
			// 设置图片
			imageLoader.displayImage(cubeData.getImageurl(), imageView);
			// 设置点击事件
			layout.setOnClickListener(new Listener(cubeData));
			// 设置魔方大小位置
			int[] cordi = Utils
					.getMagicAttr(cubeBean.getCoordinate());
			// 将自定义视图添加到AbsoluteLayout上
			mainLayout.addView(layout);
			// The four values from getMagicAttr go to setLayoutHW in order. By this point the tile
			// has already been added to mainLayout.
			WidgetController.setLayoutHW(layout, cordi[0], cordi[1],
					cordi[2], cordi[3]);
			layout.setPadding(imgMargin[3], imgMargin[0], imgMargin[1],imgMargin[2]);
		}
		// Border and fill are applied after all tiles are added, using bgColor as the fill color.
		setBorderStyle(usedView, bgColor);
	}
	
	/**
	 * Click handler bound to the cube data of one tile.
	 */
	private class Listener implements View.OnClickListener {

		CubeData cubeData;

		Listener(CubeData cubeData) {
			this.cubeData = cubeData;
		}

		@Override
		public void onClick(View arg0) {
			Intent intent = Utils
					.intentConfig(cubeData, context);
			if (intent != null) {
				// Only dial intents, or intents naming an explicit component, are started; a null
				// or other intent makes the click do nothing.
				if (Intent.ACTION_DIAL.equals(intent
						.getAction())
						|| intent.getComponent() != null) {
					context.startActivity(intent);
				}
			}
		}
	};

}
