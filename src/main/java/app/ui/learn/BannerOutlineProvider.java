/*
 * Supplies a rounded-rectangle outline over the view's full bounds with a 30-pixel corner radius;
 * the callback passed in is not kept.
 */
package app.ui.learn;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the banner's corners, so that clipping to the outline shows a rounded card.
 */
public class BannerOutlineProvider extends ViewOutlineProvider {
    public BannerOutlineProvider(BannerDataCallback callback) {
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30.0f);
    }
}
