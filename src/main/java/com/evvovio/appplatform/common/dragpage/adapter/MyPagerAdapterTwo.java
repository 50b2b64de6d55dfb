/*
 * Shows a strip of CubeData thumbnails in a ViewPager and marks the page at lastPosition with a
 * semi-transparent overlay in selecteColor. A tap on a thumbnail reports its position to the
 * listener set through setOnItemClickListener. refreshView stores a new selected position. Because
 * getItemPosition returns POSITION_NONE, each notifyDataSetChanged rebuilds every page, which
 * moves the overlay. The image and the overlay are both forced to the slide_thumbnail_height
 * dimension.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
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
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

/**
 * 
 * <p>MyPagerAdapterTwo.java</p>
 *  
 * <p>
 *  多宫格顶部列表 Adapter
 * <p>
 */
public class MyPagerAdapterTwo extends PagerAdapter {
	private List<CubeData> datas;
	private ImageLoader imageLoader;
	private int selecteColor;
	private Context context;
	public static final int SCREEN_SIZE = 3;
    /**
     * Index of the highlighted page; it starts at 0, so the first thumbnail is marked until
     * refreshView is called.
     */
    private int lastPosition;

	/**
	 * Callback that receives the position of the tapped thumbnail.
	 */
	public interface OnItemClickListener {
		void onClick(int whichItem);
	}
	
	private OnItemClickListener onClickListener;

    public MyPagerAdapterTwo(Context context, List<CubeData> datas, int selecteColor) {
        this.context = context;
        this.datas = datas;
        this.selecteColor = selecteColor;
    	this.imageLoader = BaseApplication.getInstance().getImageLoader();
    }

    @Override
    public int getCount() {
        return null != datas ? datas.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be recreated on notify, so the overlay is recomputed for each
        // position.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.gallery_item, container, false);
        assert view != null;
        ImageView imageView = (ImageView)view.findViewById(R.id.img);
        TextView selected = (TextView) view.findViewById(R.id.selected);

		// These casts assume the image and overlay sit in a RelativeLayout in gallery_item. Giving
		// both the same height lets the overlay cover the thumbnail exactly.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		layoutParams.height = Utils.getDimenValueById(context, R.dimen.slide_thumbnail_height);
		imageView.setLayoutParams(layoutParams);
		
		RelativeLayout.LayoutParams selectedParams = (RelativeLayout.LayoutParams) selected.getLayoutParams();
		selectedParams.height = Utils.getDimenValueById(context, R.dimen.slide_thumbnail_height);
		selected.setLayoutParams(selectedParams);

        final CubeData data = datas.get(position);
        imageLoader.displayImage(data.getImageurl(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	// setOnItemClickListener must be called before any tap, or this throws
            	// NullPointerException. The tap does not change lastPosition itself, so the
            	// overlay only moves once refreshView is called.
            	MyPagerAdapterTwo.this.onClickListener.onClick(position);
				notifyDataSetChanged();
            }
        });

        if (position == lastPosition) {
        	selected.setBackgroundColor(selecteColor);
        	// An alpha of 100 out of 255 makes the overlay about 39% opaque.
        	selected.getBackground().setAlpha(100);// 设置填充透明度 范围：0-255
        	selected.setVisibility(View.VISIBLE);
        } else {
        	selected.setVisibility(View.GONE);
        }

        container.addView(view, 0);
        return view;
    }

    public void refreshDatas(List<CubeData> datas) {
    	this.datas = datas;
        notifyDataSetChanged();
    }
    
    /**
     * Sets the highlighted index; with POSITION_NONE every page is rebuilt, so old and new
     * positions both redraw.
     */
    public void refreshView(int position) {
    	this.lastPosition = position;
    	notifyDataSetChanged();
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onClickListener = onItemClickListener;
	}
}
