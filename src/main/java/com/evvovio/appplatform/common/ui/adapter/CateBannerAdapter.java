/*
 * Shows a list of CateList groups as pager pages of up to four category tiles, each with an image
 * loaded through the application's shared ImageLoader and a name. Tapping a tile passes its
 * Category to BaseActivity.itemSwitchTag, so the adapter's context must be a BaseActivity.
 * instantiateItem finds the four tiles by fixed resource ids and binds at most the first VIEW_SIZE
 * categories of the page's list. getItemPosition returns POSITION_NONE, so refreshDatas followed
 * by notifyDataSetChanged rebuilds every page.
 */
package com.evvovio.appplatform.common.ui.adapter;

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
import com.evvovio.appplatform.common.bean.CateList;
import com.evvovio.appplatform.common.bean.Category;
import com.evvovio.appplatform.common.ui.BaseActivity;

import java.util.List;

public class CateBannerAdapter extends PagerAdapter {

    /**
     * The number of tiles in cate_item_banner, and so the most categories one page can show.
     */
    private static final int VIEW_SIZE = 4;

    private List<CateList> datas;
    private Context context;

    private LayoutInflater mInflater;
    private ImageLoader imageLoader;

    public CateBannerAdapter(Context context, List<CateList> datas) {
        this.context = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(context);

        // Comes from the application object, so every page shares one loader.
        this.imageLoader = BaseApplication.getInstance().getImageLoader();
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
        // Marks every page stale on notifyDataSetChanged, so refreshDatas redraws all pages.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mInflater.inflate(R.layout.cate_item_banner, container,
                false);

        RelativeLayout[] rls = new RelativeLayout[VIEW_SIZE];
        ImageView[] ivs = new ImageView[VIEW_SIZE];
        TextView[] tvs = new TextView[VIEW_SIZE];

        // Array index i matches the tile's place on the page, so category i goes into tile i.
        rls[0] = ((RelativeLayout) view.findViewById(R.id.colnum_one));
        rls[1] = ((RelativeLayout) view.findViewById(R.id.colnum_two));
        rls[2] = ((RelativeLayout) view.findViewById(R.id.colnum_three));
        rls[3] = ((RelativeLayout) view.findViewById(R.id.colnum_four));

        ivs[0] = ((ImageView) view.findViewById(R.id.colnum_one_img));
        ivs[1] = ((ImageView) view.findViewById(R.id.colnum_two_img));
        ivs[2] = ((ImageView) view.findViewById(R.id.colnum_three_img));
        ivs[3] = ((ImageView) view.findViewById(R.id.colnum_four_img));

        tvs[0] = ((TextView) view.findViewById(R.id.colnum_one_tv));
        tvs[1] = ((TextView) view.findViewById(R.id.colnum_two_tv));
        tvs[2] = ((TextView) view.findViewById(R.id.colnum_three_tv));
        tvs[3] = ((TextView) view.findViewById(R.id.colnum_four_tv));

        // This throws if position is out of range or the page's category list is null.
        List<Category> cateList = datas.get(position).getCateList();
        int cateCount = cateList.size();

        // With 2 categories, tiles 0 and 1 are bound and tiles 2 and 3 keep the layout's defaults.
        // With 0 categories nothing is bound.
        if (cateCount <= VIEW_SIZE) {
            for (int i = 0; i <= cateCount - 1; i++) {
                final Category category = cateList.get(i);
                // Only tiles that get a category are turned white.
                rls[i].setBackgroundColor(context.getResources().getColor(
                        R.color.white));

                imageLoader.displayImage(category.getImageUrl(), ivs[i]);
                tvs[i].setText(category.getCateName());

                // Each listener captures its own final Category. The cast throws if the context is
                // not a BaseActivity.
                rls[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    	((BaseActivity) context).itemSwitchTag(category);
                    }
                });
            }
        }
        // With more than four categories, only the first four are shown and the rest have no tile
        // on this page.
        if (cateCount > VIEW_SIZE) {
            for (int i = 0; i <= 3; i++) {
                final Category category = cateList.get(i);
                rls[i].setBackgroundColor(context.getResources().getColor(
                        R.color.white));

                imageLoader.displayImage(category.getImageUrl(), ivs[i]);
                tvs[i].setText(category.getCateName());

                rls[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    	((BaseActivity) context).itemSwitchTag(category);
                    }
                });

            }
        }

        // The page's CateList rides on the view's tag.
        view.setTag(datas.get(position));
        // The page view is also returned as its key, which isViewFromObject compares by equality.
        container.addView(view, 0);

        return (view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Replaces the list instead of copying it, so later changes to the caller's list show up at
     * the next rebuild.
     */
    public void refreshDatas(List<CateList> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

}
