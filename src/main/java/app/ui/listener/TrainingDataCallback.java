package app.ui.listener;

import android.view.View;

import a.w.M;

import app.course.parse.CommentParser;
import app.favorite.pages.CommentPageList;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ImageGridAdapter;

import c.d.a.c_2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.TrainingActivity;

/**
 * Fills the training screen from the detail response: title, media resources, content, favorite
 * state, counters and the comment list.
 */
public class TrainingDataCallback implements SuccessCallback {
    public final TrainingActivity activity;

    public TrainingDataCallback(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Dismissed before parsing, so the dialog closes even when the response is malformed
            // and the catch below is reached.
            TrainingActivity.getLoadingDialog(activity).dismiss();
            // 获取练习详情
            JSONObject resultJsonObject = JSON.parseObject(result);
            JSONObject dataJsonObject = resultJsonObject.getJSONObject("data");
            TrainingActivity.setTrainingId(activity, dataJsonObject.getString("id"));
            long createTime = dataJsonObject.getLong("createTime");
            TrainingActivity.setTitle(activity, dataJsonObject.getString("title"));
            activity.mTvTrainingTitle.setText("[" + M.a(createTime, "yyyy.MM.dd") + "]"
                    + TrainingActivity.getTitle(activity));
            JSONArray resourcesJsonArray = dataJsonObject.getJSONArray("resources");
            // Resources are handled in response order. An unknown resType is skipped, but a
            // missing one throws and aborts the loop and everything after it.
            for (int i = 0; i < resourcesJsonArray.size(); i++) {
                JSONObject object = resourcesJsonArray.getJSONObject(i);
                if (object.getString("resType").equals("image")) {
                    String imageUrl = object.getString("resValue");
                    TrainingActivity.getImageUrls(activity).add(imageUrl);
                    // The first image goes to the single image view. Each further image rebuilds
                    // the grid adapter over the whole list, including the first, and the single
                    // view stays visible.
                    if (TrainingActivity.getImageUrls(activity).size() == 1) {
                        activity.mImageTrainingResvalue.setVisibility(View.VISIBLE);
                        c_2.a(activity)
                                .a((String) TrainingActivity.getImageUrls(activity).get(0))
                                .a(TrainingActivity.requestOptions)
                                .a(activity.mImageTrainingResvalue);
                        activity.mImageTrainingResvalue.setOnClickListener(new ImagePreviewOnClick(this));
                    } else {
                        activity.mGvTrainingResvalue.setVisibility(View.VISIBLE);
                        TrainingActivity.setResourceAdapter(activity, new ImageGridAdapter(activity, TrainingActivity.getImageUrls(activity)));
                        activity.mGvTrainingResvalue.setAdapter(TrainingActivity.getResourceAdapter(activity));
                        activity.mGvTrainingResvalue.setOnItemClickListener(new ImageListItemClick(this));
                    }
                } else if (object.getString("resType").equals("video")) {
                    activity.mVideoTrainingResvalue.setVisibility(View.VISIBLE);
                    // A later video resource overwrites the stored URL and calls runWorker again.
                    TrainingActivity.setVideoUrl(activity, object.getString("resValue"));
                    activity.mVideoTrainingResvalue.a(TrainingActivity.getVideoUrl(activity), 0, "");
                    TrainingActivity.runWorker(activity);
                } else if (object.getString("resType").equals("audio")) {
                    activity.mRlAudio.setVisibility(View.VISIBLE);
                    String audioUrl = object.getString("resValue");
                    TrainingActivity.playAudioFor(activity, audioUrl);
                    // Each audio resource posts the progress updater once more.
                    TrainingActivity.getHandler(activity).post(TrainingActivity.getProgressUpdater(activity));
                }
            }
            TrainingActivity.setContent(activity, dataJsonObject.getString("content"));
            activity.mTvTrainingContent.setText(TrainingActivity.getContent(activity));
            // 判断收藏状态
            boolean favoriteStatus = dataJsonObject.getBoolean("favoriteStatus");
            // A missing favoriteStatus fails unboxing on the line above and skips everything after
            // it.
            if (favoriteStatus) {
                // 已收藏
                TrainingActivity.updateFavoriteIconFor(activity, activity.mTvTrainingCollect, 1);
            } else if (!favoriteStatus) {
                // 未收藏
                TrainingActivity.updateFavoriteIconFor(activity, activity.mTvTrainingCollect, 2);
            }
            // 显示练习相关底部信息
            JSONObject additionalJsonObject = dataJsonObject.getJSONObject("additional");
            String trainingLiked = additionalJsonObject.getString("favoritesNum");
            // Keys go to views as written: favoritesNum to the collect view, commentNum to the
            // message view, sharesNum to the share view.
            activity.mTvTrainingCollect.setText(trainingLiked);
            String trainingShare = additionalJsonObject.getString("commentNum");
            activity.mTvTrainingMessage.setText(trainingShare);
            String trainingMessage = additionalJsonObject.getString("sharesNum");
            activity.mTvTrainingShare.setText(trainingMessage);
            // 显示评论
            TrainingActivity.setSubjectId(activity, additionalJsonObject.getString("subjectId"));
            TrainingActivity.setSubjectType(activity, additionalJsonObject.getString("subjectType"));
            // Built only after subjectId and subjectType are stored, because it reads them back
            // from the activity.
            TrainingActivity.setCommentController(activity, CommentPageList.create(activity,
                    activity.commentRefresh,
                    activity.mRvTrainingComment,
                    new CommentParser(),
                    TrainingActivity.getLoadingDialogRef(activity),
                    TrainingActivity.getSubjectId(activity),
                    TrainingActivity.getSubjectType(activity),
                    ""));
            TrainingActivity.getCommentController(activity).requestCommentPage();
            // Listeners are attached last, so any earlier parse failure leaves the collect and
            // share views without them.
            activity.mTvTrainingCollect.setOnClickListener(new TrainingCollectClick(this));
            activity.mTvTrainingShare.setOnClickListener(new TrainingPlayClick(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
