package com.example.ins.ui.activity;


import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.adapter.ImageGridAdapter;
import app.ui.dialog2.InfoTextDialog;
import app.ui.listener.CommunityAudioToggle;
import app.ui.listener.CommunityDeleteDialogClick;
import app.ui.listener.CommunityDetailCallback;
import app.ui.listener.CommunityDetailFavoriteClickListener;
import app.ui.listener.CommunityDetailLearnerClick;
import app.ui.listener.CommunityDetailLikeClickListener;
import app.ui.listener.CommunityDetailLongClick;
import app.ui.listener.CommunityDetailMenuClick;
import app.ui.listener.CommunityDetailNoopCallback;
import app.ui.listener.CommunityDetailPhotoClickListener;
import app.ui.listener.CommunityDetailPhotoItemListener;
import app.ui.listener.CommunityDetailRefreshClickListener;
import app.ui.listener.CommunityDetailResultCallback;
import app.ui.listener.CommunityDetailShareClickListener;
import app.ui.listener.CommunityImageHandler;
import app.ui.listener.CommunityNoopCallback;
import app.ui.listener.CommunityShareCallback;
import app.ui.listener.DialogDismissClick;
import app.ui.listener.VideoFrameExtractTask;
import app.favorite.pages.CommentPageList;
import app.course.parse.CommentParser;


import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.base.audio.AudioPlayerView;
import com.example.ins.ui.bean.ResourseBean;
import com.example.ins.ui.widget.MyGridView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;


import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import common.util.AppUtils;

/**
 * 社区详情
 */
public class CommunityDetailActivity extends BaseActivity {
    /**
     * Shared Glide options for the avatar and the single-image view. Every decoded variant is
     * cached on disk, the image is center-cropped to the view, and no fade-in runs.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public SwipeRefreshLayout mSwipeCommunityDetail;
    public CircleImageView mImageHeader;
    public AppCompatTextView mTvName;
    public AppCompatTextView mTvTime;
    public AppCompatTextView mTvCommunityTitle;
    public AppCompatImageView mImageCommunityRes;
    public MyGridView mGvCommunityRes;
    public JCVideoPlayerStandard mVideoCommunityRes;
    public AppCompatTextView mAudioCommunityRes;
    public RelativeLayout mRlShare;
    public AppCompatTextView mTvImageTitle;
    public AppCompatTextView mTvImageContent;
    public AppCompatTextView mTvImageTest;
    public AppCompatTextView mTvLike;
    public AppCompatTextView mTvFavorite;
    public AppCompatTextView mTvComment;
    public AppCompatTextView mTvShare;
    public RecyclerView mRvCommunityComment;

    /**
     * Image URLs in the order they appear in resourseList. The count decides whether the single
     * image view or the grid is shown, and getImageUrls returns this same list, not a copy.
     */
    public List<String> imageUrls = new ArrayList<>();
    public ImageGridAdapter gridAdapter;
    /**
     * URL of the last video resource seen in initViews. It is null when the post has no video, and
     * getVideoUrl reads it.
     */
    public String videoUrl;
    /**
     * Holds the drawable last stored by setFavoriteIcon, or by setLikeIcon when its status is 1.
     */
    public Drawable iconDrawable;
    /**
     * Holds the last status passed to setLikeIcon. initViews passes 1 for liked and 2 for not
     * liked, and the field stays 0 until that call.
     */
    public int likeStatus;
    /**
     * Holds the last status passed to setFavoriteIcon, using the same 1/2 scheme as likeStatus.
     * The field stays 0 until initViews runs.
     */
    public int favoriteStatus;
    /**
     * Replaced by a new instance on every onResume.
     */
    public CommentPageList commentPresenter;
    public AdView adView;
    /**
     * Read from the Intent in initViews. onResume, comment and shareCommunity build their requests
     * from subjectId and subjectType, so those requests see null before initViews runs.
     */
    public String subjectId;
    public String subjectType;
    /**
     * Null until showShareDialog runs. Each call replaces it with a new dialog, and getShareDialog
     * reads it.
     */
    public InfoTextDialog shareDialog;
    /**
     * Bound to this activity when the activity is constructed and exposed through getHandler.
     */
    public Handler handler = new CommunityImageHandler(this);
    /**
     * Created with the activity and given a data source only when an audio resource is present. It
     * is released in onDestroy.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    @Override
    public int getLayoutResId() {
        return R.layout.activity_community_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Stored in the inherited loadingDialog field; onResume hands the same dialog to the comment
        // list.
        loadingDialog = new LoadingDialog(this, "", R.style.loading_dialog);
        // These three colors cycle in the pull-to-refresh spinner.
        mSwipeCommunityDetail.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner scales while it appears, starting at 0 px and settling 100 px from the top.
        mSwipeCommunityDetail.setProgressViewOffset(true, 0, 100);

        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvCommunityComment.setLayoutManager(commentLayoutManager);
        // Turned off so the comment list does not dispatch nested-scroll events to its parent.
        mRvCommunityComment.setNestedScrollingEnabled(false);

        //展示Facebook广告
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The cast requires banner_container in activity_community_detail to be a LinearLayout.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        mTvCommunityTitle.setOnLongClickListener(new CommunityDetailLongClick(this));
    }

    @Override
    public void initViews() {
        // When the createTime extra is missing, the default 0 is still formatted and shown.
        long time = getIntent().getLongExtra("createTime", 0);
        String date = AppUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss");
        mTvTime.setText(date);
        Glide.with(this).load(getIntent().getStringExtra("headIcon")).apply(imageOptions).into(mImageHeader);
        mTvName.setText(getIntent().getStringExtra("publisherName"));
        mTvCommunityTitle.setText(getIntent().getStringExtra("content"));
        // Each resource is routed by a case-sensitive match on its type. Types other than "image",
        // "video" and "audio" are skipped.
        ArrayList<ResourseBean> list = getIntent().getParcelableArrayListExtra("resourseList");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals("image")) {
                String imageUrl = list.get(i).getUrl();
                imageUrls.add(imageUrl);
            } else if (list.get(i).getType().equals("video")) {
                // Every video entry runs this branch again, so the player ends up with the last
                // video's URL and one thumbnail thread starts per video.
                mVideoCommunityRes.setVisibility(View.VISIBLE);
                videoUrl = list.get(i).getUrl();
                mVideoCommunityRes.setUp(videoUrl, 0, "");
                // Frame extraction runs on its own thread, off the main thread. videoUrl is
                // already set when the thread starts.
                Thread thumbnailThread = new Thread(new VideoFrameExtractTask(this));
                thumbnailThread.start();
            } else if (list.get(i).getType().equals("audio")) {
                mAudioCommunityRes.setVisibility(View.VISIBLE);
                String audioUrl = list.get(i).getUrl();

                try {
                    // Only the first audio entry can set the data source. A later audio entry
                    // finds the player already set up, and its exception is caught below.
                    mediaPlayer.setDataSource(this, Uri.parse(audioUrl));
                    // prepareAsync() returns at once; the length and the toggle are set when
                    // the player reports it is ready.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mAudioCommunityRes.setText(getDurationText());
                            // The click toggle is attached only once the player is prepared, so
                            // taps before then do nothing.
                            mAudioCommunityRes.setOnClickListener(new CommunityAudioToggle(CommunityDetailActivity.this));
                        }
                    });
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Exactly one image uses the single view. Zero or several images use the grid, so a post
        // with no images shows an empty grid.
        if (imageUrls.size() == 1) {
            mImageCommunityRes.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrls.get(0)).apply(imageOptions).into(mImageCommunityRes);
            mImageCommunityRes.setOnClickListener(new CommunityDetailPhotoClickListener(this));
        } else {
            mGvCommunityRes.setVisibility(View.VISIBLE);
            gridAdapter = new ImageGridAdapter(this, imageUrls);
            mGvCommunityRes.setAdapter(gridAdapter);
            mGvCommunityRes.setOnItemClickListener(new CommunityDetailPhotoItemListener(this));
        }

        String shareType = getIntent().getStringExtra("shareType");
        String shareEntityTitle = getIntent().getStringExtra("shareEntityTitle");
        String shareEntityContent = getIntent().getStringExtra("shareEntityContent");

        // An empty title hides the share card. For any shareType other than "materials" or
        // "trainingpost", mTvImageTest keeps its layout text.
        if (shareEntityTitle.isEmpty()) {
            mRlShare.setVisibility(View.GONE);
        } else {
            mRlShare.setVisibility(View.VISIBLE);
            mTvImageTitle.setText(shareEntityTitle);
            mTvImageContent.setText(shareEntityContent);

            if (shareType.equals("materials")) {
                mTvImageTest.setText(getResources().getString(R.string.image_test));
            } else if (shareType.equals("trainingpost")) {
                mTvImageTest.setText(getResources().getString(R.string.image_share));
            }

            // The listener receives the share type, title and content captured here, not values
            // re-read later.
            mRlShare.setOnClickListener(new CommunityDetailShareClickListener(this,
                    shareType, shareEntityTitle, shareEntityContent));
        }

        // Maps the boolean extra to the icon status: true gives 1 and false or missing gives 2.
        // The else-if test always holds once the first branch fails.
        boolean favorite = getIntent().getBooleanExtra("favoriteStatus",
                false);
        if (favorite) {
            setFavoriteIcon(mTvFavorite, 1);
        } else if (!favorite) {
            setFavoriteIcon(mTvFavorite, 2);
        }
        // The counts arrive as strings and are shown unchanged. A missing extra shows empty text.
        mTvFavorite.setText(getIntent().getStringExtra("favoritesNum"));

        boolean like = getIntent().getBooleanExtra("likesStatus", false);
        if (like) {
            setLikeIcon(mTvLike, 1);
        } else if (!like) {
            setLikeIcon(mTvLike, 2);
        }
        mTvLike.setText(getIntent().getStringExtra("likesNum"));
        mTvComment.setText(getIntent().getStringExtra("commentNum"));
        mTvShare.setText(getIntent().getStringExtra("shareExternal"));

        // These two values key the comment list, the comment screen and the share call.
        subjectId = getIntent().getStringExtra("subjectId");
        subjectType = getIntent().getStringExtra("subjectType");

        mTvFavorite.setOnClickListener(new CommunityDetailFavoriteClickListener(this));
        mTvLike.setOnClickListener(new CommunityDetailLikeClickListener(this));
        mTvShare.setOnClickListener(new CommunityDetailRefreshClickListener(this));
        mImageHeader.setOnClickListener(new CommunityDetailLearnerClick(this));
    }

    /**
     * Returns minutes with a ' suffix, when there are any, and seconds with a '' suffix, or ""
     * when the player reports -1. Integer division truncates, e.g. 45999 ms gives "45''" and
     * 125000 ms gives "2'5''".
     */
    public String getDurationText() {
        int mediaTime = mediaPlayer.getDuration();
        if (mediaTime == -1) {
            return "";
        }
        // 将毫秒转换为秒
        mediaTime = mediaTime / 1000;
        int minute = mediaTime / 60;
        return (minute > 0 ? minute + "'" : "") + (mediaTime % 60) + "''";
    }

    /**
     * Opens the reply screen as a top-level comment on this post. Parent and reply ids of "0" and
     * an empty publisherName mark it as not replying to anyone.
     */
    public void comment() {
        Intent iComment = new Intent(this, CommentReplyActivity.class);
        iComment.putExtra("publisherName", "");
        iComment.putExtra("subjectId", subjectId);
        iComment.putExtra("subjectType", subjectType);
        iComment.putExtra("parentCommentId", "0");
        iComment.putExtra("replyCommentId", "0");
        startActivity(iComment);
    }

    @Override
    public void onDestroy() {
        // The superclass runs first. The releases that follow sit in one try block, so an
        // exception in one of them skips the rest and is swallowed silently.
        super.onDestroy();
        try {
            JCVideoPlayer.releaseAllVideos();
            AudioPlayerView.release();
            if (adView != null) {
                adView.destroy();
            }

            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every video player whenever the screen leaves the foreground stops playback.
        // Audio from mediaPlayer is not paused here.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new presenter is built on each resume, so coming back from CommentReplyActivity
        // reloads the comments. It reuses the loadingDialog created in init and the publisherId
        // extra.
        commentPresenter = CommentPageList.create(this, mSwipeCommunityDetail, mRvCommunityComment,
                new CommentParser(), loadingDialog, subjectId, subjectType,
                getIntent().getStringExtra("publisherId"));
        commentPresenter.requestCommentPage();
    }

    /**
     * Posts {"value": value} to /api/1/user/likes/{type}/{id}. For example, true, "t", "42" posts
     * {"value":true} to /api/1/user/likes/t/42. The method changes neither likeStatus nor the
     * icon.
     */
    public final void requestLike(boolean value, String type, String id) {
        JSONObject body = new JSONObject();
        body.put("value", value);

        StringBuilder url = new StringBuilder();
        url.append("/api/1/user/likes/").append(type).append("/").append(id);

        WeakHashMap params = new WeakHashMap<>();
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString());
        new ApiRequest(url.toString(), params, null, null, null, new CommunityDetailNoopCallback(this),
                null, null, requestBody, null, null).post();
    }

    /**
     * These static forwarders let code that holds only an activity reference invoke the instance
     * method.
     */
    public static void callRequestLike(CommunityDetailActivity communityDetailActivity,
                                       boolean value, String type, String id) {
        communityDetailActivity.requestLike(value, type, id);
    }

    /**
     * Stores the status even when it is neither 1 nor 2, and in that case leaves the icon
     * unchanged. The bounds are set because setCompoundDrawables draws each drawable at its own
     * bounds, and without them it would draw nothing.
     */
    public final void setLikeIcon(AppCompatTextView textView, int status) {
        likeStatus = status;
        if (status == 1) {
            iconDrawable = getResources().getDrawable(R.mipmap.image_like);
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
            textView.setCompoundDrawables(iconDrawable, null, null, null);
        } else if (status == 2) {
            // The not-liked icon uses a local drawable, so iconDrawable keeps whatever it held
            // before.
            Drawable drawable = getResources().getDrawable(R.mipmap.image_no_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public static void callSetLikeIcon(CommunityDetailActivity communityDetailActivity, AppCompatTextView textView, int status) {
        communityDetailActivity.setLikeIcon(textView, status);
    }

    /**
     * Posts {"value": value} to /api/1/user/favorite/{type}/{id}, with the reply going to
     * CommunityDetailCallback. The method does not change favoriteStatus or the icon.
     */
    public final void requestFavorite(boolean value, String type, String id) {
        JSONObject body = new JSONObject();
        body.put("value", value);

        StringBuilder url = new StringBuilder();
        url.append("/api/1/user/favorite/").append(type).append("/").append(id);

        WeakHashMap params = new WeakHashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString());
        new ApiRequest(url.toString(), params, null, null, null, new CommunityDetailCallback(this),
                null, null, requestBody, null, null).post();
    }

    public static void callRequestFavorite(CommunityDetailActivity communityDetailActivity,
                                           boolean value, String type, String id) {
        communityDetailActivity.requestFavorite(value, type, id);
    }

    /**
     * Works like setLikeIcon, except both branches store their drawable in iconDrawable. A status
     * other than 1 or 2 is stored but changes no icon.
     */
    public final void setFavoriteIcon(AppCompatTextView textView, int status) {
        favoriteStatus = status;
        if (status == 1) {
            iconDrawable = getResources().getDrawable(R.mipmap.icon_link_collect_pre);
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
            textView.setCompoundDrawables(iconDrawable, null, null, null);
        } else if (status == 2) {
            iconDrawable = getResources().getDrawable(R.mipmap.icon_link_collect);
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
            textView.setCompoundDrawables(iconDrawable, null, null, null);
        }
    }

    public static void callSetFavoriteIcon(CommunityDetailActivity communityDetailActivity,
                                           AppCompatTextView textView, int status) {
        communityDetailActivity.setFavoriteIcon(textView, status);
    }

    /**
     * Always posts {"value":true} to /api/1/user/share/{subjectType}/{subjectId}, using the values
     * read in initViews.
     */
    public final void shareCommunity() {
        JSONObject body = new JSONObject();
        body.put("value", true);
        StringBuilder url = new StringBuilder();
        url.append("/api/1/user/share/").append(subjectType).append("/").append(subjectId);
        WeakHashMap params = new WeakHashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString());
        new ApiRequest(url.toString(), params, null, null, null, new CommunityNoopCallback(this),
                null, null, requestBody, null, null).post();
    }

    public static void callShareCommunity(CommunityDetailActivity communityDetailActivity) {
        communityDetailActivity.shareCommunity();
    }

    /**
     * Opens a full-width sheet pinned to the bottom of the screen, with its height wrapped to the
     * content. The listeners are found on the dialog itself, and each receives the dialog so it
     * can close it.
     */
    public final void showBottomDialog() {
        final Dialog commonDialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.common_dialog, null);
        commonDialog.setContentView(view);
        Window window = commonDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.my_animation);
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        commonDialog.show();
        // The delete option is handled by CommunityDeleteDialogClick, and the cancel option by
        // DialogDismissClick.
        commonDialog.findViewById(R.id.tv_delete_common).setOnClickListener(new CommunityDeleteDialogClick(this, commonDialog));
        commonDialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClick(this, commonDialog));
    }

    /**
     * The post is identified by the Intent's "id" extra, which is separate from subjectId. The
     * request is posted to the fixed path /api/1/communitypost/delete.
     */
    public final void deletePost() {
        JSONObject body = new JSONObject();
        body.put("id", getIntent().getStringExtra("id"));

        WeakHashMap params = new WeakHashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString());
        new ApiRequest("/api/1/communitypost/delete", params, null, null, null,
                new CommunityDetailResultCallback(this), null, null, requestBody, null, null).post();
    }

    public static void callDeletePost(CommunityDetailActivity communityDetailActivity) {
        communityDetailActivity.deletePost();
    }

    /**
     * Builds a new dialog on every call and keeps only the newest one in shareDialog. Menu choices
     * are handled by CommunityDetailMenuClick.
     */
    public final void showShareDialog() {
        shareDialog = new InfoTextDialog(this, "", R.style.MyDialogStyle,
                new CommunityDetailMenuClick(this), getResources().getString(R.string.cancel));
        shareDialog.show();
    }

    /**
     * Sends a GET with no body and no parameters. The platform is handed to the callback rather
     * than sent to the server.
     */
    public final void fetchShareUrls(String platform) {
        WeakHashMap params = new WeakHashMap<>();
        new ApiRequest("/api/1/share/urls", params, null, null, null, new CommunityShareCallback(this, platform),
                null, null, null, null, null).get();
    }

    public static void callFetchShareUrls(CommunityDetailActivity communityDetailActivity, String platform) {
        communityDetailActivity.fetchShareUrls(platform);
    }

    public static void callShowShareDialog(CommunityDetailActivity communityDetailActivity) {
        communityDetailActivity.showShareDialog();
    }

    public static void callShowBottomDialog(CommunityDetailActivity communityDetailActivity) {
        communityDetailActivity.showBottomDialog();
    }

    /**
     * These static accessors return the activity's fields as they stand, with no copying.
     */
    public static InfoTextDialog getShareDialog(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.shareDialog;
    }

    public static String getVideoUrl(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.videoUrl;
    }

    public static Handler getHandler(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.handler;
    }

    public static List getImageUrls(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.imageUrls;
    }

    public static int getFavoriteStatus(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.favoriteStatus;
    }

    public static String getSubjectType(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.subjectType;
    }

    public static String getSubjectId(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.subjectId;
    }

    public static int getLikeStatus(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.likeStatus;
    }

    public static MediaPlayer getMediaPlayer(CommunityDetailActivity communityDetailActivity) {
        return communityDetailActivity.mediaPlayer;
    }
}
