/*
 * Before the view draws, sets as its background the bitmap cropped around its vertical centre to
 * the view's measured height.
 */
package app.util;

import common.util.AppUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

public final class CenterCropPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final Bitmap bitmap;

    public CenterCropPreDrawListener(Bitmap bitmap, View view) {
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (bitmap.isRecycled()) {
            return true;
        }
        int targetHeight = view.getMeasuredHeight();
        // Example: a bitmap 1000 pixels tall in a view 600 pixels tall gives start 200 and keeps
        // 600 rows. A bitmap shorter than the view gives a negative start and is used whole.
        int start = (bitmap.getHeight() - targetHeight) / 2;
        if (start >= 0) {
            Bitmap dstBitmap = Bitmap.createBitmap(bitmap, 0, start, bitmap.getWidth(), bitmap.getHeight() - start * 2);
            // createBitmap may return the source itself when nothing is cut, so the source is
            // recycled only when a separate copy was made.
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
