package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import c.a.a.a.a_2;
import c.d.a.c.b.r;
import c.d.a.c_2;
import c.e.a.a.a.h_2;
import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import i.D;
import i.N;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Adapter for video rows, registered as type 108 with item_live_video. The bind method does not
 * check the item type, so every row is read as a video.
 */
public class VideoItemAdapter extends MultiItemAdapter {
    public Context context;
    /**
     * Holds the last code applied by setFavoriteIcon: 1 for liked, 2 for not liked, and 0 before
     * the first call. It is one field for all rows, so it reflects the most recently bound or
     * toggled row.
     */
    public int favoriteState;
    public static final c.d.a.g.f_2 REQUEST_OPTIONS = new c.d.a.g.f_2()
            .a(r.a)
            .a()
            .c();

    public VideoItemAdapter(Context context, List<DataMap> arrays) {
        super(arrays);
        this.context = context;
        a(108, R.layout.item_live_video);

    }

    public static Context getContext(VideoItemAdapter adapter) {
        return adapter.context;
    }

    /**
     * Sends a GET request for share URLs. ShareTask receives the type, id and link to build the
     * share.
     */
    public final void requestShareUrls(String type, String id, String link_url) {
        new ApiRequest("/api/1/share/urls", new WeakHashMap<>(), null, null, null,
                new ShareTask(this, type, id, link_url), null, null, null, null, null)
                .get();
    }

    public static int getFavoriteState(VideoItemAdapter adapter) {
        return adapter.favoriteState;
    }

    public static void updateFavoriteIcon(VideoItemAdapter adapter, AppCompatTextView textView, int favoriteResult) {
        adapter.setFavoriteIcon(textView, favoriteResult);
    }

    public static void submitFavorite(VideoItemAdapter adapter, boolean value, String subjectType, String subjectId) {
        adapter.postFavorite(value, subjectType, subjectId);
    }

    public static void loadShareUrls(VideoItemAdapter adapter, String type, String id, String link_url) {
        adapter.requestShareUrls(type, id, link_url);
    }

    public static void submitShare(VideoItemAdapter adapter, String type, String id) {
        adapter.postShare(type, id);
    }


    @Override
    public void a(h_2 vh, Object content) {
        ItemViewHolder holder = (ItemViewHolder) vh;
        DataMap map = (DataMap) content;
        super.a(holder, map);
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
        // The AMOUNT value is what tvLikeCount shows. The favoriteNum value goes to
        // tvFavoriteCount.
        final String lookCount = map.get2(DataKey.AMOUNT);
        //tvShareCount
        String shareCount = map.get2(DataKey.SHARELIKENUM);
        //subjectType
        final String subjectType = map.get2(DataKey.SUBJECTTYPE);
        //subjectId
        final String subjectId2 = map.get2(DataKey.SUBJECTID);
        //videoUrl
        final String videoUrl = map.get2(DataKey.VIDEOURL);
        // The raw list is passed unchanged to both video click listeners, together with the
        // holder.
        final ArrayList list = map.get2(DataKey.LIST);

        AppCompatImageView imageView = holder.c(R.id.ivMoment);
        AppCompatTextView tvVideoTitle = holder.c(R.id.tvVideoTitle);
        AppCompatImageView ivPlayVideo = holder.c(R.id.ivPlayVideo);
        AppCompatTextView tvLookCount = holder.c(R.id.tvLookCount);
        AppCompatTextView tvLikeCount = holder.c(R.id.tvLikeCount);
        TextView tvFavoriteCount = holder.c(R.id.tvFavoriteCount);
        TextView tvShareCount = holder.c(R.id.tvShareCount);

        //加载图片和标题
        a_2.a(c_2.d(context).a(imgUrl),
                REQUEST_OPTIONS, imageView, tvVideoTitle, title);
        //设置点赞数and是否被点赞过
        tvLikeCount.setText(lookCount);
        tvFavoriteCount.setText(favoriteNum);
        tvShareCount.setText(shareCount);
        // The flag is mapped to setFavoriteIcon codes: true becomes 1 and false becomes 2.
        if (isLike) {
            setFavoriteIcon(tvLikeCount, 1);
        } else if (!isLike) {
            setFavoriteIcon(tvLikeCount, 2);
        }
        //点赞操作
        tvLikeCount.setOnClickListener(new LikeToggleClickListener(this, tvLikeCount, subjectType, subjectId2));
        tvFavoriteCount.setOnClickListener(new ShareClickListener(this, subjectId, subjectType, subjectId2));
        tvShareCount.setOnClickListener(new VideoOpenClickListener(this, subjectId, list, holder));
        ivPlayVideo.setOnClickListener(new VideoClickListener(this, subjectId, list, holder));
    }

    //设置点赞标志
    public final void setFavoriteIcon(AppCompatTextView textView, int favoriteResult) {
        // Only codes 1 and 2 take effect. Any other value leaves both the icon and favoriteState
        // unchanged.
        if (favoriteResult == 1) {
            favoriteState = 1;
            Drawable drb = context.getResources().getDrawable(R.mipmap.favorite_yes);
            // setCompoundDrawables needs the bounds set beforehand, otherwise nothing is drawn.
            // The drawable's minimum size is used here.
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
        // Posts {"value":true|false,"operateSrc":"Video"} to
        // /api/1/user/favorite/{subjectType}/{subjectId}.
        JSONObject obj = new JSONObject();
        obj.put("value", value);
        obj.put("operateSrc", "Video");
        String url = "/api/1/user/favorite/" + subjectType + "/" + subjectId;
        new ApiRequest(url, new WeakHashMap<>(), null, null, null,
                new EmptyCallback3(VideoItemAdapter.this), null, null,
                N.create(D.a("application/json;charset=UTF-8"), obj.toString()), null, null)
                .post();
    }

    //分享
    public final void postShare(String type, String id) {
        // A share always posts {"value":true} to /api/1/user/share/{type}/{id}.
        JSONObject obj = new JSONObject();
        obj.put("value", true);
        new ApiRequest("/api/1/user/share/" + type + "/" + id, new WeakHashMap<>(), null, null, null,
                new NoopCallback(VideoItemAdapter.this), null, null,
                N.create(D.a("application/json;charset=UTF-8"), obj.toString()), null, null)
                .post();
    }
}
