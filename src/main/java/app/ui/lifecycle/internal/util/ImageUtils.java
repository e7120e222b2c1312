/*
 * Static helpers for picked media: reading an image's pixel size without decoding its pixels, and
 * turning a byte count into megabyte text.
 */
package app.ui.lifecycle.internal.util;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.InputStream;
import java.util.Locale;

public final class ImageUtils {

    /**
     * The image's width and height, read from its header; 0x0 if it cannot be read.
     */
    public static Point getImageSize(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap is built,
        // so large images are never loaded into memory.
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new Point(0, 0);
        }
        // A header BitmapFactory cannot decode leaves negative outs, which max clamps to 0.
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * A byte count in megabytes, e.g. "5.0M".
     */
    public static String formatSize(long bytes) {
        // Divides by 1024 twice, so 5242880 bytes gives "5.0M"; Locale.ROOT keeps the dot as the
        // decimal separator.
        return String.format(Locale.ROOT, "%.1fM", bytes / 1024f / 1024f);
    }
}
