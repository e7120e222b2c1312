/*
 * Builds the learn page's video card from a recommended-video response. The first record sets the
 * fragment's keyword, the title text and two blurred images. Every record becomes a VideoPlayBean
 * in one shared list that the play button's VideoListClickListener sends to the detail screen. An
 * exception, such as a record with an empty videoList, is printed and ends the loop, leaving the
 * beans added so far in place.
 */
package app.ui.learn;

import android.graphics.Bitmap;

import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.bean.VideoPlayBean;
import com.example.ins.ui.fragment.LearnFragment;

import java.util.ArrayList;

public class LearnVideoResponseCallback implements SuccessCallback {
    public final LearnFragment fragment;

    public LearnVideoResponseCallback(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            if (jsonObject.getInteger("code") == 200) {
                JSONArray records = jsonObject.getJSONObject("data").getJSONArray("records");
                ArrayList videoPlayList = new ArrayList<>();
                for (int i = 0; i < records.size(); i++) {
                    JSONObject object = records.getJSONObject(i);
                    // Only the first record drives the visible header, and the keyword taken from
                    // its id is what the click listener later sends as videoId.
                    if (i == 0) {
                        LearnFragment.setKeyword(fragment, object.getString("id"));
                        fragment.mVideoTitle.setText(object.getString("title"));
                        String thumbnailUrl = object.getString("thumbnail");

                        RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment.getActivity()).asBitmap();
                        requestBuilder.load(thumbnailUrl);
                        // The thumbnail is decoded as a Bitmap and handed to VideoCoverBlurTarget,
                        // which draws into mImageVideoRecommend.
                        requestBuilder.apply(LearnFragment.imageOptions)
                                .into(new VideoCoverBlurTarget(this, fragment.mImageVideoRecommend));
                        // A bundled resource image gets the same options and goes to
                        // ShadowBlurTarget for mImageShadow.
                        Glide.with(fragment.getActivity()).asBitmap().load(Integer.valueOf(2131558416)).
                                apply(LearnFragment.imageOptions).into(new ShadowBlurTarget(this, fragment.mImageShadow));
                    }
                    String id = object.getString("id");
                    String title = object.getString("title");
                    boolean isFavorite = object.getBoolean("favoriteStatus");
                    JSONObject additional = object.getJSONObject("additional");
                    String replyCount = additional.getString("commentNum");
                    String collectCount = additional.getString("favoritesNum");
                    String subjectType = additional.getString("subjectType");
                    String subjectId = additional.getString("subjectId");
                    JSONArray videoList = object.getJSONArray("videoList");
                    // Only the first videoList entry is used; an empty or missing array throws and
                    // ends parsing through the catch below.
                    JSONObject videoObject = videoList.getJSONObject(0);
                    String playUrl = videoObject.getString("url");
                    String thumbnail = videoObject.getString("thumbnail");
                    videoPlayList.add(new VideoPlayBean(id, playUrl, title, thumbnail, false, isFavorite, replyCount, collectCount, subjectType, subjectId));
                    // A new listener is set on each pass, but all of them share the same list, so
                    // the one left in place sees every bean added.
                    fragment.mImagePlay.setOnClickListener(new VideoListClickListener(this, videoPlayList));
                }
            } else {
                MessageDialogs.showLong(fragment.getActivity(), jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
