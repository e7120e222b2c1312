// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, JCenter only, not served by Maven Central):
// com.scwang.smartrefresh.layout.SmartRefreshLayout, laid out like a vertical FrameLayout around its content,
// with the header above and the footer below it. Pulling down past the header's height refreshes, pulling up
// past the footer's height loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int DRAG_NONE = 0, DRAG_DOWN = 1, DRAG_UP = 2;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected boolean mEnableLoadMore;
    protected boolean mRefreshing;
    protected boolean mLoading;
    /** Current offset of the content: > 0 shows the header, < 0 shows the footer. */
    protected int mSpinner;

    private final int mTouchSlop;
    private final int mDefaultHeight;
    private float mDownY;
    private int mDragMode = DRAG_NONE;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    /** A header or footer declared in XML is picked up as such. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader == null && child instanceof RefreshHeader) mRefreshHeader = (RefreshHeader) child;
            else if (mRefreshFooter == null && child instanceof RefreshFooter) mRefreshFooter = (RefreshFooter) child;
        }
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        if (header != null) addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) removeView(mRefreshFooter.getView());
        mRefreshFooter = footer;
        if (footer != null) addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a listener turns loading more on. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // Passing null turns loading more off here, unlike SmartRefreshLayout, where a listener
        // can only switch loading more on and setting null leaves it as it was.
        mEnableLoadMore = listener != null;
        return this;
    }

    protected void startRefresh() {
        mRefreshing = true;
        int height = heightOf(mRefreshHeader);
        moveSpinner(height, false);
        if (mRefreshHeader != null) mRefreshHeader.onStartAnimator(this, height, height * 2);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    protected void startLoadMore() {
        mLoading = true;
        int height = heightOf(mRefreshFooter);
        moveSpinner(-height, false);
        if (mRefreshFooter != null) mRefreshFooter.onStartAnimator(this, height, height * 2);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /**
     * Here the spinner snaps back to 0 at once and the delay returned by the header's onFinish is
     * ignored, unlike SmartRefreshLayout, which keeps the finished state shown for that delay and
     * then animates the header closed; finishLoadMore differs from the library in the same way.
     */
    public RefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            if (mRefreshHeader != null) mRefreshHeader.onFinish(this, true);
            moveSpinner(0, false);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            if (mRefreshFooter != null) mRefreshFooter.onFinish(this, true);
            moveSpinner(0, false);
        }
        return this;
    }

    private int heightOf(RefreshInternal internal) {
        int h = internal == null ? 0 : internal.getView().getMeasuredHeight();
        return h > 0 ? h : mDefaultHeight;
    }

    protected void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (spinner >= 0 && mRefreshHeader != null) {
            int h = heightOf(mRefreshHeader);
            mRefreshHeader.onMoving(dragging, spinner / (float) h, spinner, h, h * 2);
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            int h = heightOf(mRefreshFooter);
            mRefreshFooter.onMoving(dragging, -spinner / (float) h, -spinner, h, h * 2);
        }
        requestLayout();
    }

    private boolean isInternal(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isInternal(child)) return child;
        }
        return null;
    }

    // ---- layout: content like a FrameLayout child, header above it, footer below it ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (!isInternal(child)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxH = Math.max(maxH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        maxW = Math.max(maxW + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        maxH = Math.max(maxH + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(maxW, widthMeasureSpec), resolveSize(maxH, heightMeasureSpec));
        // Header and footer keep their own height; a MATCH_PARENT content fills this layout.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && !isInternal(child) && lp.height == LayoutParams.MATCH_PARENT) {
                int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
                int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
                child.measure(lp.width == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY)
                                : getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                        MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int ct;
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                ct = top + mSpinner - h;
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                ct = bottom + mSpinner;
            } else {
                ct = top + lp.topMargin + mSpinner;
            }
            child.layout(cl, ct, cl + w, ct + h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- dragging ----

    private boolean canContentScroll(int direction) {
        View content = contentView();
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing || mLoading || mDragMode != DRAG_NONE) return mDragMode != DRAG_NONE;
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && !canContentScroll(-1)) {
                    mDragMode = DRAG_DOWN;
                    mDownY += mTouchSlop;
                } else if (dy < -mTouchSlop && mEnableLoadMore && !canContentScroll(1)) {
                    mDragMode = DRAG_UP;
                    mDownY -= mTouchSlop;
                }
                return mDragMode != DRAG_NONE;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) return onInterceptTouchEvent(ev);
                int offset = (int) ((ev.getY() - mDownY) / 2);
                moveSpinner(mDragMode == DRAG_DOWN ? Math.max(0, offset) : Math.min(0, offset), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = mDragMode;
                mDragMode = DRAG_NONE;
                if (mode == DRAG_DOWN && mSpinner >= heightOf(mRefreshHeader) && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (mode == DRAG_UP && -mSpinner >= heightOf(mRefreshFooter) && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                } else if (mode != DRAG_NONE) {
                    moveSpinner(0, false);
                }
                return mode != DRAG_NONE;
            default:
                return false;
        }
    }
}
