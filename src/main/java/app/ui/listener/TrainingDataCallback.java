/*
 * Builds the training detail screen from the server's JSON body. It dismisses the loading dialog
 * and stores the training id, title and content on the activity. It lays out each image, video and
 * audio resource and shows the favorite state and the favorite, comment and share counts. It then
 * creates the comment list for the training's subject and loads its first page. The collect and
 * share click handlers are attached last, so they exist only when every step before them
 * succeeded.
 */
package app.ui.listener;

import android.view.View;


import app.course.parse.CommentParser;
import app.favorite.pages.CommentPageList;
import app.net.callback.SuccessCallback;
import app.ui.adapter.ImageGridAdapter;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.TrainingActivity;
import com.bumptech.glide.Glide;
import common.util.AppUtils;

public class TrainingDataCallback implements SuccessCallback {
    public final TrainingActivity activity;

    public TrainingDataCallback(TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // The dialog is dismissed before parsing, so it closes even when the body is malformed
            // and the catch below ends the method.
            activity.loadingDialog.dismiss();
            // 获取练习详情
            JSONObject resultJsonObject = JSON.parseObject(result);
            JSONObject dataJsonObject = resultJsonObject.getJSONObject("data");
            activity.trainingId = dataJsonObject.getString("id");
            long createTime = dataJsonObject.getLong("createTime");
            activity.title = dataJsonObject.getString("title");
            // The title is prefixed with createTime, formatted by the pattern yyyy.MM.dd, inside
            // square brackets.
            activity.mTvTrainingTitle.setText("[" + AppUtils.formatDate(createTime, "yyyy.MM.dd") + "]"
                    + activity.title);
            JSONArray resourcesJsonArray = dataJsonObject.getJSONArray("resources");
            for (int i = 0; i < resourcesJsonArray.size(); i++) {
                JSONObject object = resourcesJsonArray.getJSONObject(i);
                // Resources are handled in array order. A resType other than image, video or audio
                // is skipped, and a missing resType throws here, ending the whole setup at that
                // point.
                if (object.getString("resType").equals("image")) {
                    String imageUrl = object.getString("resValue");
                    activity.imageUrls.add(imageUrl);
                    // The first image goes to the single image view. Each further image rebuilds
                    // the grid adapter over the whole list, including the first, and hides the
                    // single view.
                    if (activity.imageUrls.size() == 1) {
                        activity.mImageTrainingResvalue.setVisibility(View.VISIBLE);
                        Glide.with(activity)
                                .load((String) activity.imageUrls.get(0))
                                .apply(TrainingActivity.requestOptions)
                                .into(activity.mImageTrainingResvalue);
                        activity.mImageTrainingResvalue.setOnClickListener(new ImagePreviewOnClick(this));
                    } else {
                        activity.mImageTrainingResvalue.setVisibility(View.GONE);
                        activity.mGvTrainingResvalue.setVisibility(View.VISIBLE);
                        activity.resourceAdapter = new ImageGridAdapter(activity, activity.imageUrls);
                        activity.mGvTrainingResvalue.setAdapter(activity.resourceAdapter);
                        activity.mGvTrainingResvalue.setOnItemClickListener(new ImageListItemClick(this));
                    }
                } else if (object.getString("resType").equals("video")) {
                    activity.mVideoTrainingResvalue.setVisibility(View.VISIBLE);
                    // A later video resource overwrites the stored URL and calls startWorker again.
                    activity.videoUrl = object.getString("resValue");
                    activity.mVideoTrainingResvalue.setUp(activity.videoUrl, 0, "");
                    activity.startWorker();
                } else if (object.getString("resType").equals("audio")) {
                    activity.mRlAudio.setVisibility(View.VISIBLE);
                    String audioUrl = object.getString("resValue");
                    activity.prepareAudio(audioUrl);
                    activity.handler.post(activity.progressUpdater);
                }
            }
            activity.content = dataJsonObject.getString("content");
            activity.mTvTrainingContent.setText(activity.content);
            // 判断收藏状态
            boolean favoriteStatus = dataJsonObject.getBoolean("favoriteStatus");
            if (favoriteStatus) {
                // 已收藏
                activity.updateFavoriteIcon(activity.mTvTrainingCollect, 1);
            } else if (!favoriteStatus) {
                // 未收藏
                activity.updateFavoriteIcon(activity.mTvTrainingCollect, 2);
            }
            // 显示练习相关底部信息
            JSONObject additionalJsonObject = dataJsonObject.getJSONObject("additional");
            // Counts go by key: favoritesNum to the collect view, commentNum to the message view
            // and sharesNum to the share view. A missing key shows as empty text, because TextView
            // turns null into an empty string.
            String trainingLiked = additionalJsonObject.getString("favoritesNum");
            activity.mTvTrainingCollect.setText(trainingLiked);
            String trainingShare = additionalJsonObject.getString("commentNum");
            activity.mTvTrainingMessage.setText(trainingShare);
            String trainingMessage = additionalJsonObject.getString("sharesNum");
            activity.mTvTrainingShare.setText(trainingMessage);
            // 显示评论
            activity.subjectId = additionalJsonObject.getString("subjectId");
            activity.subjectType = additionalJsonObject.getString("subjectType");
            activity.commentController = CommentPageList.create(activity,
                    activity.commentRefresh,
                    activity.mRvTrainingComment,
                    new CommentParser(),
                    activity.loadingDialog,
                    activity.subjectId,
                    activity.subjectType,
                    "");
            // The first page is requested only once the controller exists, and each successful
            // response replaces the activity's controller with a new one.
            activity.commentController.requestCommentPage();
            activity.mTvTrainingCollect.setOnClickListener(new TrainingCollectClick(this));
            activity.mTvTrainingShare.setOnClickListener(new TrainingPlayClick(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
