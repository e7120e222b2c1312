/*
 * A Runnable that puts the picker back on the saved album. It reads the current position from the
 * activity state and applies it to the album cursor, the popup list and the selector. It then
 * builds a MediaEntry from that cursor row and reports it to the activity. The cursor must be open
 * and contain the saved position.
 */
package media.scan;

import android.database.Cursor;

import app.media.picker.internal.entity.MediaEntry;
import core.media.picker.internal.entity.PickerOptions;
import app.media.picker.internal.ui.widget.MediaSelector;

import com.zhihu.matisse.ui.MatisseActivity;

/**
 * 更新选中项
 *
 */
public class SelectionUpdateTask implements Runnable {
  public final MatisseActivity activity;
  public final Cursor cursor;

  public SelectionUpdateTask(MatisseActivity activity, Cursor cursor) {
    this.activity = activity;
    this.cursor = cursor;
  }

  /**
   * 恢复游标的选中位置并回调选中项
   */
  @Override
  public void run() {
    // The cursor has to be moved before MediaEntry.fromCursor below; otherwise the entry would be
    // built from whatever row the cursor was on before.
    cursor.moveToPosition(MatisseActivity.getCollectionState(activity).currentPosition);
    MediaSelector collection = MatisseActivity.getSelector(activity);
    MatisseActivity matisseActivity = activity;
    int position = MatisseActivity.getCollectionState(matisseActivity).currentPosition;
    collection.listPopup.setSelection(position);
    collection.select(matisseActivity, position);

    MediaEntry item = MediaEntry.fromCursor(cursor);
    // Only the all-media entry gets the extra count, and only when addExtraItem is set. For
    // example, a count of 10 becomes 11.
    if (item.isAllMedia() && PickerOptions.Holder.INSTANCE.addExtraItem) {
      item.count += 1;
    }

    MatisseActivity.onEntrySelected(activity, item);
  }
}
