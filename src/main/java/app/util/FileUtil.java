/*
 * Helpers for files on the device. They resolve a Uri to a filesystem path, pick a cache
 * directory, and shrink an image into a JPEG under the app's private files directory. The methods
 * share no state.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileUtil {

    static {
        Environment.getExternalStorageDirectory().getPath();
        String uploadDir = Environment.getExternalStorageDirectory().getPath() + "/a_upload_photos/";
        String webCacheDir = Environment.getExternalStorageDirectory().getPath() + "/app_web_cache/";
        String cameraDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera/";
    }

    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        // A Uri without a scheme and a file Uri both carry the path directly. Content Uris are
        // looked up in the _data column, and any other scheme returns null.
        if (scheme == null) {
            path = uri.getPath();
        } else if ("file".equals(scheme)) {
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null) {

                // An empty cursor, or a provider without the _data column, leaves path null, and
                // the cursor is closed either way.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index > -1) {
                        path = cursor.getString(index);
                    }

                }
                cursor.close();

            }
        }

        return path;
    }


    public static String getCacheDirPath(Context context) {
        File cachePath;
        // The external cache is used when storage is mounted or cannot be removed; otherwise the
        // internal cache directory is returned.
        if (("mounted".equals(Environment.getExternalStorageState())) || (!Environment.isExternalStorageRemovable())) {
            cachePath = context.getExternalCacheDir();
        } else {
            cachePath = context.getCacheDir();
        }
        return cachePath.getPath();
    }

    public static File compressImage(Context context, String fileUri) {
        int inSampleSize;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;    //获取原始图片大小
        // With inJustDecodeBounds set, this decode returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(fileUri, options);
        int width = options.outHeight;
        int height = options.outWidth;
        inSampleSize = 1;
        int reqWidth = 480;
        int reqheight = 800;
        // Example: outHeight 1600 and outWidth 960 give ratios 1600/800=2 and 960/480=2, so the
        // image is decoded at half size in each direction.
        if (width > reqheight || height > reqWidth) {
            final int widthRatio = Math.round(width) / reqheight;
            final int heightRatio = Math.round(height) / reqWidth;
            inSampleSize = Math.min(widthRatio, heightRatio);
        }
        options.inSampleSize = inSampleSize;
        Log.i("FileUtil", "options.inSampleSize-->" + options.inSampleSize);
        // This flag must be cleared before the second decode, or that decode would again return no
        // pixels.
        options.inJustDecodeBounds = false;
        final Bitmap bitmap = BitmapFactory.decodeFile(fileUri, options);
        Log.i("FileUtil", "file size after compress-->" + bitmap.getByteCount() / 256);
        FileOutputStream fio = null;
        String image_file_name = context.getFilesDir() + File.separator + "video-" + bitmap.hashCode() + ".jpg";
        try {
            fio = new FileOutputStream(image_file_name);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The bitmap is written as a JPEG at quality 50 to a file name built from the bitmap's
        // hash code.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fio);
        File file = new File(image_file_name);
        return file;
    }
}
