/*
 * Lists the image and video formats the picker accepts, each pairing one MIME type with its file
 * extensions. getImageTypes and getVideoTypes return new EnumSets of the two groups. matches tests
 * a content Uri against one constant, first by the type the resolver reports and otherwise by the
 * extension in the Uri string.
 */
package app.ui.lifecycle;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * The media types the picker can offer, each with its MIME type and file extensions.
 */
public enum LifecycleListener {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    WEBM("video/webm", "webm");

    public final String mimeType;
    public final String[] extensions;

    LifecycleListener(String mimeType, String... extensions) {
        this.mimeType = mimeType;
        this.extensions = extensions;
    }

    public static Set<LifecycleListener> getImageTypes() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<LifecycleListener> getVideoTypes() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, WEBM);
    }

    /**
     * Whether the content at uri is of this type, by its MIME type or else its file extension.
     */
    public boolean matches(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        // When the resolver reports a type, only an exact MIME match counts and the extensions are
        // ignored, so "image/jpg" does not match JPEG.
        String type = resolver.getType(uri);
        if (type == null) {
            // getFileExtensionFromUrl gives an empty string when it finds no extension, and that
            // matches no entry.
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            for (String e : extensions) {
                // The extension is lower-cased with Locale.ROOT, so "JPG" matches "jpg" in any
                // device locale.
                if (e.equals(extension.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
            return false;
        }
        return mimeType.equals(type);
    }
}
