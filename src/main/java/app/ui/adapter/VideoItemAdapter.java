/*
 * Binds video cards of item type 108 and sends the user's like, share and share-URL requests.
 * convert fills the title, image and counts, and draws the like icon from the row's FAVORITE flag
 * through setFavoriteIcon. It attaches listeners that call back into this adapter through the
 * static wrappers. postFavorite and postShare post JSON bodies to per-subject paths, and
 * requestShareUrls issues a GET handled by ShareTask.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import common.util.AlertUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.request.RequestOptions;
import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class VideoItemAdapter extends MultiItemAdapter {
    /**
     * Context given at construction; drawables and Glide loads use it, and listeners reach it
     * through getContext.
     */
    public Context context;
    /**
     * Holds the last code applied by setFavoriteIcon: 1 for liked, 2 for not liked, and 0 before
     * the first call. It is one field for all rows; LikeToggleClickListener sets it from its own
     * row's FAVORITE before it acts.
     */
    public int favoriteState;
    /**
     * The same options apply to every load: cache all data, center crop, and no animation.
     */
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    public VideoItemAdapter(Context context, List<DataMap> arrays) {
        super(arrays);
        this.context = context;
        // item_live_video is registered for type 108, but convert binds every row without checking
        // its type.
        addItemType(108, R.layout.item_live_video);

    }

    public static Context getContext(VideoItemAdapter adapter) {
        return adapter.context;
    }

    /**
     * A GET with no body; ShareTask gets the reply along with type, id and link_url.
     */
    public final void requestShareUrls(String type, String id, String link_url) {
        new ApiRequest("/api/1/share/urls", new WeakHashMap<>(), null, null, null,
                new ShareTask(this, type, id, link_url), null, null, null, null, null)
                .get();
    }

    /**
     * The static wrappers from here on let the listener classes reach this adapter's members.
     */
    public static int getFavoriteState(VideoItemAdapter adapter) {
        return adapter.favoriteState;
    }

    public static void setFavoriteIconFor(VideoItemAdapter adapter, AppCompatTextView textView, int favoriteResult) {
        adapter.setFavoriteIcon(textView, favoriteResult);
    }

    public static void favoriteAction(VideoItemAdapter adapter, boolean value, String subjectType, String subjectId) {
        adapter.postFavorite(value, subjectType, subjectId);
    }

    public static void requestShareUrls(VideoItemAdapter adapter, String type, String id, String link_url) {
        adapter.requestShareUrls(type, id, link_url);
    }

    public static void recordShare(VideoItemAdapter adapter, String type, String id) {
        adapter.postShare(type, id);
    }


    @Override
    public void convert(BaseViewHolder vh, Object content) {
        ItemViewHolder holder = (ItemViewHolder) vh;
        DataMap map = (DataMap) content;
        // The base bind runs before the row's own views are filled.
        super.convert(holder, map);
        //subjectId
        final String subjectId = map.get2(DataKey.ID);
        //imgTitle
        final String title = map.get2(DataKey.NAME);
        //imgUrl
        final String imgUrl = map.get2(DataKey.IMAGE_URL);
        //isLike
        boolean isLike = map.get2(DataKey.FAVORITE);
        //favoriteNum
        String favoriteNum = map.get2(DataKey.NUM);
        // This is the view count; it is shown in tvLikeCount, the same view that carries the like
        // icon.
        final String lookCount = map.get2(DataKey.AMOUNT);
        //tvShareCount
        String shareCount = map.get2(DataKey.SHARELIKENUM);
        //subjectType
        final String subjectType = map.get2(DataKey.SUBJECTTYPE);
        //subjectId
        final String subjectId2 = map.get2(DataKey.SUBJECTID);
        //videoUrl
        final String videoUrl = map.get2(DataKey.VIDEOURL);
        // The raw list is passed, together with holder, to both the play listener and the open
        // listener.
        final ArrayList list = map.get2(DataKey.LIST);

        AppCompatImageView imageView = holder.getView(R.id.ivMoment);
        AppCompatTextView tvVideoTitle = holder.getView(R.id.tvVideoTitle);
        AppCompatImageView ivPlayVideo = holder.getView(R.id.ivPlayVideo);
        AppCompatTextView tvLookCount = holder.getView(R.id.tvLookCount);
        AppCompatTextView tvLikeCount = holder.getView(R.id.tvLikeCount);
        TextView tvFavoriteCount = holder.getView(R.id.tvFavoriteCount);
        TextView tvShareCount = holder.getView(R.id.tvShareCount);

        //加载图片和标题
        AlertUtil.setAvatar(Glide.with(context).load(imgUrl),
                REQUEST_OPTIONS, imageView, tvVideoTitle, title);
        //设置点赞数and是否被点赞过
        tvLikeCount.setText(lookCount);
        // tvFavoriteCount shows NUM, while tvShareCount shows SHARELIKENUM.
        tvFavoriteCount.setText(favoriteNum);
        tvShareCount.setText(shareCount);
        // A true flag maps to code 1 (favorite_yes) and false to code 2 (favorite_no); the second
        // test always holds when it is reached.
        if (isLike) {
            setFavoriteIcon(tvLikeCount, 1);
        } else if (!isLike) {
            setFavoriteIcon(tvLikeCount, 2);
        }
        //点赞操作
        tvLikeCount.setOnClickListener(new LikeToggleClickListener(this, map, tvLikeCount, subjectType, subjectId2));
        tvShareCount.setOnClickListener(new ShareClickListener(this, subjectId, subjectType, subjectId2));
        // Both the favorite count and the play icon open the video, through different listener
        // classes.
        tvFavoriteCount.setOnClickListener(new VideoOpenClickListener(this, subjectId, list, holder));
        ivPlayVideo.setOnClickListener(new VideoClickListener(this, subjectId, list, holder));
    }

    //设置点赞标志
    public final void setFavoriteIcon(AppCompatTextView textView, int favoriteResult) {
        // Codes other than 1 and 2 change neither favoriteState nor the icon.
        if (favoriteResult == 1) {
            favoriteState = 1;
            Drawable drb = context.getResources().getDrawable(R.mipmap.favorite_yes);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first.
            drb.setBounds(0, 0, drb.getMinimumWidth(), drb.getMinimumHeight());
            textView.setCompoundDrawables(drb, null, null, null);
        } else if (favoriteResult == 2) {
            favoriteState = 2;
            Drawable drb = context.getResources().getDrawable(R.mipmap.favorite_no);
            drb.setBounds(0, 0, drb.getMinimumWidth(), drb.getMinimumHeight());
            textView.setCompoundDrawables(drb, null, null, null);
        }
    }

    //点赞
    public final void postFavorite(boolean value, String subjectType, String subjectId) {
        // For value true, type "VIDEO" and id "42", this posts {"value":true,"operateSrc":"Video"}
        // to /api/1/user/favorite/VIDEO/42, and VideoFavoriteCallback gets the reply.
        JSONObject obj = new JSONObject();
        obj.put("value", value);
        obj.put("operateSrc", "Video");
        String url = "/api/1/user/favorite/" + subjectType + "/" + subjectId;
        new ApiRequest(url, new WeakHashMap<>(), null, null, null,
                new VideoFavoriteCallback(VideoItemAdapter.this), null, null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString()), null, null)
                .post();
    }

    //分享
    public final void postShare(String type, String id) {
        // Always sends value true; NoopCallback receives the reply.
        JSONObject obj = new JSONObject();
        obj.put("value", true);
        new ApiRequest("/api/1/user/share/" + type + "/" + id, new WeakHashMap<>(), null, null, null,
                new NoopCallback(VideoItemAdapter.this), null, null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString()), null, null)
                .post();
    }
}
