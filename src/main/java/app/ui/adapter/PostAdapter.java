/*
 * Binds feed rows of item type 118 from DataMap values into the post_item layout: avatar and name,
 * formatted date, collapsible text, media views chosen per resource type, an optional card for a
 * shared entity, and like, favorite, comment and share counts with their click listeners.
 * Adapter-wide fields hold state that the listener classes read and write through the static
 * accessors: the current MediaPlayer, the liked and favorited flags, and the userId and shareId.
 * requestLike, requestFavorite and sharePost read those two ids when they build their URL, so the
 * ids must be stored before any of these requests is sent.
 */
package app.ui.adapter;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;


import common.util.AlertUtil;


import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.bean.ResourseBean;
import com.example.ins.ui.widget.MyGridView;
import com.example.ins.ui.widget.ShowAllTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import common.util.AppUtils;

public class PostAdapter extends MultiItemAdapter {
    /**
     * Set once by the constructor and used for Glide loads, resource lookups and the helpers that
     * need a context.
     */
    public Context context;
    /**
     * One audio player for the whole adapter; convert replaces or keeps it in the audio branch,
     * and listeners reach it through getPlayer and setPlayer.
     */
    public MediaPlayer player;
    /**
     * Like state as last set by convert or by a listener through setLiked; it is one value for the
     * adapter, not one per row.
     */
    public boolean liked;
    public boolean favorited;
    /**
     * Path segments appended by requestFavorite, requestLike and sharePost; StringBuilder appends
     * a null value as the text null.
     */
    public String userId;
    public String shareId;

    /**
     * Shared Glide options: cache both source and transformed images on disk, center-crop to the
     * view, and show the image without a fade. Used for the avatar and the single-image view.
     */
    public static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    /**
     * Registers item type 118 with post_item. convert binds only that type, so rows of any other
     * type get just the base binding from super.convert.
     */
    public PostAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        addItemType(118, R.layout.post_item);
    }

    /**
     * Static pass-throughs used by the listener classes in this package; each takes the adapter as
     * its first argument and touches only that adapter.
     */
    public static Context getContext(PostAdapter adapter) {
        return adapter.context;
    }

    public static MediaPlayer getPlayer(PostAdapter adapter) {
        return adapter.player;
    }

    /**
     * The setters return the value they store, so a caller can assign it and use it in one
     * expression.
     */
    public static MediaPlayer setPlayer(PostAdapter adapter, MediaPlayer player) {
        adapter.player = player;
        return player;
    }

    public static void sharePost(PostAdapter adapter) {
        adapter.sharePost();
    }

    public static boolean isLiked(PostAdapter adapter) {
        return adapter.liked;
    }

    public static boolean setLiked(PostAdapter adapter, boolean liked) {
        adapter.liked = liked;
        return liked;
    }

    public static boolean isFavorited(PostAdapter adapter) {
        return adapter.favorited;
    }

    public static boolean setFavorited(PostAdapter adapter, boolean favorited) {
        adapter.favorited = favorited;
        return favorited;
    }

    public static String setUserId(PostAdapter adapter, String userId) {
        adapter.userId = userId;
        return userId;
    }

    public static String setShareId(PostAdapter adapter, String shareId) {
        adapter.shareId = shareId;
        return shareId;
    }

    public static void setFavoriteIcon(PostAdapter adapter, AppCompatTextView textView) {
        adapter.setFavoriteIcon(textView);
    }

    public static void setUnfavoriteIcon(PostAdapter adapter, AppCompatTextView textView) {
        adapter.setUnfavoriteIcon(textView);
    }

    public static void setLikedIcon(PostAdapter adapter, AppCompatTextView textView) {
        adapter.setLikedIcon(textView);
    }

    public static void setUnlikedIcon(PostAdapter adapter, AppCompatTextView textView) {
        adapter.setUnlikedIcon(textView);
    }

    /**
     * These three forward to the instance request methods, which read userId and shareId when they
     * are called, not when a listener was created.
     */
    public static void requestFavorite(PostAdapter adapter, boolean favorite) {
        adapter.requestFavorite(favorite);
    }

    public static void requestLike(PostAdapter adapter, boolean likeOrCancel) {
        adapter.requestLike(likeOrCancel);
    }

    public static void requestShareUrls(PostAdapter adapter, String integer) {
        adapter.requestShareUrls(integer);
    }

    /**
     * The holder must be an ItemViewHolder and the item a DataMap, or the casts throw
     * ClassCastException. The base class binds first, then this method fills the post-specific
     * views.
     */
    @Override
    public void convert(final BaseViewHolder holder, Object object) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final DataMap dataMap = (DataMap) object;
        super.convert(itemViewHolder, dataMap);

        // Dispatch uses the item type stored in the DataMap, so that type must match the 118
        // registered in the constructor.
        switch (dataMap.getItemType()) {
            case 118:

                // Each value is cast to its expected type. The long and boolean reads unbox, so
                // TIME, SHARETIME, SHAREFAVORITE, LIKE and FAVORITE must hold non-null values of
                // those types, or a NullPointerException or ClassCastException follows. LIST must
                // be non-null and hold ResourseBean elements.
                String responseId = (String) dataMap.getValue(DataKey.ID);
                String publisherId = (String) dataMap.getValue(DataKey.PUBLISHERID);
                String communityName = (String) dataMap.getValue(DataKey.NAME);
                String avatarUrl = (String) dataMap.getValue(DataKey.IMAGE_URL);
                long timeCreated = (long) dataMap.getValue(DataKey.TIME);
                String content = (String) dataMap.getValue(DataKey.TEXT);
                ((Boolean) dataMap.getValue(DataKey.TAG)).booleanValue();
                ArrayList videoBeans = (ArrayList) dataMap.getValue(DataKey.LIST);
                String shareId = (String) dataMap.getValue(DataKey.SHAREID);
                String shareTitle = (String) dataMap.getValue(DataKey.SHAREENTITYTITLE);
                String shareContent = (String) dataMap.getValue(DataKey.SHAREENTITYCONTENT);
                String shareViewType = (String) dataMap.getValue(DataKey.VIEWTYPE);
                String shareType = (String) dataMap.getValue(DataKey.SHARETYPE);
                String shareUrl = (String) dataMap.getValue(DataKey.PAGEURL);
                long sharePostAt = (long) dataMap.getValue(DataKey.SHARETIME);
                ArrayList shareList = (ArrayList) dataMap.getValue(DataKey.SHARELIST);
                boolean favoriteState = (boolean) dataMap.getValue(DataKey.SHAREFAVORITE);
                String shareFavorite = (String) dataMap.getValue(DataKey.SHAREFAVORITENUM);
                String shareComment = (String) dataMap.getValue(DataKey.SHARECOMMENTNUM);
                String shareExternalNumber = (String) dataMap.getValue(DataKey.SHAREEXTERNALNUMBER);
                String shareEntityExternalType = (String) dataMap.getValue(DataKey.TRAININGTYPE);
                boolean like = (boolean) dataMap.getValue(DataKey.LIKE);
                String likeCount = (String) dataMap.getValue(DataKey.LIKENUM);
                boolean favourite = (boolean) dataMap.getValue(DataKey.FAVORITE);
                String favouriteCount = (String) dataMap.getValue(DataKey.FAVORITENUM);
                String commentCount = (String) dataMap.getValue(DataKey.NUM);
                String externalCount = (String) dataMap.getValue(DataKey.SHAREEXTERNALNUM);

                // Views are looked up on every bind. A recycled row keeps whatever state the
                // previous post left, which is why the visibility of each media view is set
                // explicitly below.
                CircleImageView postAvatar = (CircleImageView) itemViewHolder.getView(R.id.post_tiv);
                AppCompatTextView postAuthor = (AppCompatTextView) itemViewHolder.getView(R.id.post_tv);
                AppCompatTextView postDate = (AppCompatTextView) itemViewHolder.getView(R.id.post_date_tv);
                ShowAllTextView postBody = (ShowAllTextView) itemViewHolder.getView(R.id.post_content_tv);
                AppCompatImageView postImage = (AppCompatImageView) itemViewHolder.getView(R.id.showPic_iv);
                MyGridView postImages = (MyGridView) itemViewHolder.getView(R.id.showPic_gv);
                JCVideoPlayerStandard postVideo = (JCVideoPlayerStandard) itemViewHolder.getView(R.id.showVideo_video);
                AppCompatTextView postPlayAudio = (AppCompatTextView) itemViewHolder.getView(R.id.playAudio_btn);
                RelativeLayout relativeLayout = (RelativeLayout) itemViewHolder.getView(R.id.history_item_layout);
                AppCompatImageView postEntityImage = (AppCompatImageView) itemViewHolder.getView(R.id.post_history_image);
                AppCompatTextView postEntityTitle = (AppCompatTextView) itemViewHolder.getView(R.id.history_item_tv_title);
                AppCompatTextView postEntityContent = (AppCompatTextView) itemViewHolder.getView(R.id.post_history_content);
                AppCompatTextView entityType = (AppCompatTextView) itemViewHolder.getView(R.id.history_item_tv_type);
                AppCompatTextView postLikeCount = (AppCompatTextView) itemViewHolder.getView(R.id.post_like);
                AppCompatTextView postFavouriteCount = (AppCompatTextView) itemViewHolder.getView(R.id.post_favorite);
                AppCompatTextView postCommentCount = (AppCompatTextView) itemViewHolder.getView(R.id.post_comment);
                AppCompatTextView postExternalCount = (AppCompatTextView) itemViewHolder.getView(R.id.post_external);
                RelativeLayout relative1 = (RelativeLayout) itemViewHolder.getView(R.id.post_data_rvlayout);
                AppCompatTextView addAttention = (AppCompatTextView) itemViewHolder.getView(R.id.add_atten_tv);
                AppCompatTextView functionImg = (AppCompatTextView) itemViewHolder.getView(R.id.function_img);
                AppCompatTextView postExtra = (AppCompatTextView) itemViewHolder.getView(R.id.post_extra_tv);
                itemViewHolder.getView(R.id.post_extra_view);
                AppCompatTextView postTop = (AppCompatTextView) itemViewHolder.getView(R.id.post_top);
                // The pin marker is hidden for every row in this adapter.
                postTop.setVisibility(View.GONE);

                // The avatar request shows default_head_img while it loads. AlertUtil.setAvatar
                // receives that request together with the shared options, the avatar view, the
                // author view and the community name.
                AlertUtil.setAvatar((RequestBuilder) Glide.with(context).load(avatarUrl).placeholder(R.drawable.default_head_img), requestOptions, postAvatar, postAuthor, communityName);
                // AppUtils.formatDate renders the creation time with the pattern yyyy-MM-dd
                // HH:mm:ss.
                postDate.setText(AppUtils.formatDate(timeCreated, "yyyy-MM-dd HH:mm:ss"));

                postBody.setMaxShowLines(3);
                postBody.setText(content);
                // Collects image URLs for the grid. A new list is made on each bind, and it is
                // filled only when the post has more than one resource.
                ArrayList<String> images = new ArrayList<String>();

                // The audio control starts hidden and is shown only if the loop finds an audio
                // resource.
                postPlayAudio.setVisibility(View.GONE);
                // Both branches hide all three media views first, so nothing from a recycled row
                // remains; the loop then shows only what its resources call for. With no resources
                // the loop does not run and all three stay hidden.
                if (videoBeans.size() == 0) {
                    postVideo.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImages.setVisibility(View.GONE);
                } else {
                    postVideo.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImages.setVisibility(View.GONE);
                    // Resources are handled in order, and later ones can override the visibility
                    // that earlier ones set. For [image, video], the image sees size 2, so its URL
                    // goes into images and the grid shows; the video then hides the grid and shows
                    // the player. For [image, image], both URLs go to the grid. Types other than
                    // image, video and audio are skipped, and getType must be non-null.
                    for (int j = 0; j < videoBeans.size(); j++) {
                        if (((ResourseBean) videoBeans.get(j)).getType().equals("image")) {
                            postVideo.setVisibility(View.GONE);
                            String url = ((ResourseBean) videoBeans.get(j)).getUrl();

                            // The single-image view is used only when the whole list holds one
                            // resource, counting every type, not just images.
                            if (videoBeans.size() == 1) {
                                postImage.setVisibility(View.VISIBLE);
                                postImages.setVisibility(View.GONE);
                                Glide.with(context).load(url).apply(requestOptions).into(postImage);
                                // In this branch images stays empty, because the list's only
                                // resource is this one. The preview listener receives both the
                                // list and the url.
                                postImage.setOnClickListener(new ImagePreviewClickListener(this, images, url));
                            } else {
                                images.add(url);
                                postImages.setVisibility(View.VISIBLE);
                                postImage.setVisibility(View.GONE);
                            }

                        } else if (((ResourseBean) videoBeans.get(j)).getType().equals("video")) {
                            // A video hides both image views, even if an earlier image had shown
                            // one.
                            postVideo.setVisibility(View.VISIBLE);
                            postImage.setVisibility(View.GONE);
                            postImages.setVisibility(View.GONE);
                            String url = ((ResourseBean) videoBeans.get(j)).getUrl();
                            postVideo.setUp(url, 0, "");
                            // The thumbnail is whatever getNetVideoBitmap returns, which is null
                            // when the retriever rejects the URL.
                            postVideo.thumbImageView.setImageBitmap(getNetVideoBitmap(url));
                        } else if (((ResourseBean) videoBeans.get(j)).getType().equals("audio")) {
                            postPlayAudio.setVisibility(View.VISIBLE);
                            final String url = ((ResourseBean) videoBeans.get(j)).getUrl();
                            // The player field is overwritten for each audio resource, so it only
                            // holds the most recently bound one, unless the current one is playing;
                            // the player not kept is released.
                            MediaPlayer boundPlayer = AppUtils.createMediaPlayer(context, url);
                            // The duration from AppUtils.getDuration is truncated to int; -1 is
                            // the value treated below as unknown, which leaves the label blank.
                            int duration = (int) AppUtils.getDuration(boundPlayer);
                            if (player != null && player.isPlaying()) {
                                if (boundPlayer != null) {
                                    boundPlayer.release();
                                }
                            } else {
                                if (player != null) {
                                    player.release();
                                }
                                player = boundPlayer;
                            }
                            String ds = "";
                            // For example, 83500 ms gives d = 83, m = 1 and s = 23, formatted as
                            // 1'23''.
                            if (duration != -1) {
                                int d = duration / 1000;
                                int m = d / 60;
                                int s = d % 60;
                                // When m is 0 the minute part is left out, so the label holds only
                                // the seconds part built by AlertUtil.concat.
                                ds = (m > 0 ? m + "'" : "") + AlertUtil.concat(s, "''");
                            }
                            postPlayAudio.setText(ds);
                            // The listener receives this resource's url and label.
                            postPlayAudio.setOnClickListener(new PostAudioClickListener(this, url, postPlayAudio));
                        }
                    }

                }
                // The grid adapter is replaced on every bind, even when the grid is hidden. The
                // item listener gets the same images list, so its positions match the grid cells.
                ImageGridAdapter adapter = new ImageGridAdapter(context, images);
                postImages.setAdapter(adapter);
                postImages.setOnItemClickListener(new ImageItemClickListener(this, images));

                // An empty share title means there is no shared entity, so the card is hidden.
                // shareTitle must be non-null, and when it is non-empty shareType must be non-null
                // too.
                if (shareTitle.isEmpty()) {
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                    postEntityTitle.setText(shareTitle);
                    postEntityContent.setText(shareContent);

                    // For materials, the view type picks the label: word, video or audio. A null
                    // or any other view type sets no text. trainingpost gets the training label,
                    // and any other share type sets none.
                    if (shareType.equals("materials")) {
                        if (shareViewType != null) {
                            switch (shareViewType) {
                                case "word":
                                    AlertUtil.setTextRes(context, R.string.type_reading, entityType);
                                    break;
                                case "video":
                                    AlertUtil.setTextRes(context, R.string.type_video, entityType);
                                    break;
                                case "audio":
                                    AlertUtil.setTextRes(context, R.string.type_audio, entityType);
                                    break;
                            }
                        }
                    } else if (shareType.equals("trainingpost")) {
                        AlertUtil.setTextRes(context, R.string.type_training, entityType);
                    }
                    /**
                     * 设置转发界面点击事件
                     */
                    relativeLayout.setOnClickListener(new HistoryItemClick(this,shareType, shareId ,shareUrl, favoriteState ,shareFavorite, shareComment,sharePostAt,shareTitle,shareList,shareContent,shareExternalNumber,shareEntityExternalType));
                }
                // These adapter-wide flags end up reflecting the last row bound; the like and
                // favorite listeners set them from their own row before they act.
                if (like) {
                    // The icon and the adapter flag follow this row's LIKE value, and the count is
                    // shown as the string stored in the DataMap.
                    setLikedIcon(postLikeCount);
                    liked = true;
                } else {
                    setUnlikedIcon(postLikeCount);
                    liked = false;
                }
                postLikeCount.setText(likeCount);
                if (favourite) {
                    setFavoriteIcon(postFavouriteCount);
                    favorited = true;
                } else {
                    setUnfavoriteIcon(postFavouriteCount);
                    favorited = false;
                }
                postFavouriteCount.setText(favouriteCount);
                // Comment and share counts are shown exactly as stored, with no formatting or
                // default applied.
                postCommentCount.setText(commentCount);
                postExternalCount.setText(externalCount);

                // 点赞
                postLikeCount.setOnClickListener(new FavoriteToggleClick(this, dataMap, postLikeCount));
                //点击收藏
                postFavouriteCount.setOnClickListener(new CollectToggleClick(this, dataMap, postFavouriteCount));
                //点击转发
                postExternalCount.setOnClickListener(new TextClickListener(this, responseId, dataMap));
                // 点击条目查看详情
                itemViewHolder.itemView.setOnClickListener(new CommunityDetailClickListener(this, avatarUrl, communityName,
                        timeCreated, content, videoBeans, like, likeCount,favourite, favouriteCount,
                        commentCount, externalCount, dataMap,responseId,
                        publisherId, shareTitle, shareContent, shareType,shareId,
                        shareUrl,favoriteState,shareFavorite,shareComment,
                        shareExternalNumber,shareEntityExternalType,sharePostAt,shareList));

                break;
        }
    }

    /**
     * Loads the icon and sets its bounds to its minimum size, because setCompoundDrawables does
     * not size drawables itself. The drawable goes in the left slot, whatever the local name says.
     */
    public final void setFavoriteIcon(AppCompatTextView textView) {
        Drawable top = context.getResources().getDrawable(R.drawable.icon_favorite);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        textView.setCompoundDrawables(top, null, null, null);
    }

    /**
     * Same as setFavoriteIcon, with the icon_favorite_no drawable.
     */
    public final void setUnfavoriteIcon(AppCompatTextView textView) {
        Drawable top = context.getResources().getDrawable(R.drawable.icon_favorite_no);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        textView.setCompoundDrawables(top, null, null, null);
    }

    /**
     * Same pattern, with icon_like.
     */
    public final void setLikedIcon(AppCompatTextView textView) {
        Drawable top = context.getResources().getDrawable(R.drawable.icon_like);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        textView.setCompoundDrawables(top, null, null, null);
    }

    /**
     * Same pattern, with icon_like_no.
     */
    public final void setUnlikedIcon(AppCompatTextView textView) {
        Drawable top = context.getResources().getDrawable(R.drawable.icon_like_no);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        textView.setCompoundDrawables(top, null, null, null);
    }

    /**
     * Sends a POST with a JSON body. AlertUtil.putAndAppend receives the flag, the body object,
     * the key value and the favorite path, and returns the URL builder; userId, a slash and
     * shareId are then appended. For userId u1 and shareId p7 the URL ends in u1/p7. The parameter
     * map is empty, and StatusCallback handles the response.
     */
    public final void requestFavorite(boolean favorite) {
        JSONObject object = new JSONObject();;
        StringBuilder url = AlertUtil.putAndAppend(favorite, object, "value", "/api/1/user/favorite/");
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // The body is serialized after putAndAppend has run, so it carries whatever that call put
        // into the object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        new ApiRequest(url.append(userId).append("/").append(shareId).toString(),
                params, null, null,
                null,
                new StatusCallback(this),
                null,
                null,
                body,
                null,
                null).post();
    }

    /**
     * Same request shape as requestFavorite, against the likes path and with PostLikeStatusCallback.
     */
    public final void requestLike(boolean likeOrCancel) {
        JSONObject object = new JSONObject();;
        StringBuilder url = AlertUtil.putAndAppend(likeOrCancel, object, "value", "/api/1/user/likes/");
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        new ApiRequest(url.append(userId).append("/").append(shareId).toString(),
                params, null, null,
                null,
                new PostLikeStatusCallback(this),
                null,
                null,
                body,
                null,
                null).post();
    }
    /**
     * Same POST shape as requestFavorite, with the flag fixed to true, the share path and
     * NoOpCallback.
     */
    public final void sharePost() {
        JSONObject object = new JSONObject();;
        StringBuilder url = AlertUtil.putAndAppend(true, object, "value", "/api/1/user/share/");
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        new ApiRequest(url.append(userId).append("/").append(shareId).toString(),
                params, null, null,
                null,
                new NoOpCallback(this),
                null,
                null,
                body,
                null,
                null).post();
    }
    /**
     * A GET with no body or parameters. The argument only reaches ShareResultCallback.
     */
    public final void requestShareUrls(String integer) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        ShareResultCallback callback = new ShareResultCallback(this,integer);
        // Only the path, the empty parameter map and the callback are passed; every other slot is
        // null, including the body.
        new ApiRequest("/api/1/share/urls",params,null, null,null,callback,null,null,null, null,null).get();
    }

    /**
     * Returns null if the source is rejected with a RuntimeException. The retriever is released in
     * every case.
     */
    private Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap value = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            // Called with no argument, getFrameAtTime returns a representative frame, which can be
            // null.
            value = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    // The catch for IOException from release is needed for this to compile; the
                    // exception is ignored so that value is still returned.
                    retriever.release();
                } catch (IOException e) {
                }
            }
        }
        return value;
    }
}
