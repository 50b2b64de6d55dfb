/*
 * Everything moves through one number, the header's top margin. It rests at -headerHeight with the
 * header hidden above the top, and reaches 0 when the header is fully pulled in. It falls below
 * -headerHeight when the layout is pushed up to bring the footer in. Touches reach the child until
 * isRefreshViewScroll sees a pull at the matching edge; onTouchEvent then moves the margin and, on
 * release, starts a refresh or snaps back. No pull starts while refreshing is set, so each refresh
 * must be ended by the matching complete call.
 */
package com.evvovio.appplatform.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;

/**
 * Vertical layout around one scrolling child (a ScrollView or an AdapterView from XML). Pulling
 * down at the top shows a header and, on release past it, calls OnHeaderRefreshListener; pulling
 * up at the bottom does the same with a footer and OnFooterRefreshListener. The caller ends each
 * refresh with onHeaderRefreshComplete / onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    /**
     * Which edge the current pull is at; set only when a pull is accepted, and read on move and
     * release.
     */
    private static final int PULL_UP = 0;
    private static final int PULL_DOWN = 1;

    private View headerView;
    private View footerView;
    private TextView headerText;
    private TextView footerText;
    private ProgressBar headerProgress;
    private ProgressBar footerProgress;
    /**
     * Natural heights, measured once; the release thresholds are built from them.
     */
    private int headerHeight;
    private int footerHeight;
    private AdapterView<?> adapterView;
    private ScrollView scrollView;
    private int pullState;
    /**
     * True from a release that starts a refresh until the matching complete call.
     */
    private boolean refreshing;
    /**
     * True once a move is recognised as a pull, until the finger lifts.
     */
    private boolean pulling;
    private boolean bottomRefresh = true;
    /**
     * Raw screen Y of the last handled event, shared by both touch handlers.
     */
    private float lastMotionY;
    private final int touchSlop;
    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = LayoutInflater.from(context).inflate(R.layout.refresh_header, this, false);
        headerText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.pull_to_refresh_progress);
        // Measured unconstrained because no layout pass has happened yet.
        headerHeight = measureHeight(headerView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // A negative margin equal to its height hides the header above the top edge at rest.
        params.topMargin = -headerHeight;
        // Index 0 puts it above every child declared in XML.
        addView(headerView, 0, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added here rather than in the constructor, so the footer comes after the XML children
        // and sits below the scrolling child.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_footer, this, false);
        footerText = (TextView) footerView.findViewById(R.id.pull_to_load_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_load_progress);
        footerHeight = measureHeight(footerView);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        // The last AdapterView or ScrollView among the children is the one watched; if there is
        // neither, no pull is ever detected.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AdapterView<?>) {
                adapterView = (AdapterView<?>) child;
            } else if (child instanceof ScrollView) {
                scrollView = (ScrollView) child;
            }
        }
    }

    private int measureHeight(View view) {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw coordinates in both handlers let lastMotionY mean the same thing, whichever handler
        // saw the last event.
        float y = ev.getRawY();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            // The down event is never intercepted, so the child keeps the gesture until a pull is
            // recognised.
            lastMotionY = y;
            break;
        case MotionEvent.ACTION_MOVE:
            if (isRefreshViewScroll(y - lastMotionY)) {
                pulling = true;
                lastMotionY = y;
                // Taking the gesture sends the rest of it to onTouchEvent and a cancel to the
                // child.
                return true;
            }
            break;
        default:
            break;
        }
        return false;
    }

    /** Whether a move of deltaY starts a pull: down at the child's top, up at its bottom. */
    private boolean isRefreshViewScroll(float deltaY) {
        if (refreshing || Math.abs(deltaY) < touchSlop) {
            return false;
        }
        boolean down = deltaY > 0;
        // A pull down needs a header listener; a pull up needs a footer listener and
        // bottomRefresh.
        if (down ? onHeaderRefreshListener == null : (onFooterRefreshListener == null || !bottomRefresh)) {
            return false;
        }
        boolean atEdge = false;
        if (adapterView != null) {
            int count = adapterView.getChildCount();
            // An empty list counts as at the top but never at the bottom, so only pull-down
            // refresh works on it.
            if (count == 0) {
                atEdge = down;
            } else if (down) {
                // At the top when item 0 is visible and its top is not above the list's top
                // padding.
                atEdge = adapterView.getFirstVisiblePosition() == 0
                        && adapterView.getChildAt(0).getTop() >= adapterView.getPaddingTop();
            } else {
                // At the bottom when the last adapter item is visible and its bottom lies within
                // the list's height.
                atEdge = adapterView.getLastVisiblePosition() == adapterView.getCount() - 1
                        && adapterView.getChildAt(count - 1).getBottom() <= adapterView.getHeight();
            }
        } else if (scrollView != null) {
            View content = scrollView.getChildAt(0);
            // With 2000 px of content in an 800 px ScrollView, the bottom is reached at scrollY
            // 1200; a ScrollView with no child always counts as at the bottom.
            atEdge = down ? scrollView.getScrollY() == 0
                    : content == null || content.getHeight() <= scrollView.getHeight() + scrollView.getScrollY();
        }
        if (atEdge) {
            // Set only when a pull is accepted, so it stays fixed for the rest of the gesture.
            pullState = down ? PULL_DOWN : PULL_UP;
        }
        return atEdge;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            // Returning false refuses any gesture while a refresh runs.
            return false;
        }
        float y = event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            lastMotionY = y;
            break;
        case MotionEvent.ACTION_MOVE:
            if (pulling) {
                // Half the finger travel: a 120 px drag moves the margin 60 px.
                moveHeader((y - lastMotionY) / 2);
                lastMotionY = y;
            } else if (isRefreshViewScroll(y - lastMotionY)) {
                pulling = true;
                lastMotionY = y;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (!pulling) {
                break;
            }
            pulling = false;
            int topMargin = getHeaderTopMargin();
            if (pullState == PULL_DOWN && topMargin >= 0) {
                headerRefreshing();
            } else if (pullState == PULL_UP && -topMargin >= headerHeight + footerHeight) {
                footerRefreshing();
            } else {
                // A pull that falls short jumps straight back to rest, with no animation.
                setHeaderTopMargin(-headerHeight);
            }
            break;
        default:
            break;
        }
        return true;
    }

    /** Moves the header (and with it the child and footer) by deltaY, within the pull's range. */
    private void moveHeader(float deltaY) {
        int topMargin = (int) (getHeaderTopMargin() + deltaY);
        if (pullState == PULL_DOWN) {
            // Pulling down, the margin can grow without limit but never drops below rest.
            topMargin = Math.max(topMargin, -headerHeight);
            headerText.setText(topMargin >= 0 ? R.string.pull_to_refresh_release_label
                    : R.string.pull_to_refresh_pull_label);
        } else {
            // Pulling up, the margin can fall without limit but never rises above rest.
            topMargin = Math.min(topMargin, -headerHeight);
            footerText.setText(-topMargin >= headerHeight + footerHeight
                    ? R.string.pull_to_refresh_footer_release_label
                    : R.string.pull_to_refresh_footer_pull_label);
        }
        setHeaderTopMargin(topMargin);
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        params.topMargin = topMargin;
        // Setting the params again makes the layout run with the new margin.
        headerView.setLayoutParams(params);
        invalidate();
    }

    private void headerRefreshing() {
        refreshing = true;
        setHeaderTopMargin(0);
        headerText.setText(R.string.pull_to_refresh_refreshing_label);
        headerProgress.setVisibility(View.VISIBLE);
        // Called last, so the listener may call onHeaderRefreshComplete at once and still leave a
        // consistent state.
        onHeaderRefreshListener.onHeaderRefresh(this);
    }

    private void footerRefreshing() {
        refreshing = true;
        // Holds the footer exactly fully shown while loading.
        setHeaderTopMargin(-(headerHeight + footerHeight));
        footerText.setText(R.string.pull_to_refresh_footer_refreshing_label);
        footerProgress.setVisibility(View.VISIBLE);
        onFooterRefreshListener.onFooterRefresh(this);
    }

    public void onHeaderRefreshComplete() {
        refreshing = false;
        // Back to rest; clearing refreshing above lets new pulls start.
        setHeaderTopMargin(-headerHeight);
        headerText.setText(R.string.pull_to_refresh_pull_label);
        headerProgress.setVisibility(View.GONE);
    }

    public void onFooterRefreshComplete() {
        refreshing = false;
        // Returning the margin to -headerHeight also moves the footer out of view.
        setHeaderTopMargin(-headerHeight);
        footerText.setText(R.string.pull_to_refresh_footer_pull_label);
        footerProgress.setVisibility(View.GONE);
    }

    /** false stops pull-up loading (e.g. on the last page). */
    public void setBottomRefresh(boolean bottomRefresh) {
        // Read only when a pull starts, so a pull already under way carries on.
        this.bottomRefresh = bottomRefresh;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener onHeaderRefreshListener) {
        // Pull-down is never detected without this listener, so headerRefreshing always has one to
        // call.
        this.onHeaderRefreshListener = onHeaderRefreshListener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener onFooterRefreshListener) {
        // Pull-up is never detected without this listener, so footerRefreshing always has one to
        // call.
        this.onFooterRefreshListener = onFooterRefreshListener;
    }
}
