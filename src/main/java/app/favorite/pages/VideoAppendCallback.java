package app.favorite.pages;

import app.course.parse.VideoListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import c.e.a.a.a.f_2;

import java.util.Collection;

/**
 * Handles later video pages. Items go to whatever adapter is current when the response lands, and
 * the response code is not checked.
 */
public class VideoAppendCallback implements SuccessCallback {
    public final VideoListView owner;

    public VideoAppendCallback(VideoListView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        f_2 adapter = this.owner.videoAdapter;
        BaseDataSet parser = new VideoListParser();
        parser.data = result;
        adapter.a((Collection) parser.getItems());
        this.owner.videoAdapter.i();
    }
}
