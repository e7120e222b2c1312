/*
 * Appends a later page of favorite videos: VideoListParser reads the raw response, its items are
 * added to the owner's videoAdapter, which must already exist, and loadMoreComplete clears the
 * adapter's loading state.
 */
package app.favorite.pages;

import app.course.parse.VideoListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

public class VideoAppendCallback implements SuccessCallback {
    public final VideoListView owner;

    public VideoAppendCallback(VideoListView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        BaseQuickAdapter adapter = this.owner.videoAdapter;
        BaseDataSet parser = new VideoListParser();
        parser.data = result;
        adapter.addData((Collection) parser.getItems());
        this.owner.videoAdapter.loadMoreComplete();
    }
}
