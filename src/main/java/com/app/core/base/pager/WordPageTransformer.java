/*
 * ViewPager calls transformPage for each visible page on every scroll step, with an offset of 0 at
 * the centre and ±1 one page away.
 */
package com.app.core.base.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The word cards' pager transition: the card in the middle is shown whole, and its neighbours
 * shrink towards 85% and fade towards half opacity as they move away from it.
 */
public class WordPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // Offsets beyond one page are clamped, so farther pages look like next-door ones; position
        // -0.4 gives scale 0.94 and alpha 0.8.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
