/*
 * On each pre-draw pass, crops the bitmap to the view's measured height, centred vertically, and
 * installs it as the view's background drawable.
 */
package app.util;

import common.util.AppUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

public final class CenterCropPreDrawListenerAlt implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final Bitmap bitmap;

    public CenterCropPreDrawListenerAlt(Bitmap bitmap, View view) {
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // After a crop has recycled the source, every later pre-draw pass returns here at once and
        // leaves the background as set.
        if (bitmap.isRecycled()) {
            return true;
        }

        int targetHeight = view.getMeasuredHeight();
        // Half the height surplus is dropped from the top and from the bottom. For example, 900
        // against 500 gives start 200 and keeps rows 200 to 699.
        int start = (bitmap.getHeight() - targetHeight) / 2;
        if (start >= 0) {
            Bitmap dstBitmap = Bitmap.createBitmap(bitmap, 0, start, bitmap.getWidth(), bitmap.getHeight() - start * 2);
            if (!dstBitmap.equals(bitmap)) {
                bitmap.recycle();
                System.gc();
            }
            view.setBackgroundDrawable(new BitmapDrawable(AppUtils.getApp().getResources(), dstBitmap));
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(AppUtils.getApp().getResources(), bitmap));
        }
        return true;
    }
}
