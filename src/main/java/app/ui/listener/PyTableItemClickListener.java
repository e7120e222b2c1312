/*
 * Opens a tone card for a tapped cell of the pinyin table. It works out the initial and final from
 * the cell index and shows both in a ToneCardDialog.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.dialog2.ToneCardDialog;
import app.util.AppLog;

import com.example.ins.ui.activity.PyTableActivity;

import java.util.List;

/**
 * 拼音表格点击事件的监听器类。
 */
public class PyTableItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final PyTableActivity activity;

    /**
     * 构造函数。
     *
     * @param activity 拼音表格的活动实例
     */
    public PyTableItemClickListener(PyTableActivity activity) {
        this.activity = activity;
    }

    /**
     * Cells run 36 per row. Row i / 36 picks the initial and i % 36 picks the final, so i
     * = 40 gives initial 1 and final 4.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Only the row, i / 36, indexes the initials list, so the list needs at least i / 36 + 1
        // entries.
        List py = PyTableActivity.getInitials(this.activity);
        String initial = (String) py.get((int) Math.floor((double) (i / 36)));
        String last;
        // Every branch yields the final at i % 36: below 36, i already equals i % 36, and the last
        // column is index 35 either way.
        if (i / 36 < 1) {
            last = (String) PyTableActivity.getFinals(this.activity).get(i);
        } else if (i % 36 == 35) {
            last = (String) PyTableActivity.getFinals(this.activity).get(35);
        } else {
            last = (String) PyTableActivity.getFinals(this.activity).get(i % 36);
        }

        AppLog.logTagged("TAG", (Object) (initial + "\u58f0\u6bcd" + last + "\u97f5\u6bcd"));
        (new ToneCardDialog(this.activity, initial, last, 2131820743)).show();
    }
}
