/*
 * Glide bitmap transformation that redraws the source into an ARGB_8888 bitmap of the same size,
 * with all four corners rounded by a radius converted from dp to pixels.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornerTransform extends BitmapTransformation {
    public static float radius = 0f;
    private final float cornerRadius;

    public RoundedCornerTransform(Context context, int dp) {
        super();
        // Example: on a screen of density 2.0, dp 8 gives a corner radius of 16 pixels. The static
        // radius is overwritten by each new instance, so it holds the value of the most recently
        // built one.
        this.cornerRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        this.radius = cornerRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);//创建画布
        Paint paint = new Paint();//创建画笔
        // Drawing the rounded rectangle with the source as the shader copies the source pixels
        // only inside the rounded shape.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());//创建了一个矩形
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);//画圆角矩形，创建了一个有默认圆角弧度的矩形
        return bitmap;
    }
}
