/*
 * Starts the scan in its constructor; there is no other method, so building the object is the
 * whole call.
 */
package app.media.picker.internal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Asks the media scanner to add one file to the media store, and tells the listener when the scan is done.
 */
public class SingleMediaScanner {
    public interface ScanListener {
        void onScanFinish();
    }

    public SingleMediaScanner(Context context, String path, ScanListener listener) {
        // A null MIME type lets the scanner infer it from the file's extension.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, (scanned, uri) -> {
            if (listener != null) listener.onScanFinish();
        });
    }
}
