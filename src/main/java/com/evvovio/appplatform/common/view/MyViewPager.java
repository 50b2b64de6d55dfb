/*
 * Filters touches in dispatchTouchEvent, before ViewPager's own handling, by comparing each move
 * with the one before. Only leftward steps are swallowed, so moving back to earlier pages still
 * works while the block is on.
 */
package com.evvovio.appplatform.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swipes toward the next pages can be switched off: with setOffMoveRight(false)
 * the finger moving left is ignored, so a thumbnail strip stops at its last window.
 */
public class MyViewPager extends ViewPager {

    /**
     * True by default, so the pager behaves normally until told otherwise.
     */
    private boolean offMoveRight = true;
    private float lastX;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param offMoveRight true lets the pager move on to the next pages, false stops it
     */
    public void setOffMoveRight(boolean offMoveRight) {
        this.offMoveRight = offMoveRight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            // Each gesture starts fresh from its down point.
            lastX = ev.getX();
            break;
        case MotionEvent.ACTION_MOVE:
            // Compared with the previous event rather than the down point, so each small leftward
            // step is dropped even in a gesture that goes right overall.
            boolean towardNext = ev.getX() < lastX;
            lastX = ev.getX();
            if (!offMoveRight && towardNext) {
                // Consuming the move keeps it from ViewPager, so the page does not follow the
                // finger left.
                return true;
            }
            break;
        default:
            break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
