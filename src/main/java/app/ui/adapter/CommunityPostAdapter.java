/*
 * Binds community post rows, registered as item type 118, and sends the actions those rows
 * trigger. convert() reads a post's fields from its DataMap and fills the header, text, media,
 * shared-item card and counters. It hands click handling to listener classes that keep a reference
 * back to this adapter, and they call the public methods here to post like, favorite and delete
 * requests and to show the confirm and bottom action dialogs. The fields likeState, favoriteState,
 * compoundIcon and mediaPlayer are shared by every row, so they hold whatever the most recently
 * bound or clicked row left there.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.ui.dialog2.InfoTextDialog;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.bean.ResourseBean;
import com.example.ins.ui.widget.MyGridView;
import com.example.ins.ui.widget.ShowAllTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import app.data.adapter.MultiItemAdapter;
import common.util.AlertUtil;
import common.util.AppUtils;

public class CommunityPostAdapter extends MultiItemAdapter {
    public Context context;
    /**
     * One option set for every image load in this adapter: all variants are cached on disk, the
     * image is cropped to fill the view, and it is shown without a transition.
     */
    public static final RequestOptions IMAGE_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    /**
     * Last state passed to setLikeIcon: 1 for a liked post, 2 otherwise. favoriteState follows the
     * same rule through setFavoriteIcon. Both are adapter-wide, not per row.
     */
    public int likeState;
    public int favoriteState;
    /**
     * requestLike and requestFavorite build their URLs from these two fields. The locals of the
     * same name in convert() are separate variables and do not assign them.
     */
    public String userId, postId;
    /**
     * Set by showConfirmDialog; each call replaces the previous dialog reference.
     */
    public InfoTextDialog loadingDialog;
    /**
     * Holds the last drawable assigned by setFavoriteIcon, or by the state 1 branch of
     * setLikeIcon.
     */
    public Drawable compoundIcon;
    /**
     * At most one player is kept for the whole adapter; the audio branch in convert() decides when
     * it is replaced and released.
     */
    public MediaPlayer mediaPlayer;

    public CommunityPostAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        // registers the post layout for item type 118
        addItemType(118, R.layout.item_community_post);
    }

    /**
     * Runs for each bound row after the base class has bound its part; only type 118 rows are
     * filled here. The Long and Boolean casts unbox, so TIME, TAG, SHARETIME, SHAREFAVORITE, LIKE
     * and FAVORITE must yield non-null values or the cast throws. shareTitle and shareType are
     * also dereferenced below, so they must be non-null.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder viewHolder = (ItemViewHolder) helper;
        DataMap data = (DataMap) item;
        super.convert(viewHolder, data);
        if (viewHolder.getItemViewType() == 118) {
            // These values reach only the row's click listeners,
            // CommunityDetailFragmentClickListener and LabelClickListener.
            String postId = (String) data.get2(DataKey.ID);
            String userId = (String) data.get2(DataKey.PUBLISHERID);
            String publisherName = (String) data.get2(DataKey.NAME);
            String publisherIcon = (String) data.get2(DataKey.IMAGE_URL);
            long createTime = (Long) data.get2(DataKey.TIME);
            String content = (String) data.get2(DataKey.TEXT);
            boolean tag = (Boolean) data.get2(DataKey.TAG);
            ArrayList<ResourseBean> resourceList = (ArrayList<ResourseBean>) data.get2(DataKey.LIST);
            JSONObject shareEntity = (JSONObject) data.get2(DataKey.SHAREENTITY);
            String shareId = (String) data.get2(DataKey.SHAREID);
            String shareTitle = (String) data.get2(DataKey.SHAREENTITYTITLE);
            String shareContent = (String) data.get2(DataKey.SHAREENTITYCONTENT);
            String shareType = (String) data.get2(DataKey.SHARETYPE);
            String shareUrl = (String) data.get2(DataKey.PAGEURL);
            long shareTime = (Long) data.get2(DataKey.SHARETIME);
            ArrayList shareResourseList = (ArrayList) data.get2(DataKey.SHARELIST);
            boolean shareFavorite = (Boolean) data.get2(DataKey.SHAREFAVORITE);
            String shareFavoriteNumber = (String) data.get2(DataKey.SHAREFAVORITENUM);
            String shareCommentNumber = (String) data.get2(DataKey.SHARECOMMENTNUM);
            String shareExternalnumber = (String) data.get2(DataKey.SHAREEXTERNALNUMBER);
            String shareTrainingType = (String) data.get2(DataKey.TRAININGTYPE);
            boolean like = (Boolean) data.get2(DataKey.LIKE);
            String likeNumber = (String) data.get2(DataKey.LIKENUM);
            boolean favorite = (Boolean) data.get2(DataKey.FAVORITE);
            String favoriteNumber = (String) data.get2(DataKey.FAVORITENUM);
            String commentNumber = (String) data.get2(DataKey.NUM);
            String externalnumber = (String) data.get2(DataKey.SHAREEXTERNALNUM);
            CircleImageView Head = viewHolder.getView(R.id.Head_Community_Post);
            AppCompatTextView Publisher = viewHolder.getView(R.id.Publisher_Community_Post);
            AppCompatTextView CreateTime = viewHolder.getView(R.id.CreateTime_Community_Post);
            AppCompatTextView Tag = viewHolder.getView(R.id.Tag_Community_Post);
            RelativeLayout label = viewHolder.getView(R.id.label_Community_Post);
            ShowAllTextView PostContent = viewHolder.getView(R.id.PostContent_Community_Post);
            AppCompatImageView image = viewHolder.getView(R.id.Post_Image_Community_Post);
            MyGridView imageList = viewHolder.getView(R.id.PostImageList_Community_Post);
            JCVideoPlayerStandard VideoPlayer = viewHolder.getView(R.id.jc_video);
            AppCompatTextView VoiceLength = viewHolder.getView(R.id.VoiceLength_Community_Post);
            RelativeLayout share = viewHolder.getView(R.id.layout_share);
            AppCompatImageView shareImage = viewHolder.getView(R.id.Post_Image_Share);
            AppCompatTextView shareTitleT = viewHolder.getView(R.id.Title_Share);
            AppCompatTextView shareContentT = viewHolder.getView(R.id.Introduction_Share);
            AppCompatTextView shareTypeT = viewHolder.getView(R.id.ContentType_Share);
            AppCompatTextView Like = viewHolder.getView(R.id.Like_Community_Post);
            AppCompatTextView Favorite = viewHolder.getView(R.id.Thumb_Community_Post);
            AppCompatTextView Comment = viewHolder.getView(R.id.Comment_Community_Post);
            AppCompatTextView Share = viewHolder.getView(R.id.Share_Community_Post);
            AlertUtil.setAvatar(Glide.with(context).load(publisherIcon), IMAGE_OPTIONS, Head, Publisher, publisherName);
            CreateTime.setText(AppUtils.formatDate(createTime, "yyyy-MM-dd HH:mm:ss"));
            PostContent.setMaxShowLines(3);
            PostContent.setText(content);
            if (tag) {
                Tag.setVisibility(View.VISIBLE);
            } else {
                Tag.setVisibility(View.GONE);
            }
            List<String> imageUrls = new ArrayList<>();
            // resourceList must not be null. An empty list leaves all the media views hidden.
            VideoPlayer.setVisibility(View.GONE);
            VoiceLength.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            imageList.setVisibility(View.GONE);
            if (resourceList.size() != 0) {
                // Each resource is sorted by its type string, and types other than image, video
                // and audio are skipped. Several videos each call setUp on the same player, so the
                // last one wins.
                for (int i = 0; i < resourceList.size(); i++) {
                    if (resourceList.get(i).getType().equals("image")) {
                        imageUrls.add(resourceList.get(i).getUrl());
                    } else if (resourceList.get(i).getType().equals("video")) {
                        VideoPlayer.setVisibility(View.VISIBLE);
                        // Video resources use getResValue as the playback source, not getUrl.
                        VideoPlayer.setUp(resourceList.get(i).getResValue(), 0, "");
                    } else if (resourceList.get(i).getType().equals("audio")) {
                        VoiceLength.setVisibility(View.VISIBLE);
                        String url = resourceList.get(i).getUrl();
                        // Each audio resource replaces mediaPlayer, so the adapter keeps only the
                        // latest one, unless the current one is playing; the player not kept is
                        // released.
                        MediaPlayer boundPlayer = AppUtils.createMediaPlayer(context, url);
                        // A result of -1 is treated below as unknown and leaves the label empty.
                        int duration = (int) AppUtils.getDuration(boundPlayer);
                        // boundPlayer can be null, so it is checked before release. In the else
                        // branch a null boundPlayer still replaces mediaPlayer.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            if (boundPlayer != null) {
                                boundPlayer.release();
                            }
                        } else {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = boundPlayer;
                        }
                        String durationAsText = "";
                        if (duration != -1) {
                            // Divides by 1000 and then splits the result into minutes and seconds.
                            // For 125000, duration becomes 125, minutes 2 and seconds 5, giving
                            // "2'" followed by AlertUtil.concat(5, "''"). When minutes is 0, the
                            // minutes part is left out.
                            duration = duration / 1000;
                            int minutes = duration / 60;
                            int seconds = duration % 60;
                            durationAsText = (minutes > 0 ? minutes + "'" : "") + AlertUtil.concat(seconds, "''") ;
                        }
                        VoiceLength.setText(durationAsText);
                        // The listener is built from this resource's URL and label. With several
                        // audio resources, the listener of the last one remains.
                        VoiceLength.setOnClickListener(new AudioToggleClickListener(this, url, VoiceLength));
                    }
                }
                // Exactly one image goes into the single large view. Any other count, including
                // zero when the post holds only video or audio, shows the grid with an
                // ImageGridAdapter over the collected URLs.
                if (imageUrls.size() == 1) {
                    image.setVisibility(View.VISIBLE);
                    Glide.with(context).load(imageUrls.get(0))
                            .apply(IMAGE_OPTIONS).into(image);
                } else {
                    imageList.setVisibility(View.VISIBLE);
                    ImageGridAdapter imageAdapter = new ImageGridAdapter(context, imageUrls);
                    imageList.setAdapter(imageAdapter);
                }
            }
            // An empty title marks a post without a shared item and hides the card.
            if (shareTitle.isEmpty()) {
                share.setVisibility(View.GONE);
            } else {
                share.setVisibility(View.VISIBLE);
                shareTitleT.setText(shareTitle);
                shareContentT.setText(shareContent);
                // Only "materials" and "trainingpost" set the type label. Any other type leaves
                // the text that the recycled view already had.
                if (shareType.equals("materials")) {
                    AlertUtil.setTextRes(context, R.string.shareType1, (TextView) shareTypeT);
                } else if (shareType.equals("trainingpost")) {
                    AlertUtil.setTextRes(context, R.string.shareType3, (TextView) shareTypeT);
                }
                // The shared item's fields are captured now, so a tap acts on the values bound at
                // this moment.
                share.setOnClickListener(new ArchiveItemClick(this, shareType, shareId, shareUrl, shareFavorite, shareFavoriteNumber, shareCommentNumber, shareTime, shareTitle, shareResourseList, shareContent, shareExternalnumber, shareTrainingType));
            }
            // State 1 is passed for a liked post and 2 otherwise, and favorites use the same
            // mapping below. Each call also overwrites likeState or favoriteState for the whole
            // adapter.
            if (like) {
                setLikeIcon(Like, 1);
            } else {
                setLikeIcon(Like, 2);
            }
            Like.setText(likeNumber);
            if (favorite) {
                setFavoriteIcon(Favorite, 1);
            } else {
                setFavoriteIcon(Favorite, 2);
            }
            Favorite.setText(favoriteNumber);
            Comment.setText(commentNumber);
            // Each toggle listener gets the adapter, the row's DataMap and the text view it
            // belongs to.
            Like.setOnClickListener(new LikeToggleClick(this, data, Like));
            Favorite.setOnClickListener(new ThumbToggleClick(this, data, Favorite));
            Share.setOnClickListener(new NoopClickListener(this));
            // A tap on the row itself passes the whole post, including the shared item, to
            // CommunityDetailFragmentClickListener.
            viewHolder.itemView.setOnClickListener(new CommunityDetailFragmentClickListener(this, publisherIcon, publisherName, createTime, content, resourceList, like, likeNumber, favorite, favoriteNumber, commentNumber, externalnumber, data, postId, userId, shareTitle, shareContent, shareType, shareId, shareUrl, shareFavorite, shareFavoriteNumber, shareCommentNumber, shareTrainingType, shareTime, shareResourseList));
            label.setOnClickListener(new LabelClickListener(this, postId));
        }
    }

    /**
     * Posts {"value": state} as UTF-8 JSON to the likes path built from userId and postId;
     * EmptyStringCallback receives the outcome.
     */
    public final void requestLike(boolean state) {
        JSONObject body = new JSONObject();
        body.put("value", state);
        String restUrl = "/api/1/user/likes/" + userId + "/" + postId;
        ApiRequest apiRequest = new ApiRequest(restUrl, new WeakHashMap<>(), null,
                null, null, new EmptyStringCallback(this), null, null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString()), null, null);
        apiRequest.post();
    }

    /**
     * Builds the same request as requestLike against the favorite path and reports to
     * EmptyStringCallbackB.
     */
    public final void requestFavorite(boolean state) {
        JSONObject body = new JSONObject();
        body.put("value", state);
        String restUrl = "/api/1/user/favorite/" + userId + "/" + postId;
        ApiRequest apiRequest = new ApiRequest(restUrl, new WeakHashMap<>(), null,
                null, null, new EmptyStringCallbackB(this), null, null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString()), null, null);
        apiRequest.post();
    }

    /**
     * Shows an InfoTextDialog with an empty message and a confirm button whose listener is bound
     * to finalPostId.
     */
    public final void showConfirmDialog(String finalPostId) {
        loadingDialog = new InfoTextDialog(context, "", R.style.InfoTextDialog,
                new ConfirmClickListener(this, finalPostId),
                context.getResources().getString(R.string.confirm));
        loadingDialog.show();
    }

    /**
     * Builds a dialog anchored to the bottom, full width and content height, with the bottom
     * dialog animation. The two buttons are looked up after show(), and both listeners receive the
     * dialog.
     */
    public final void showActionDialog(String finalPostId) {
        Dialog dialog = new Dialog(context, R.style.InfoTextDialog);
        View view = View.inflate(context, R.layout.layout_bottom_dialog, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.fl_delete_dialog).setOnClickListener(new DeleteCommentListener(this, finalPostId, dialog));
        dialog.findViewById(R.id.fl_cancel_dialog).setOnClickListener(new DismissClickListener(this, dialog));
    }

    /**
     * Records state in favoriteState and swaps the left compound icon. Only 1 and 2 change the
     * icon; any other value only updates the field. setBounds is required because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    public final void setFavoriteIcon(AppCompatTextView Favorite, int state) {
        favoriteState = state;
        if (state == 1) {
            compoundIcon = context.getResources().getDrawable(R.mipmap.table);
            compoundIcon.setBounds(0, 0, compoundIcon.getMinimumWidth(), compoundIcon.getMinimumHeight());
            Favorite.setCompoundDrawables(compoundIcon, null, null, null);
        } else if (state == 2) {
            compoundIcon = context.getResources().getDrawable(R.mipmap.table_hightlight);
            compoundIcon.setBounds(0, 0, compoundIcon.getMinimumWidth(), compoundIcon.getMinimumHeight());
            Favorite.setCompoundDrawables(compoundIcon, null, null, null);
        }
    }

    /**
     * Works like setFavoriteIcon for the like view, except that state 2 uses a local drawable, so
     * compoundIcon keeps its earlier value in that case.
     */
    public final void setLikeIcon(AppCompatTextView Like, int state) {
        likeState = state;
        if (state == 1) {
            compoundIcon = context.getResources().getDrawable(R.mipmap.zan);
            compoundIcon.setBounds(0, 0, compoundIcon.getMinimumWidth(), compoundIcon.getMinimumHeight());
            Like.setCompoundDrawables(compoundIcon, null, null, null);
        } else if (state == 2) {
            Drawable icon = context.getResources().getDrawable(R.mipmap.zan_hightlight);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            Like.setCompoundDrawables(icon, null, null, null);
        }
    }

    /**
     * Posts {"id": postId} to the delete endpoint, and ErrorToastCallback receives the result.
     * Nothing here removes the row from the adapter's data.
     */
    public final void deletePost(String postId) {
        JSONObject body = new JSONObject();
        body.put("id", postId);

        ApiRequest apiRequest = new ApiRequest("/api/1/communitypost/delete", new WeakHashMap<>(), null,
                null, null, new ErrorToastCallback(this), null, null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString()), null, null);
        apiRequest.post();
    }
}
