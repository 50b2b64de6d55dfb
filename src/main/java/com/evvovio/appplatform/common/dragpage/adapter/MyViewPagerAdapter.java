/*
 * PagerAdapter over a fixed list of grid views, where each page's key object is the grid itself.
 * Pages stay in the list when the pager destroys them and are added again when needed.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evvovio.appplatform.common.view.MyGridView;

import java.util.List;

/**
 * Pages of a paged grid block: one grid per page.
 */
public class MyViewPagerAdapter extends PagerAdapter {

    /**
     * The caller's list, not copied, so changing it requires notifyDataSetChanged on this adapter.
     */
    private List<MyGridView> pages;

    public MyViewPagerAdapter(Context context, List<MyGridView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so a grid still attached elsewhere is detached first;
        // otherwise addView would throw IllegalStateException.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
