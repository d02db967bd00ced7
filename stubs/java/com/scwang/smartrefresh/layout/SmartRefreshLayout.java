// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a container around one content
// view. Pulling down at the top of the content (or autoRefresh()) shows the header and calls OnRefreshListener; pulling up
// at its bottom (or autoLoadMore()) shows the footer and calls OnLoadMoreListener. finishRefresh/finishLoadMore hide them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.IndicatorView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean refreshing;
    private boolean loading;
    private float dragRate = 0.5f;
    private int[] primaryColors;
    private float downY;
    private final int touchSlop;
    private final int barHeight;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Header and footer both take this one fixed 60 dp height, while the library gives each
        // its own height setting.
        barHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        header = replaceBar(header, refreshHeader.getView(), refreshing);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter refreshFooter) {
        footer = replaceBar(footer, refreshFooter.getView(), loading);
        return this;
    }

    private View replaceBar(View old, View bar, boolean shown) {
        if (old != null) removeView(old);
        if (bar instanceof IndicatorView && primaryColors != null) ((IndicatorView) bar).setPrimaryColors(primaryColors);
        bar.setVisibility(shown ? VISIBLE : GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        return bar;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    /** Colour resources: the headers' and footers' background first, then their indicator colour. */
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        primaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            primaryColors[i] = getContext().getResources().getColor(primaryColorId[i], getContext().getTheme());
        }
        for (View bar : new View[]{header, footer}) {
            if (bar instanceof IndicatorView) ((IndicatorView) bar).setPrimaryColors(primaryColors);
        }
        return this;
    }

    /** Starts a refresh as a pull at the top would: shows the header and calls the refresh listener. */
    public boolean autoRefresh() {
        // The refresh listener runs at once here, with no animation, while the library first
        // animates the header open.
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        if (header != null) header.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as a pull at the bottom would: shows the footer and calls the load-more listener. */
    public boolean autoLoadMore() {
        // As with autoRefresh, the load-more listener is called synchronously here, with no footer
        // animation as in the library.
        if (!enableLoadMore || refreshing || loading) return false;
        loading = true;
        if (footer != null) footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            refreshing = false;
            if (header != null) header.setVisibility(GONE);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            if (footer != null) footer.setVisibility(GONE);
        }, Math.max(0, delayed));
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private int pullDirection(float dy) {
        View content = content();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))
                && (enableLoadMoreWhenContentNotFull || (content != null && content.canScrollVertically(-1)))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading
                && pullDirection(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            int direction = pullDirection(dy);
            // The content never follows the finger in this stub, unlike the library; only on
            // release is the pull, scaled by dragRate, compared with the bar height, e.g. at
            // density 2 the bar is 120 px, so 240 px of pull at rate 0.5 gives 120 and triggers.
            if (Math.abs(dy) * dragRate >= barHeight) {
                if (direction > 0) autoRefresh();
                else if (direction < 0) autoLoadMore();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int barSpec = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int bars = 0;
        for (View bar : new View[]{header, footer}) {
            if (bar != null && bar.getVisibility() != GONE) {
                bar.measure(widthSpec, barSpec);
                bars += barHeight;
            }
        }
        View content = content();
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            LayoutParams lp = content.getLayoutParams();
            int spec = mode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : lp != null && lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, height - bars), MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, height - bars), MeasureSpec.EXACTLY);
            content.measure(widthSpec, spec);
            contentHeight = content.getMeasuredHeight();
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + bars;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = 0;
        // A shown header takes its place in the layout and pushes the content down by a full bar,
        // unlike the library, where the header waits above the content's top edge and slides in
        // with the pull.
        if (header != null && header.getVisibility() != GONE) {
            header.layout(0, 0, width, barHeight);
            top = barHeight;
        }
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(0, top, width, top + content.getMeasuredHeight());
            top += content.getMeasuredHeight();
        }
        if (footer != null && footer.getVisibility() != GONE) {
            footer.layout(0, top, width, top + barHeight);
        }
    }
}
