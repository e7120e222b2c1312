/*
 * Binds feed posts stored as DataMap entries into post_item rows and sends like, favorite and
 * share requests. convert reads each value by DataKey and resets the media views. It then shows a
 * single image, an image grid, a video player or an audio label from the resource list, plus an
 * optional shared-material card and the counts. Static helpers expose the fields and request
 * methods to other classes. The request methods read userId and shareId from fields, so both must
 * be set first.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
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
import com.chad.library.adapter.base.BaseViewHolder;
import app.data.adapter.MultiItemAdapter;
import common.util.AppUtils;

public class ShareListAdapter extends MultiItemAdapter {

    /**
     * Used for Glide loads, resource lookups and creating audio players, and returned by
     * getContext.
     */
    public Context context;
    /**
     * Rewritten on every bind of a row, so it holds the like state of the row bound last until
     * setLiked changes it.
     */
    public boolean liked;
    /**
     * Shared by the avatar and single-image loads. DiskCacheStrategy.ALL keeps both the fetched
     * data and the decoded result on disk, centerCrop fills the target, and dontAnimate shows the
     * image without a transition.
     */
    public static final RequestOptions glideOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    /**
     * Same rule as liked, for the favorite state, changed through setFavorited.
     */
    public boolean favorited;
    /**
     * userId and shareId become path segments in triggerLike, triggerFavorite and triggerShare;
     * setUserId and setShareId set them.
     */
    public String userId;
    public String shareId;
    /**
     * The single audio player the adapter keeps. Binding an audio resource may replace it, and
     * getMediaPlayer and setMediaPlayer expose it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Only view type 118 is registered, mapped to post_item, and convert fills views only for that
     * type; any other type gets just the base binding.
     */
    public ShareListAdapter(Context context, List<DataMap> datas) {
        super(datas);
        this.context = context;
        addItemType(118, R.layout.post_item);
    }

    /**
     * 内容绑定数据
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, final Object multiItemEntity) {
        // The casts require the holder to be an ItemViewHolder and every data entry to be a
        // DataMap. super.convert runs before the row-specific views are filled.
        ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
        final DataMap item = (DataMap) multiItemEntity;
        super.convert(itemViewHolder, item);
        switch (itemViewHolder.getItemViewType()) {
            case 118:
                //获取数据
                final String id = (String) item.get2(DataKey.ID);
                final String publisherId = (String) item.get2(DataKey.PUBLISHERID);
                final String name = (String) item.get2(DataKey.NAME);
                final String imageUrl = (String) item.get2(DataKey.IMAGE_URL);
                // The Long and Boolean casts unbox, so each item must carry non-null TIME, TAG,
                // SHARETIME, SHAREFAVORITE, LIKE and FAVORITE values. list must be non-null
                // because its size is read. shareEntityTitle is dereferenced on every bind, and
                // shareType is dereferenced whenever that title is non-empty.
                final long time = (Long) item.get2(DataKey.TIME);
                final String text = (String) item.get2(DataKey.TEXT);
                final boolean tag = (Boolean) item.get2(DataKey.TAG);
                final ArrayList<ResourseBean> list = (ArrayList<ResourseBean>) item.get2(DataKey.LIST);
                final String sharedId = (String) item.get2(DataKey.SHAREID);
                final String shareEntityTitle = (String) item.get2(DataKey.SHAREENTITYTITLE);
                final String shareEntityContent = (String) item.get2(DataKey.SHAREENTITYCONTENT);
                final String shareType = (String) item.get2(DataKey.SHARETYPE);
                final String viewType = (String) item.get2(DataKey.VIEWTYPE);
                final String pageUrl = (String) item.get2(DataKey.PAGEURL);
                final long shareTime = (Long) item.get2(DataKey.SHARETIME);
                final ArrayList<ResourseBean> shareList = (ArrayList<ResourseBean>) item.get2(DataKey.SHARELIST);
                final boolean shareFavorite = (Boolean) item.get2(DataKey.SHAREFAVORITE);
                final String shareFavoriteNum = (String) item.get2(DataKey.SHAREFAVORITENUM);
                final String shareCommentNum = (String) item.get2(DataKey.SHARECOMMENTNUM);
                final String shareExternalNumber = (String) item.get2(DataKey.SHAREEXTERNALNUMBER);
                final String trainingType = (String) item.get2(DataKey.TRAININGTYPE);
                final boolean like = (Boolean) item.get2(DataKey.LIKE);
                final String likeNum = (String) item.get2(DataKey.LIKENUM);
                final boolean favorite = (Boolean) item.get2(DataKey.FAVORITE);
                final String favoriteNum = (String) item.get2(DataKey.FAVORITENUM);
                final String pinglun = (String) item.get2(DataKey.NUM);
                final String externalNum = (String) item.get2(DataKey.SHAREEXTERNALNUM);
                //获取Item中所有的View
                CircleImageView circleImageView = (CircleImageView) itemViewHolder.getView(R.id.user_imageView);  //头像
                AppCompatTextView userName = (AppCompatTextView) itemViewHolder.getView(R.id.user_name);  //昵称
                TextView time1 = (AppCompatTextView) itemViewHolder.getView(R.id.time);//时间
                TextView tag1 = (AppCompatTextView) itemViewHolder.getView(R.id.tag);//标签
                ShowAllTextView showAllTextView = (ShowAllTextView) itemViewHolder.getView(R.id.show_text);//帖子内容
                ImageView singleImage = (AppCompatImageView) itemViewHolder.getView(R.id.single_iamgeview);//只有一张图片时的展示
                GridView gridView = (MyGridView) itemViewHolder.getView(R.id.gridview);//多张图片时的展示
                JCVideoPlayerStandard videoPlayerStandard = (JCVideoPlayerStandard) itemViewHolder.getView(R.id.videoplayer);
                AppCompatTextView audioTextview = (AppCompatTextView) itemViewHolder.getView(R.id.iv_action_audio);
                RelativeLayout share_relativeLayout = (RelativeLayout) itemViewHolder.getView(R.id.share_relativeLayout);
                AppCompatImageView share_image = (AppCompatImageView) itemViewHolder.getView(R.id.materials_image);//分享的图片
                TextView materials_title = (AppCompatTextView) itemViewHolder.getView(R.id.materials_title);//分享标题
                TextView materials_detail = (AppCompatTextView) itemViewHolder.getView(R.id.materials_detail);//分享简介
                AppCompatTextView materials_type = (AppCompatTextView) itemViewHolder.getView(R.id.materials_type);//分享类型
                AppCompatTextView thumbupTextView = (AppCompatTextView) itemViewHolder.getView(R.id.thumbup);  //点赞
                AppCompatTextView favoriteTextView = (AppCompatTextView) itemViewHolder.getView(R.id.favorite);  //收藏
                TextView commentTextView = (AppCompatTextView) itemViewHolder.getView(R.id.comment);  //评论
                TextView action = (AppCompatTextView) itemViewHolder.getView(R.id.action);  //分享
                // The placeholder drawable shows until the avatar arrives, and the shared options
                // apply to the loaded image.
                Glide.with(context).load(imageUrl).placeholder(R.drawable.lambda58).apply(ShareListAdapter.glideOptions).into(circleImageView);
                userName.setText(name);//设置名称
                time1.setText(AppUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss"));//设置时间
                showAllTextView.setMaxShowLines(3);
                showAllTextView.setText(text);//设置帖子内容
                if (tag) {
                    tag1.setVisibility(View.VISIBLE);//设置标签
                } else {
                    tag1.setVisibility(View.GONE);
                }
                List<String> imgs = new ArrayList<>(); //图片列表
                // All four media views are hidden first because the holder is reused for other
                // posts; the resource loop then turns on only what each resource needs.
                audioTextview.setVisibility(View.GONE);
                videoPlayerStandard.setVisibility(View.GONE);
                singleImage.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                if (list.size() != 0) {   //帖子容器内有资源
                    for (int i = 0; i < list.size(); i++) {
                        // Resources are handled in list order, and a later one can undo visibility
                        // set by an earlier one. An image followed by a video leaves only the
                        // player visible, because the video branch hides the single image and the
                        // grid.
                        if (list.get(i).getType().equals("image")) { //资源有图片
                            videoPlayerStandard.setVisibility(View.GONE);
                            String imgUrl = list.get(i).getUrl();
                            // This test counts all resources, not only images. One image plus one
                            // audio gives size 2, so the image goes into imgs and the grid shows a
                            // single cell.
                            if (list.size() == 1) {   //1个图片用单图控件
                                singleImage.setVisibility(View.VISIBLE);
                                gridView.setVisibility(View.GONE);
                                Glide.with(context).load(imgUrl).apply(ShareListAdapter.glideOptions).into(singleImage);
                                // With exactly one resource the loop runs once and nothing is
                                // added to imgs, so this listener receives an empty list together
                                // with imgUrl.
                                singleImage.setOnClickListener(new PhotoPreviewClickListener(this,imgs, imgUrl));
                            } else {
                                imgs.add(imgUrl);//多于1张图片用网格布局
                                gridView.setVisibility(View.VISIBLE);
                                singleImage.setVisibility(View.GONE);
                            }
                        } else if (list.get(i).getType().equals("video")) {
                            videoPlayerStandard.setVisibility(View.VISIBLE);
                            singleImage.setVisibility(View.GONE);
                            gridView.setVisibility(View.GONE);
                            String videoUrl = list.get(i).getUrl();
                            videoPlayerStandard.setUp(videoUrl, 0, "");
                            ImageView imageView = videoPlayerStandard.thumbImageView;
                            //加载第一帧作为封面
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            Bitmap bitmap;
                            // The cover frame is fetched during binding from the video URL, and
                            // the empty map means no request headers. The retriever is released in
                            // finally on every path. A RuntimeException is caught, and then the
                            // cover is set to a null bitmap.
                            try {
                                media.setDataSource(videoUrl, new HashMap<String, String>());
                                bitmap = media.getFrameAtTime();
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                bitmap = null;
                            } finally {
                                try {
                                    media.release();
                                } catch (IOException e) {
                                }
                            }
                            // setImageBitmap(null) clears the thumbnail, so after a failed
                            // retrieval the player shows no cover rather than an image left from
                            // an earlier row.
                            imageView.setImageBitmap(bitmap);
                        } else if (list.get(i).getType().equals("audio")) {
                            audioTextview.setVisibility(View.VISIBLE);
                            final String audioUrl = list.get(i).getUrl();
                            // Each audio resource replaces mediaPlayer, so the field keeps only
                            // the last one bound, unless the current one is playing; the player
                            // not kept is released.
                            MediaPlayer boundPlayer = AppUtils.createMediaPlayer(context, audioUrl);
                            //得到时间的毫秒数
                            int duration = (int) AppUtils.getDuration(boundPlayer);
                            // Duration was already read from boundPlayer, so the label gets its
                            // length even when that player is released in the first branch.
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
                            String timeString = "";
                            //如果时间为-1，那么设置为空
                            if (duration != -1) {
                                // Integer division turns milliseconds into whole minutes and
                                // leftover seconds. 125400 ms gives s = 125, then m = 2 and s = 5,
                                // shown as 2'5''. Seconds are not zero-padded, and fractions of a
                                // second are dropped.
                                int s = duration / 1000;
                                int m = s / 60;
                                s = s % 60;
                                timeString = "" + m + "'" + s + "''";
                            }
                            audioTextview.setText(timeString);
                            // There is one audio label per row, so with several audio resources
                            // each one overwrites its text and click listener, and the last audio
                            // URL in the list wins.
                            audioTextview.setOnClickListener(new ShareListAudioClickListener(this,audioUrl, audioTextview));
                        }
                    }
                } else {
                    // Repeats the hides done before the loop; with an empty list imgs stays empty
                    // and no media view is shown.
                    videoPlayerStandard.setVisibility(View.GONE);
                    singleImage.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                }
                // A new ImageGridAdapter is set on every bind, even when the grid stays hidden, so
                // the grid never shows images from a previous post; with an empty imgs it has no
                // cells.
                ImageGridAdapter adapter = new ImageGridAdapter(context, imgs);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new PhotoGridItemClickListener(this,imgs));
                // An empty title hides the shared-material card and any other title shows it. The
                // title must not be null, since isEmpty is called on it.
                if (!shareEntityTitle.isEmpty()) {
                    share_relativeLayout.setVisibility(View.VISIBLE);
                    materials_title.setText(shareEntityTitle);
                    materials_detail.setText(shareEntityContent);
                    //设置素材，培训分享类型
                    if (shareType.equals("materials")) {
                        if (viewType != null) {
                            if (viewType.equals("word")) {
                                materials_type.setText(context.getResources().getString(R.string.string_viewtype_3));
                            } else if (viewType.equals("video")) {
                                materials_type.setText(context.getResources().getString(R.string.string_viewtype_1));
                            } else if (viewType.equals("audio")) {
                                materials_type.setText(context.getResources().getString(R.string.string_viewtype_2));
                            }
                        }
                    } else if (shareType.equals("trainingpost")) {
                        materials_type.setText(context.getResources().getString(R.string.string_viewtype_4));
                    }
                    // The listener gets the share values captured for this row rather than the
                    // adapter's shareId field.
                    share_relativeLayout.setOnClickListener(new MaterialsClickListener(this,shareType, sharedId, pageUrl, shareFavorite, shareFavoriteNum, shareCommentNum, shareTime, shareEntityTitle, shareList, shareEntityContent, shareExternalNumber, trainingType));
                } else {
                    share_relativeLayout.setVisibility(View.GONE);
                }

                // The icon and the adapter-wide flag are set together from the item. The count on
                // the next line is shown as the raw string from the item.
                if (like) {
                    setLikedIcon(thumbupTextView);
                    ShareListAdapter.this.liked = true;
                } else {
                    setUnlikedIcon(thumbupTextView);
                    ShareListAdapter.this.liked = false;
                }
                thumbupTextView.setText(likeNum);//点赞数量

                if (favorite) {
                    setFavoriteIcon(favoriteTextView);
                    ShareListAdapter.this.favorited = true;
                } else {
                    setUnfavoritedIcon(favoriteTextView);
                    ShareListAdapter.this.favorited = false;
                }
                favoriteTextView.setText(favoriteNum);//收藏数量
                commentTextView.setText(pinglun);

                action.setText(externalNum);

                // The like and favorite listeners receive the item and their own view, while the
                // share listener receives only the post id.
                thumbupTextView.setOnClickListener(new ThumbUpClickListener(this,item, thumbupTextView));
                favoriteTextView.setOnClickListener(new ShareListFavoriteClickListener(this,item, favoriteTextView));
                action.setOnClickListener(new ShareListShareClickListener(this,id));
                // Taps on the row itself go to PostClickListener, which receives every value read
                // for this row along with the item.
                itemViewHolder.itemView.setOnClickListener(new PostClickListener(this,imageUrl,name,time,text,list,like,likeNum, favorite,  favoriteNum,  pinglun,  externalNum, item,
                         id,  publisherId, shareEntityTitle,  shareEntityContent, shareType,  sharedId,  pageUrl,  shareFavorite,  shareFavoriteNum,  shareCommentNum,
                         shareExternalNumber,  trainingType,  shareTime,  shareList));
                break;
            default:
                break;
        }
    }


    /**
     * Posts {"value": like} as JSON to the likes endpoint, and the outcome goes to
     * StatusResponseCallback. userId and shareId are read from the fields, so setUserId and
     * setShareId must run first. A null there would be concatenated into the path as the text
     * null.
     */
    public final void triggerLike(final boolean like) {
        JSONObject object = new JSONObject();
        object.put("value", like);
        String LikesUrl = "/api/1/user/likes/" + userId + "/" + shareId;
        // params stays empty; the data travels only in the JSON body, whose content type declares
        // UTF-8 JSON.
        WeakHashMap params = new WeakHashMap<>();
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        StatusResponseCallback callback = new StatusResponseCallback(this);
        // The callback is the sixth argument and the body the ninth; post() issues the request and
        // nothing else happens here afterwards.
        new ApiRequest(LikesUrl, params, null, null, null, callback, null, null, body, null, null).post();
    }

    /**
     * Same request shape as triggerLike, against the favorite endpoint, with
     * ShareListFavoriteStatusCallback.
     */
    public final void triggerFavorite(final boolean favorite) {
        JSONObject object = new JSONObject();
        object.put("value", favorite);
        String FavoriteUrl = "/api/1/user/favorite/" + userId + "/" + shareId;
        WeakHashMap params = new WeakHashMap<>();
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ShareListFavoriteStatusCallback callback = new ShareListFavoriteStatusCallback(this);
        new ApiRequest(FavoriteUrl, params, null, null, null, callback, null, null, body, null, null).post();
    }

    /**
     * Reports a share of shareId by userId. It posts {"value": true} to the share endpoint, and
     * the outcome goes to ShareListShareReportCallback. As with triggerLike, userId and shareId
     * must be set first.
     */
    public final void triggerShare() {
        JSONObject object = new JSONObject();
        object.put("value", true);
        String ShareUrl = "/api/1/user/share/" + userId + "/" + shareId;
        WeakHashMap params = new WeakHashMap<>();
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ShareListShareReportCallback callback = new ShareListShareReportCallback(this);
        new ApiRequest(ShareUrl, params, null, null, null, callback, null, null, body, null, null).post();
    }

    /**
     * Issues a GET with no body and empty params. The shareId argument shadows the field and goes
     * only to the callback, not into the URL.
     */
    public final void triggerFetchShareUrls(final String shareId) {
        WeakHashMap params = new WeakHashMap<>();
        ShareListShareUrlsCallback callback = new ShareListShareUrlsCallback(this, shareId);
        new ApiRequest("/api/1/share/urls", params, null, null, null, callback, null, null, null, null, null).get();
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so setBounds to the minimum
     * size comes first. The icon sits at the left and the other three sides are cleared. The three
     * icon methods below follow the same steps.
     */
    public final void setUnfavoritedIcon(AppCompatTextView textView) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.unfavorite);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public final void setFavoriteIcon(AppCompatTextView textView) {

        Drawable drawable = context.getResources().getDrawable(R.drawable.favorite_fill);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public final void setUnlikedIcon(AppCompatTextView textView) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.unlike);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public final void setLikedIcon(AppCompatTextView textView) {

        Drawable drawable = context.getResources().getDrawable(R.drawable.like);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Static helpers that read, set or invoke this adapter's members for a given instance; each
     * setter returns the value it stores.
     */
    public static MediaPlayer getMediaPlayer(ShareListAdapter adapter) {
        return adapter.mediaPlayer;
    }

    /**
     * doShare, doTriggerLike and doTriggerFavorite pass straight through, so they use whatever
     * userId and shareId the adapter holds at that moment.
     */
    public static void doShare(ShareListAdapter adapter) {
        adapter.triggerShare();
    }

    public static boolean isLiked(ShareListAdapter adapter) {
        return adapter.liked;
    }

    public static boolean isFavorited(ShareListAdapter adapter) {
        return adapter.favorited;
    }

    public static void applyFavoriteIcon(ShareListAdapter adapter, AppCompatTextView textView) {
        adapter.setFavoriteIcon(textView);
    }

    /**
     * The values stored by this setter and setShareId are read when doTriggerLike,
     * doTriggerFavorite or doShare builds its path.
     */
    public static String setUserId(ShareListAdapter adapter, String userId) {
        adapter.userId = userId;
        return userId;
    }

    public static void applyLikedIcon(ShareListAdapter adapter, AppCompatTextView textView) {
        adapter.setLikedIcon(textView);
    }

    public static String setShareId(ShareListAdapter adapter, String shareId) {
        adapter.shareId = shareId;
        return shareId;
    }

    public static void applyUnlikedIcon(ShareListAdapter adapter, AppCompatTextView textView) {
        adapter.setUnlikedIcon(textView);
    }

    public static void doTriggerFavorite(ShareListAdapter adapter, boolean favorite) {
        adapter.triggerFavorite(favorite);
    }

    public static void doTriggerLike(ShareListAdapter adapter, boolean like) {
        adapter.triggerLike(like);
    }

    /**
     * setFavorited and setLiked change only the flag; the apply methods change the icon
     * separately.
     */
    public static boolean setFavorited(ShareListAdapter adapter, boolean favorited) {
        adapter.favorited = favorited;
        return favorited;
    }

    public static Context getContext(ShareListAdapter adapter) {
        return adapter.context;
    }

    public static void applyUnfavoritedIcon(ShareListAdapter adapter, AppCompatTextView textView) {
        adapter.setUnfavoritedIcon(textView);
    }

    /**
     * Stores the player as given; unlike the binding code, it does not release the player it
     * replaces.
     */
    public static MediaPlayer setMediaPlayer(ShareListAdapter adapter, MediaPlayer player) {
        adapter.mediaPlayer = player;
        return player;
    }

    public static void doFetchShareUrls(ShareListAdapter adapter, String shareId) {
        adapter.triggerFetchShareUrls(shareId);
    }

    public static boolean setLiked(ShareListAdapter adapter, boolean liked) {
        adapter.liked = liked;
        return liked;
    }
}
