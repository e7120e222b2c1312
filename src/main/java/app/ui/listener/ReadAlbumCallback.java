/*
 * Appends one page of read-album material to the activity's adapter. The raw response is set on a
 * MaterialRecordParser through its data field, and the parsed items are added with addData.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.course.parse.MaterialRecordParser;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.example.ins.ui.activity.ReadAlbumActivity;

public class ReadAlbumCallback implements SuccessCallback {

    public final ReadAlbumActivity activity;
    public ReadAlbumCallback(ReadAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        BaseQuickAdapter readTypeAdapter = ReadAlbumActivity.getReadTypeAdapter(activity);
        BaseDataSet readType = new MaterialRecordParser();
        readType.data = response;
        readTypeAdapter.addData(readType.getItems());
    }
}
