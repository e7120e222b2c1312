/*
 * A media-scan listener that only logs when a single-file scan finishes. Its constructor ignores
 * the activity it is given.
 */
package media.scan;

import android.util.Log;

import app.media.picker.internal.utils.SingleMediaScanner;

import com.zhihu.matisse.ui.MatisseActivity;

/**
 * 单图扫描监听
 *
 */
public class SingleMediaScanListener implements SingleMediaScanner.ScanListener {

  public SingleMediaScanListener(MatisseActivity activity) {
  }

  /**
   * 媒体库扫描完成
   */
  @Override
  public void onScanFinish() {
    Log.i("SingleMediaScanner", "scan finish!");
  }

}
