/*
 * Draws as many dots as the pager's adapter has pages, and slides the filled dot by adding the
 * scroll fraction to the current page. Before a pager is bound, or when it has no adapter, the
 * count is 0, so nothing is drawn and only padding is measured. setViewPager makes this view the
 * pager's page-change listener, replacing any other. Other code should therefore listen through
 * this view's setOnPageChangeListener, which gets every event passed on.
 */
package com.evvovio.appplatform.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A centred row of circle dots for a ViewPager: one outlined dot per page and a filled dot on the
 * current one. It listens to the pager and passes the page events on to its own listener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius in pixels; the distance between dot centres is three radii.
     */
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // 3dp: on a density-2 screen the radius is 6 px and the stroke 2 px.
        radius = 3 * density;
        paintPageFill.setStyle(Paint.Style.FILL);
        // Fully transparent, so each page dot shows only its grey ring.
        paintPageFill.setColor(0x00000000);
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setColor(0xFFDDDDDD);
        paintStroke.setStrokeWidth(density);
        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager view) {
        // Rebinding the same pager is skipped, so the current page is not reset.
        if (viewPager == view) {
            return;
        }
        viewPager = view;
        viewPager.setOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        // The page count may have changed, so both size and drawing are refreshed.
        requestLayout();
        invalidate();
    }

    /** Moves the bound pager to the item and marks it. */
    public void setCurrentItem(int item) {
        // setViewPager must have been called first, since viewPager is null until then.
        viewPager.setCurrentItem(item);
        currentPage = item;
        pageOffset = 0;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // With radius 6 and 4 pages, the step is 18 and the row width 3*18+12 = 66. In a 100 px
        // wide view without padding, left = (100-66)/2+6 = 23, so the centres fall at 23, 41, 59
        // and 77.
        float step = radius * 3;
        float rowWidth = (count - 1) * step + radius * 2;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * step;
            canvas.drawCircle(x, centerY, radius, paintPageFill);
            canvas.drawCircle(x, centerY, radius, paintStroke);
        }
        // During a swipe from page 1 at offset 0.5, the filled dot sits 1.5 steps from the first,
        // halfway between dots 1 and 2.
        canvas.drawCircle(left + (currentPage + pageOffset) * step, centerY, radius, paintFill);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Equals onDraw's row width plus 1: for 4 pages of radius 6 that is 48+18+1 = 67 px
        // against a 66 px row.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
                + Math.max(count - 1, 0) * radius + 1);
        // The stroke straddles the circle's edge by half its width on each side, so one full
        // stroke width is added to the diameter.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + paintStroke.getStrokeWidth() + 1);
        // resolveSize keeps an EXACTLY size and caps the wanted size at an AT_MOST limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost visible page and positionOffset its 0..1 fraction toward the
        // next one; together they drive the sliding dot.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
