/*
 * Gives the listener the chosen media items as parallel URI and path lists.
 */
package media.callback;

import android.net.Uri;

import java.util.List;

/**
 * 通知外界选中项发生变化
 *
 */
public interface SelectionCallback {

  void onSelected(List<Uri> uriList, List<String> pathList);
}
