/*
 * Keeps the whole drag state in one float, offset, which is the main pane's translationX. Finger
 * moves and the animator both change it only through setOffset, which clamps it to 0..range and
 * reports progress. onInterceptTouchEvent takes a gesture only when it is mainly horizontal and
 * the pane can still move that way. onTouchEvent then drags the pane and, on release, snaps it
 * open or closed at the halfway point. Both children must exist once inflation finishes, and range
 * stays 0 until the view is laid out.
 */
package com.evvovio.appplatform.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Side-menu layout. Its first child (from XML) is the left menu pane, its second the main pane.
 * Opening slides the main pane right to show the menu, by a horizontal drag (when sliding is on)
 * or by open(); close() and a tap on the open main pane slide it back. The DragListener hears
 * every step as a fraction 0 (closed) .. 1 (open). The layout always has a background, which
 * callers tint while dragging.
 */
public class DragLayout extends FrameLayout {

    public interface DragListener {
        void onOpen();

        void onClose();

        void onDrag(float percent);
    }

    private ViewGroup vgLeft;
    private ViewGroup vgMain;
    private DragListener dragListener;
    /**
     * When false, both touch handlers step aside and only open() and close() move the pane.
     */
    private boolean canSlider = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private float offset;
    private ValueAnimator animator;
    /**
     * Pixels a finger may travel before a move counts as a drag.
     */
    private final int touchSlop;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Set only when XML gave no background, so callers always have a drawable to tint.
        if (getBackground() == null) {
            setBackgroundColor(Color.DKGRAY);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts require both children to be ViewGroups; a plain View in either slot throws
        // ClassCastException.
        vgLeft = (ViewGroup) getChildAt(0);
        vgMain = (ViewGroup) getChildAt(1);
    }

    public ViewGroup getVgLeft() {
        return vgLeft;
    }

    public ViewGroup getVgMain() {
        return vgMain;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setCanSlider(boolean canSlider) {
        this.canSlider = canSlider;
    }

    /** How far the main pane moves when open: 60% of the width. */
    private int getRange() {
        // Depends on the laid-out width: a 1080 px layout gives 648 px, and before layout the
        // range is 0.
        return (int) (getWidth() * 0.6f);
    }

    public void open() {
        animateTo(getRange());
    }

    public void close() {
        animateTo(0);
    }

    private void animateTo(float target) {
        // Cancelling the running animation first keeps two animators from fighting over offset.
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so closing from 324 of 648 px covers only that half,
        // still in 250 ms.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float newOffset) {
        int range = getRange();
        float old = offset;
        // A drag to -50 becomes 0; a drag to 700 with range 648 becomes 648.
        offset = Math.max(0, Math.min(newOffset, range));
        vgMain.setTranslationX(offset);
        // A zero range, as before layout, skips the callbacks and so never divides by zero.
        if (dragListener == null || range == 0) {
            return;
        }
        dragListener.onDrag(offset / range);
        // onOpen and onClose fire only when an edge is reached from elsewhere, never on repeated
        // updates at that edge; onDrag fires on every update.
        if (offset == range && old != range) {
            dragListener.onOpen();
        } else if (offset == 0 && old != 0) {
            dragListener.onClose();
        }
    }

    private boolean isOnOpenMain(float x) {
        // The main pane's left edge is at x = offset, so this is true only for a point on the
        // visible main pane while the menu is at least partly open.
        return offset > 0 && x >= offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSlider) {
            return false;
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getX();
            downY = ev.getY();
            lastX = downX;
            // Reset for every gesture, so a drag from an earlier touch never carries over.
            dragging = false;
            // While open, the main pane only takes the tap that closes it.
            return isOnOpenMain(downX);
        case MotionEvent.ACTION_MOVE:
            float dx = ev.getX() - downX;
            // The move must pass the touch slop, be more horizontal than vertical, and head where
            // the pane can still go. With offset 0, for example, a 40 px leftward move is left to
            // the children.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                    && (dx > 0 ? offset < getRange() : offset > 0)) {
                dragging = true;
                // Restarting lastX here keeps the pane from jumping by the slop already travelled.
                lastX = ev.getX();
                return true;
            }
            return false;
        default:
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSlider) {
            // With sliding off, the layout handles touches as a plain FrameLayout.
            return super.onTouchEvent(event);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_MOVE:
            // Reached when no child took the gesture, so onTouchEvent sees it from the down event
            // and must apply the slop itself.
            if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                dragging = true;
            }
            if (dragging) {
                // Moves by the change since the last event, so after clamping at an edge the pane
                // follows at once when the finger turns back.
                setOffset(offset + event.getX() - lastX);
            }
            lastX = event.getX();
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (dragging) {
                // Snaps at half the range: with range 648, releasing at 330 opens and releasing at
                // 300 closes.
                if (offset > getRange() / 2f) {
                    open();
                } else {
                    close();
                }
            } else if (isOnOpenMain(event.getX())) {
                close();
            }
            dragging = false;
            break;
        default:
            break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
