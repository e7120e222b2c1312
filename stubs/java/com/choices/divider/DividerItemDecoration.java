/*
 * Stand-in for RecyclerView_Divider 1.x (com.choices.divider; not served by Maven Central): a
 * working RecyclerView item decoration that reserves and paints the dividers a lookup gives for
 * each position, as this app uses it.
 */
package com.choices.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the lookup's horizontal divider as a strip below each item and its vertical divider as a
 * strip right of each item. A vertical linear list gets only the horizontal dividers, a horizontal
 * linear list only the vertical ones, any other layout (grid) both. A null divider draws nothing.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private DividerLookup dividerLookup;

    public DividerItemDecoration() {
        paint.setStyle(Paint.Style.FILL);
    }

    /** Sets where the dividers come from (per adapter position). */
    public void setDividerLookup(DividerLookup dividerLookup) {
        this.dividerLookup = dividerLookup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (dividerLookup == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        Divider below = horizontalDivider(parent, position);
        Divider right = verticalDivider(parent, position);
        outRect.bottom = below == null ? 0 : below.getSize();
        outRect.right = right == null ? 0 : right.getSize();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (dividerLookup == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            int left = child.getLeft() - lp.leftMargin + tx;
            int top = child.getTop() - lp.topMargin + ty;
            int right = child.getRight() + lp.rightMargin + tx;
            int bottom = child.getBottom() + lp.bottomMargin + ty;

            Divider vertical = verticalDivider(parent, position);
            Divider horizontal = horizontalDivider(parent, position);
            if (horizontal != null && horizontal.getSize() > 0) {
                // Also under the vertical strip, so that grid gaps meet.
                int end = right + (vertical == null ? 0 : vertical.getSize());
                fill(canvas, horizontal, left + horizontal.getMarginStart(), bottom,
                        end - horizontal.getMarginEnd(), bottom + horizontal.getSize());
            }
            if (vertical != null && vertical.getSize() > 0) {
                fill(canvas, vertical, right, top + vertical.getMarginStart(),
                        right + vertical.getSize(), bottom - vertical.getMarginEnd());
            }
        }
    }

    private void fill(Canvas canvas, Divider divider, int left, int top, int right, int bottom) {
        if (right > left && bottom > top) {
            paint.setColor(divider.getColor());
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    private Divider horizontalDivider(RecyclerView parent, int position) {
        return drawsBelow(parent.getLayoutManager()) ? dividerLookup.getHorizontalDivider(position) : null;
    }

    private Divider verticalDivider(RecyclerView parent, int position) {
        return drawsRight(parent.getLayoutManager()) ? dividerLookup.getVerticalDivider(position) : null;
    }

    private static boolean drawsBelow(RecyclerView.LayoutManager lm) {
        return !(lm instanceof LinearLayoutManager) || lm instanceof GridLayoutManager
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    private static boolean drawsRight(RecyclerView.LayoutManager lm) {
        return !(lm instanceof LinearLayoutManager) || lm instanceof GridLayoutManager
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    /** Gives the dividers of each adapter position; null for none. */
    public interface DividerLookup {
        /** The strip right of the item. */
        Divider getVerticalDivider(int position);

        /** The strip below the item. */
        Divider getHorizontalDivider(int position);
    }
}
