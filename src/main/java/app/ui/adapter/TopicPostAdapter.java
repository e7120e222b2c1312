/*
 * Binds community post rows and sends the like, favorite, follow and share requests those rows
 * start. convert reads each field of a row's DataMap and sets the avatar, text, media and share
 * block. It then attaches listener objects that hold the adapter, the row's item and its views.
 * The listeners call back through the static accessors to read or set the shared liked, favorited
 * and followed flags, set itemType and itemId, and call the request methods, which send JSON
 * through ApiRequest. The flags and the one MediaPlayer are shared by all rows, so whichever bind
 * or click ran last decides their value.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;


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
import app.data.adapter.MultiItemAdapter;
import common.util.AlertUtil;
import common.util.AppUtils;

/**
 * Adapter for community post cards. Only view type 118 is registered, using item_community; rows
 * of other types get only the base binding. The static methods below let the listener classes
 * reach this adapter's state and request methods.
 */
public class TopicPostAdapter extends MultiItemAdapter {
    /**
     * Used for Glide loads, resource lookups, media player creation and the grid adapter in every
     * bind.
     */
    public Context context;

    /**
     * These flags are overwritten each time a type-118 row is bound; the like, favorite and follow
     * listeners set them from their own row's DataMap before they act.
     */
    public boolean liked;
    public boolean favorited;
    public boolean followed;

    /**
     * Set only through setItemType and setItemId. requestLike, requestFavorite and sendShare
     * append both to their URLs, so both must be set before those calls.
     */
    public String itemType;
    /**
     * The request methods read itemType and itemId when they are called, not when they are set. A
     * request sent after another row changed these fields goes to that row's path.
     */
    public String itemId;

    /**
     * Replaced each time an audio resource is bound, so it refers to the last audio bound.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Built once and shared by every row's image loads.
     */
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    /**
     * Type 118 here must match the check in convert(), or rows would get a layout but no post binding.
     */
    public TopicPostAdapter(Context context, List<DataMap> data) {
        super(data);

        this.context = context;
        // Registers the layout with MultiItemAdapter, so holders for type 118 contain every view
        // id that convert looks up.
        addItemType(118, R.layout.item_community);
    }

    /**
     * Each static setter returns the value it stores.
     */
    public static Context getContext(TopicPostAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns whichever player the last audio bind or a listener stored. It is null before any
     * audio row binds, and it can stay null if a player could not be created.
     */
    public static MediaPlayer getMediaPlayer(TopicPostAdapter adapter) {
        return adapter.mediaPlayer;
    }

    /**
     * Does not release the player it replaces. A caller that swaps out a live player has to
     * release the old one first, as convert does.
     */
    public static MediaPlayer setMediaPlayer(TopicPostAdapter adapter, MediaPlayer player) {
        adapter.mediaPlayer = player;
        return player;
    }

    public static boolean isLiked(TopicPostAdapter adapter) {
        return adapter.liked;
    }

    /**
     * Changes only the adapter-wide flag. The row's icon is left as it is, so callers restyle it
     * through callApplyLikedIcon or callApplyUnlikedIcon.
     */
    public static boolean setLiked(TopicPostAdapter adapter, boolean value) {
        adapter.liked = value;
        return value;
    }

    public static boolean isFavorited(TopicPostAdapter adapter) {
        return adapter.favorited;
    }

    public static boolean setFavorited(TopicPostAdapter adapter, boolean value) {
        adapter.favorited = value;
        return value;
    }

    public static boolean isFollowed(TopicPostAdapter adapter) {
        return adapter.followed;
    }

    public static boolean setFollowed(TopicPostAdapter adapter, boolean value) {
        adapter.followed = value;
        return value;
    }

    public static String setItemType(TopicPostAdapter adapter, String value) {
        adapter.itemType = value;
        return value;
    }

    public static String setItemId(TopicPostAdapter adapter, String value) {
        adapter.itemId = value;
        return value;
    }

    /**
     * These wrappers pass their arguments straight to the instance methods and check or change no
     * state themselves.
     */
    public static void callSendShare(TopicPostAdapter adapter) {
        adapter.sendShare();
    }

    public static void callRequestShareUrls(TopicPostAdapter adapter, String text) {
        adapter.requestShareUrls(text);
    }

    public static void callRequestLike(TopicPostAdapter adapter, boolean status) {
        adapter.requestLike(status);
    }

    public static void callRequestFavorite(TopicPostAdapter adapter, boolean status) {
        adapter.requestFavorite(status);
    }

    /**
     * Takes an int status, where like and favorite take a boolean. userId and userType come from
     * the row, not from the itemType and itemId fields.
     */
    public static void callRequestFollow(TopicPostAdapter adapter, int status, String userId, String userType) {
        adapter.requestFollow(status, userId, userType);
    }

    public static void callApplyLikedIcon(TopicPostAdapter adapter, AppCompatTextView view) {
        adapter.applyLikedIcon(view);
    }

    public static void callApplyUnlikedIcon(TopicPostAdapter adapter, AppCompatTextView view) {
        adapter.applyUnlikedIcon(view);
    }

    public static void callApplyFavoritedIcon(TopicPostAdapter adapter, AppCompatTextView view) {
        adapter.applyFavoritedIcon(view);
    }

    public static void callApplyUnfavoritedIcon(TopicPostAdapter adapter, AppCompatTextView view) {
        adapter.applyUnfavoritedIcon(view);
    }

    /**
     * Binds one post row. Every key read below must be present with the cast type. A missing
     * Boolean or Long value, such as FOLLOW, TIME, SHARETIME, LIKE or FAVORITE, throws on unboxing
     * before any view is set.
     */
    @Override
    public void convert(BaseViewHolder holder, Object item_object) {
        // Both casts assume the base adapter hands over ItemViewHolder holders and DataMap items.
        // Anything else throws ClassCastException before any binding.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DataMap item = (DataMap) item_object;
        // The base binding runs first for every row type, so the type-118 block only adds to it.
        super.convert(itemViewHolder, item);
        final View itemView = itemViewHolder.itemView;

        final int itemType = item.getItemType();

        if (itemType == 118) { // 社区贴子
            // String casts accept null, unlike the unboxings. A missing string reaches setText or
            // a listener as null.
            String id = (String) item.get(DataKey.ID);
            String userId = (String) item.get(DataKey.PUBLISHERID);
            String name = (String) item.get(DataKey.NAME);
            final String userType = (String) item.get(DataKey.PUBLISHERTYPE);
            final Boolean followedBean = (Boolean) item.get(DataKey.FOLLOW);
            // Stored on the adapter and read back when the follow button is styled further down.
            followed = followedBean;
            String imageUrl = (String) item.get(DataKey.IMAGE_URL);
            long time = (Long) item.get(DataKey.TIME);
            String text = (String) item.get(DataKey.TEXT);
            ((Boolean) item.get(DataKey.TAG)).booleanValue();

            // Must not be null; its size picks which media views show.
            final ArrayList<ResourseBean> list = (ArrayList<ResourseBean>) item.get(DataKey.LIST);

            final String shareid;
            final String shareEntityTitle;
            final String shareEntityContent;
            final String sharetype;
            final String viewtype;
            final String pageurl;
            final long shareTime;
            final ArrayList<ResourseBean> sharesList;
            final boolean shareFavorited;
            final String shareFavoritedNum;
            final String shareCommentNum;
            final String shareExternalNum;
            final String shareTrainingType;
            // These locals hide the liked and favorited fields. Inside convert, the bare names
            // mean the row's values and this.liked means the adapter flag.
            final boolean liked;
            final String likedNum;
            final boolean favorited;
            final String favoritedNum;
            final String numOfImages;

            shareid = (String) item.get(DataKey.SHAREID);
            shareEntityTitle = (String) item.get(DataKey.SHAREENTITYTITLE);
            shareEntityContent = (String) item.get(DataKey.SHAREENTITYCONTENT);
            sharetype = (String) item.get(DataKey.SHARETYPE);
            viewtype = (String) item.get(DataKey.VIEWTYPE);
            pageurl = (String) item.get(DataKey.PAGEURL);
            shareTime = (Long) item.get(DataKey.SHARETIME);
            sharesList = (ArrayList<ResourseBean>) item.get(DataKey.SHARELIST);
            shareFavorited = (Boolean) item.get(DataKey.SHAREFAVORITE);
            shareFavoritedNum = (String) item.get(DataKey.SHAREFAVORITENUM);
            shareCommentNum = (String) item.get(DataKey.SHARECOMMENTNUM);
            shareExternalNum = (String) item.get(DataKey.SHAREEXTERNALNUMBER);
            shareTrainingType = (String) item.get(DataKey.TRAININGTYPE);
            liked = (Boolean) item.get(DataKey.LIKE);
            likedNum = (String) item.get(DataKey.LIKENUM);  // 点赞数
            favorited = (Boolean) item.get(DataKey.FAVORITE);
            favoritedNum = (String) item.get(DataKey.FAVORITENUM); // 收藏数
            numOfImages = (String) item.get(DataKey.NUM); // 图片数量
            // shareExternalNum, read from SHAREEXTERNALNUMBER, goes only to DetailClickListener
            // and CommunityItemClickListener. shareExternal, read from SHAREEXTERNALNUM, fills the
            // shareExternalNumber view and also goes to CommunityItemClickListener.
            final String shareExternal = (String) item.get(DataKey.SHAREEXTERNALNUM);


            // widgets of item
            CircleImageView iv = (CircleImageView) itemViewHolder.getView(R.id.iv);
            AppCompatTextView userName = (AppCompatTextView) itemViewHolder.getView(R.id.userName);
            AppCompatTextView tvTime = (AppCompatTextView) itemViewHolder.getView(R.id.tvTime);
            ShowAllTextView contentTextView = (ShowAllTextView) itemViewHolder.getView(R.id.contentTextView);

            final ImageView imageView1 = (AppCompatImageView) itemViewHolder.getView(R.id.imageView1);
            MyGridView myGridView = (MyGridView) itemViewHolder.getView(R.id.mgv_user_info_grid_photo);
            final JCVideoPlayerStandard jcVideoPlayerStandard = (JCVideoPlayerStandard) itemViewHolder.getView(R.id.jcVideoPlayerStandard);
            AppCompatTextView audioView = (AppCompatTextView) itemViewHolder.getView(R.id.audioPlay);

            RelativeLayout shareLayout = (RelativeLayout) itemViewHolder.getView(R.id.shareLayout);
            AppCompatImageView shareImageView = (AppCompatImageView) itemViewHolder.getView(R.id.shareImageView);
            TextView shareContent = (AppCompatTextView) itemViewHolder.getView(R.id.shareContent);
            TextView description = (AppCompatTextView) itemViewHolder.getView(R.id.description);
            AppCompatTextView shareType = (AppCompatTextView) itemViewHolder.getView(R.id.shareType);

            AppCompatTextView likes = (AppCompatTextView) itemViewHolder.getView(R.id.likes);
            AppCompatTextView collects = (AppCompatTextView) itemViewHolder.getView(R.id.collects);
            TextView numOfPictures = (AppCompatTextView) itemViewHolder.getView(R.id.tvNumPics);
            TextView shareExternalNumber = (AppCompatTextView) itemViewHolder.getView(R.id.shareExternalNumber);
            RelativeLayout relativeLayout = (RelativeLayout) itemViewHolder.getView(R.id.rl);

            AppCompatTextView canclefollow = (AppCompatTextView) itemViewHolder.getView(R.id.tvCancelFollow);
            AppCompatTextView com = (AppCompatTextView) itemViewHolder.getView(R.id.tvCom);
            AppCompatTextView share = (AppCompatTextView) itemViewHolder.getView(R.id.tvShare);
            itemViewHolder.getView(R.id.medalTextView);

            AppCompatTextView tv_follow = (AppCompatTextView) itemViewHolder.getView(R.id.tv_follow);


            // start binding
            AlertUtil.setAvatar((RequestBuilder) Glide.with(context).load(imageUrl).placeholder(R.drawable.shape_blueciecle),
                    DEFAULT_OPTIONS, iv, userName, name);
            // The pattern gives a four-digit year, month and day, then hours on a 24-hour clock,
            // minutes and seconds.
            tvTime.setText(AppUtils.formatDate(((long) time), "yyyy-MM-dd HH:mm:ss"));

            // Long text collapses to three lines.
            contentTextView.setMaxShowLines(3);
            contentTextView.setText(text);

            // Only image URLs from the multi-resource branch are added. The single-image preview
            // listener gets this list plus its own url.
            final List<String> picUrls = new ArrayList<>();
            // Audio is hidden first and shown again only when an audio resource turns up, so a
            // recycled row never keeps an old audio label.
            audioView.setVisibility(View.GONE);
            // The loop skips resources of any other type, so a list holding only such resources
            // leaves every media view hidden.
            if (list.size() != 0) {
                jcVideoPlayerStandard.setVisibility(View.GONE);
                imageView1.setVisibility(View.GONE);
                myGridView.setVisibility(View.GONE);
                // Each resource toggles the shared media views, so the last matching type in the
                // list decides what stays visible. For example, image then video leaves only the
                // video player shown, while video then image leaves only the grid.
                for (int i = 0; i < list.size(); i++) {
                    // getType() must not be null, or equals throws. The match is case-sensitive,
                    // so "Image" matches no branch.
                    if (list.get(i).getType().equals("image")) {
                        jcVideoPlayerStandard.setVisibility(View.GONE);
                        String url = list.get(i).getUrl();
                        // The size check counts resources of every type, so an image uses
                        // imageView1 only when it is the sole resource.
                        if (list.size() == 1) { // 如果仅存在一张图片，显示使用ImageView展示，如果存在多张图片，用gridview展示
                            imageView1.setVisibility(View.VISIBLE);
                            myGridView.setVisibility(View.GONE);
                            Glide.with(context).load(url).apply(DEFAULT_OPTIONS).into(imageView1);

                            // When this is the only resource, picUrls is still empty because the
                            // grid branch never runs. The listener's own url is the one image it
                            // has.
                            imageView1.setOnClickListener(
                                    new TopicPostImageClickListener(this, picUrls, url)
                            );
                        } else {
                            // Each image in a list of several resources is collected in order, and
                            // the grid adapter built after the loop gets them all.
                            picUrls.add(url);
                            myGridView.setVisibility(View.VISIBLE);
                            imageView1.setVisibility(View.GONE);
                        }

                    } else if (list.get(i).getType().equals("video")) {
                        jcVideoPlayerStandard.setVisibility(View.VISIBLE);
                        imageView1.setVisibility(View.GONE);
                        myGridView.setVisibility(View.GONE);
                        String url = list.get(i).getUrl();
                        jcVideoPlayerStandard.setUp(url, 0, "");
                        // 设置第一帧
                        ImageView im = jcVideoPlayerStandard.thumbImageView;
                        // Reads a frame from the video URL as the player thumbnail. The empty map
                        // sends no extra headers.
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        Bitmap bitmap = null;
                        try {
                            // setDataSource with a URL reads the remote media on the calling
                            // thread, so the bind waits until the frame is read or the read fails.
                            retriever.setDataSource(url, new HashMap<String, String>());
                            bitmap = retriever.getFrameAtTime();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        } finally {
                            // Released on every path, including after a caught exception.
                            try {
                                // The IOException is ignored so that a failed release cannot stop
                                // the bind.
                                retriever.release();
                            } catch (IOException e) {
                            }
                        }
                        // A null bitmap clears any thumbnail left from a previously bound row.
                        im.setImageBitmap(bitmap);
                    } else if (list.get(i).getType().equals("audio")) {
                        audioView.setVisibility(View.VISIBLE);

                        String url = list.get(i).getUrl();
                        // Each audio resource replaces the adapter-wide player, unless the current
                        // one is playing; the player not kept is released.
                        MediaPlayer boundPlayer = AppUtils.createMediaPlayer(context, url);
                        // -1 is handled as an unknown duration and leaves the label empty.
                        int duration = (int) AppUtils.getDuration(boundPlayer);
                        // Keeping a player that is playing means new audio rows scrolling into
                        // view do not cut off playback. The label still shows the duration
                        // measured from boundPlayer.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            if (boundPlayer != null) {
                                boundPlayer.release();
                            }
                        } else {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            // boundPlayer may be null, and then mediaPlayer stays null until
                            // another audio row binds.
                            mediaPlayer = boundPlayer;
                        }

                        String audioDuration = "";
                        if (duration != -1) {
                            // The duration is taken as milliseconds. Minutes and the seconds remainder
                            // feed the label: 75000 ms gives 75 s, minute 1 and second 15.
                            duration = duration / 1000;
                            int minute = (int) duration / 60;
                            int second = (int) duration % 60;
                            // Minutes get one apostrophe and seconds get two. Under a minute only
                            // the seconds show, so 45000 ms gives 45''.
                            audioDuration = (minute > 0 ? minute + "'" : "") + second + "''";
                        }
                        // Set once per audio resource, so with several audio items the label keeps
                        // the duration of the last one.
                        audioView.setText(audioDuration);

                        // 音频播放功能实现
                        audioView.setOnClickListener(new PlayToggleListener(this, url, audioView));
                    }
                }
            } else {
                // With no resources, the video, single-image and grid views are all hidden.
                jcVideoPlayerStandard.setVisibility(View.GONE);
                imageView1.setVisibility(View.GONE);
                myGridView.setVisibility(View.GONE);
            }


            // Set on every bind, even when picUrls is empty, so a recycled grid never keeps the
            // previous row's images.
            myGridView.setAdapter(new ImageGridAdapter(context, picUrls));
            // The listener is attached again on every bind, so grid clicks use this row's picUrls
            // and not a recycled row's.
            myGridView.setOnItemClickListener(
                    new PhotoGridClickListener(this, picUrls)
            );

            // shareEntityTitle must not be null; an empty title hides the whole share block.
            if (shareEntityTitle.isEmpty()) {
                shareLayout.setVisibility(View.GONE);
            } else {
                shareLayout.setVisibility(View.VISIBLE);
                shareContent.setText(shareEntityTitle);
                description.setText(shareEntityContent);

                // When a title is present, sharetype must not be null. A null viewtype, or a value
                // other than word, video or audio, leaves shareType's text unchanged.
                if (sharetype.equals("materials")) {
                    if (viewtype != null) {
                        if (viewtype.equals("word")) {
                            AlertUtil.setTextRes(context, R.string.share_text, (TextView) shareType);
                        } else if (viewtype.equals("video")) {
                            AlertUtil.setTextRes(context, R.string.share_videos, (TextView) shareType);
                        } else if (viewtype.equals("audio")) {
                            AlertUtil.setTextRes(context, R.string.share_music, (TextView) shareType);
                        }
                    }

                } else if (sharetype.equals("trainingpost")) {
                    AlertUtil.setTextRes(context, R.string.student_select_share_train_appraise, (TextView) shareType);
                }

                // Attached only when the share block is shown. A hidden layout may still hold an
                // older row's listener, but it cannot be clicked while it is GONE.
                shareLayout.setOnClickListener(
                        new DetailClickListener(this, sharetype, shareid, pageurl, shareFavorited,
                                shareFavoritedNum, shareCommentNum, shareTime, shareEntityTitle,
                                sharesList, shareEntityContent, shareExternalNum, shareTrainingType)
                );
            }

            // The local liked, read from the item, picks the icon.
            if (liked) {
                applyLikedIcon(likes);
                // Sets the adapter flag to this row's value. After a bind, the flag holds the most
                // recently bound row's state, not the state of any row that was clicked.
                this.liked = true;
            } else {
                applyUnlikedIcon(likes);
                this.liked = false;
            }
            // The count strings are shown exactly as received.
            likes.setText(likedNum);


            // Works the same way as likes: the row's value picks the collect icon and overwrites
            // the adapter-wide favorited flag.
            if (favorited) {
                applyFavoritedIcon(collects);
                this.favorited = true;
            } else {
                applyUnfavoritedIcon(collects);
                this.favorited = false;
            }
            collects.setText(favoritedNum);

            // The picture count and the share count are plain strings and are set on their labels
            // as received.
            numOfPictures.setText(numOfImages);
            shareExternalNumber.setText(shareExternal);


            // The listener receives the row's item and view so it can update that row.
            likes.setOnClickListener(
                    new TopicPostLikeClickListener(this, item, likes)
            );

            collects.setOnClickListener(
                    new TopicPostFavoriteClickListener(this, item, collects)
            );

            // The external-share count label starts sharing here. It receives the post id and the
            // row's item.
            shareExternalNumber.setOnClickListener(
                    new TopicPostShareClickListener(this, id, item)
            );

            // Passes every value read above along with the item itself. liked and favorited here
            // are the row's local values, not the adapter flags.
            itemView.setOnClickListener(
                    new CommunityItemClickListener(this, imageUrl, name, time, text,
                            list, liked, likedNum, favorited,
                            favoritedNum, numOfImages, shareExternal, item, id, userId,
                            shareEntityTitle, shareEntityContent, sharetype, shareid, pageurl,
                            shareFavorited, shareFavoritedNum, shareCommentNum, shareExternalNum,
                            shareTrainingType, shareTime, sharesList)
            );

            // Copies the field set from FOLLOW earlier in this bind.
            boolean followed = this.followed;
            // The two branches cover both values, so the button is always restyled and no recycled
            // styling survives.
            if (!followed) {
                // Not followed: the button invites a follow, with white text on the blue border
                // shape.
                AlertUtil.setTextRes(context, R.string.student_select_follow, (TextView) tv_follow);
                tv_follow.setTextColor(context.getResources().getColor(R.color.white));
                AlertUtil.setDrawableRes(context, R.drawable.shape_blueborder1, tv_follow);
            } else if (followed) {
                // Followed: grey text on the white border shape shows that the publisher is
                // already followed.
                AlertUtil.setTextRes(context, R.string.student_select_already_follow, (TextView) tv_follow);
                tv_follow.setTextColor(context.getResources().getColor(R.color.color_E0E0E0));
                AlertUtil.setDrawableRes(context, R.drawable.shape_whiteborder, tv_follow);
            }

            // ToggleLikeClickListener is attached to the follow button and gets the publisher's
            // userId and userType, the two values requestFollow sends.
            tv_follow.setOnClickListener(
                    new ToggleLikeClickListener(this, item, tv_follow, userId, userType)
            );
        }
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables draws nothing
     * without bounds. The icon goes on the left.
     */
    public final void applyUnlikedIcon(AppCompatTextView likes) {
        Drawable dr = this.context.getResources().getDrawable(R.drawable.shape_unlike);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        likes.setCompoundDrawables(dr, null, null, null);
    }

    /**
     * Same steps as applyUnlikedIcon, using shape_like. The four icon methods differ only in the
     * drawable and the target view.
     */
    public final void applyLikedIcon(AppCompatTextView likes) {
        Drawable drawable = this.context.getResources().getDrawable(R.drawable.shape_like);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        likes.setCompoundDrawables(drawable, null, null, null);
    }

    public final void applyUnfavoritedIcon(AppCompatTextView collects) {
        Drawable drawable = this.context.getResources().getDrawable(R.drawable.shape_uncollect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        collects.setCompoundDrawables(drawable, null, null, null);
    }

    public final void applyFavoritedIcon(AppCompatTextView collects) {
        Drawable drawable = this.context.getResources().getDrawable(R.drawable.shape_collect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        collects.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Posts {"status", "userId", "userType"} as UTF-8 JSON to /api/1/user/follow with no query
     * parameters. The callback receives the same status.
     */
    public final void requestFollow(int status, String userId, String userType) {
        // fastjson leaves null values out when it serializes, so a null userId or userType is
        // missing from the body instead of being sent as null.
        JSONObject json = new JSONObject();
        json.put("status", status);
        json.put("userId", userId);
        json.put("userType", userType);

        String value = json.toString();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                value
        );

        String url = "/api/1/user/follow";
        WeakHashMap params = new WeakHashMap();

        FavoriteResultCallback callback = new FavoriteResultCallback(this, status);

        // ApiRequest takes the url, the params, the success callback in the sixth slot and the
        // body in the ninth. The other slots stay null.
        ApiRequest request = new ApiRequest(
                url, params, null, null, null, callback,
                null, null, body, null, null
        );
        request.post();
    }

    /**
     * status is the requested favorite state. true and false are sent to the same path, so only
     * the body's "value" tells them apart.
     */
    public final void requestFavorite(boolean status) {
        JSONObject json = new JSONObject();

        // The path ends with itemType and itemId: type "post" and id "42" give
        // "/api/1/user/favorite/post/42". The JSON is serialized only after putAndAppend has
        // written "value".
        String url = AlertUtil.putAndAppend(status, json, "value", "/api/1/user/favorite/")
                .append(itemType).append("/").append(itemId).toString();
        String value = json.toString();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                value
        );

        WeakHashMap params = new WeakHashMap();
        // Unlike requestFollow, this callback is given only the adapter, not the requested status.
        FollowStatusCallback callback = new FollowStatusCallback(this);

        ApiRequest request = new ApiRequest(
                url, params, null, null, null, callback,
                null, null, body, null, null
        );
        request.post();
    }

    public final void requestLike(boolean status) {
        JSONObject json = new JSONObject();

        // The same URL pattern as requestFavorite, under /api/1/user/likes/.
        String url = AlertUtil.putAndAppend(status, json, "value", "/api/1/user/likes/")
                .append(itemType).append("/").append(itemId).toString();
        String value = json.toString();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                value
        );

        WeakHashMap params = new WeakHashMap();
        // As in requestFavorite, the callback gets only the adapter.
        FavoriteStatusCallback callback = new FavoriteStatusCallback(this);

        ApiRequest request = new ApiRequest(
                url, params, null, null, null, callback,
                null, null, body, null, null
        );
        request.post();
    }

    /**
     * Records one share of the current item. With type "post" and id "42" the path is
     * /api/1/user/share/post/42, and the body carries a value of true.
     */
    public final void sendShare() {
        JSONObject json = new JSONObject();

        // Always passes true, so a share is only ever recorded, never undone.
        String url = AlertUtil.putAndAppend(true, json, "value", "/api/1/user/share/")
                .append(itemType).append("/").append(itemId).toString();
        WeakHashMap params = new WeakHashMap();

        String value = json.toString();

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                value
        );

        // The reply goes to EmptyResponseCallback, which is built from this adapter.
        EmptyResponseCallback callback = new EmptyResponseCallback(this);

        ApiRequest request = new ApiRequest(
                url, params, null, null, null, callback,
                null, null, body, null, null
        );
        request.post();
    }

    /**
     * Plain GET with no body. The text goes to the callback and is not sent in the request.
     */
    public final void requestShareUrls(String text) {
        // No item id or type is sent with this request. The only per-post detail is the text held
        // by the callback.
        String url = "/api/1/share/urls";

        WeakHashMap params = new WeakHashMap();
        TopicPostShareUrlsCallback callback = new TopicPostShareUrlsCallback(this, text);

        ApiRequest request = new ApiRequest(
                url, params, null, null, null, callback,
                null, null, null, null, null
        );
        // Sent with get(), which matches the null body slot above.
        request.get();
    }
}
