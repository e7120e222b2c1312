/*
 * Binds rows of a learning-centre list (item type 113), each a past daily word, sentence or
 * dictation post with an image, a date, counts and a favourite icon, and wires three click
 * listeners per row. It also sends the share-related requests: requestShareUrls fetches link
 * templates, its callback calls submitShare to record the share, and requestFavorite posts the
 * favourite state. submitShare and requestFavorite build their path from userId and targetId, so
 * setUserId and setTargetId must run first. followState holds the last state drawn by
 * setStatusIcon, one value for the whole adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;


import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;


import java.util.ArrayList;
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

public class ShareAdapter extends MultiItemAdapter {

    public Context context;
    /**
     * Target of the share and favourite requests; both put it last in the path.
     */
    public String targetId;
    /**
     * User part of the share and favourite paths; if it is unset, the path contains "null".
     */
    public String userId;
    /**
     * Set to 1 after a favourited icon is drawn and 2 after an unfavourited one; it stays 0 until
     * the first setStatusIcon call.
     */
    public int followState;

    public ShareAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;

        // Only type 113 is bound by convert, using the learning-centre list layout.
        addItemType(113, R.layout.item_learn_center_list);
    }

    /**
     * Returns the id it stores, so the caller can use it in one expression.
     */
    public static String setTargetId(ShareAdapter adapter, String targetId) {
        adapter.targetId = targetId;
        return targetId;
    }

    /**
     * Static entry for listeners that hold this adapter; it starts the share-link request.
     */
    public static void startShareUrls(ShareAdapter adapter, String shareId) {
        adapter.requestShareUrls(shareId);
    }

    /**
     * 根据分享id拼接字符串，获取特定分享的链接
     */
    public final void requestShareUrls(final String shareId) {

        // A GET with no body. The shareId is not sent; the callback keeps it and puts it into the
        // returned link.
        String value = "/api/1/share/urls";

        WeakHashMap params = new WeakHashMap<>();
        SuccessCallback callback = new ShareUrlCallback(this, shareId);
        ApiRequest request = new ApiRequest(
                value,
                params,
                null,
                null,
                null,
                callback,
                null,
                null,
                null,
                null,
                null);
        request.get();
    }

    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)  // disk cache strategy
            .centerCrop().dontAnimate();

    public static Context getContext(ShareAdapter adapter) {
        return adapter.context;
    }

    public static void startSubmitShare(ShareAdapter adapter) {
        adapter.submitShare();
    }

    public final void submitShare() {
        // The path ends with the user and target ids, so userId "u1" and targetId "p9" give
        // /api/1/user/share/u1/p9.
        String value = "/api/1/user/share/";

        JSONObject contentObject = new JSONObject();
        // The share is always recorded as true.
        contentObject.put("value", true);
        value += userId + "/" + targetId;

        WeakHashMap params = new WeakHashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), contentObject.toString());
        // Whatever the server answers on success is ignored, so the screen does not change.
        SuccessCallback callback = new EmptyCallback(this);
        ApiRequest request = new ApiRequest(
                value,
                params,
                null,
                null,
                null,
                callback,
                null,
                null,
                body,
                null,
                null);
        request.post();
    }

    public final void requestFavorite(boolean favorite) {

        String value = "/api/1/user/favorite/";

        JSONObject contentObject = new JSONObject();
        // The body carries the wanted state: {"value":true} to favourite and {"value":false} to
        // remove it.
        contentObject.put("value", favorite);
        // Same path shape as submitShare, under the favourite route.
        value += userId + "/" + targetId;

        WeakHashMap params = new WeakHashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), contentObject.toString());
        SuccessCallback callback = new EmptyFollowCallback(this);
        ApiRequest request = new ApiRequest(
                value,
                params,
                null,
                null,
                null,
                callback,
                null,
                null,
                body,
                null,
                null);
        request.post();
    }

    public static String setUserId(ShareAdapter adapter, String userId) {
        adapter.userId = userId;
        return userId;
    }

    /**
     * Reflects the last setStatusIcon call on any row, not the state of one row.
     */
    public static int getFollowState(ShareAdapter adapter) {
        return adapter.followState;
    }

    /**
     * These static entries let the favourite click listener redraw the icon and send the request.
     */
    public static void applyStatusIcon(ShareAdapter adapter, AppCompatTextView textView, int state) {
        adapter.setStatusIcon(textView, state);
    }

    public static void requestFavoriteFor(ShareAdapter adapter, boolean favorite) {
        adapter.requestFavorite(favorite);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;
        super.convert(holder, dataMap);
        // Switches on the holder's view type, which for these rows is 113.
        switch (holder.getItemViewType()) {
            case 113: {
                String postId = (String) dataMap.get2(DataKey.ID);
                String trainingType = (String) dataMap.get2(DataKey.TRAININGTYPE);
                String word = (String) dataMap.get2(DataKey.NAME);
                String paraphrase = (String) dataMap.get2(DataKey.TEXT);
                String image = (String) dataMap.get2(DataKey.IMAGE_URL);
                // The object must be a Long, because the cast unboxes it; another number type or
                // null throws.
                long date = (long) dataMap.get2(DataKey.TIME);
                // Unboxed, so each row must carry a Boolean FAVORITE.
                boolean favorite = (boolean) dataMap.get2(DataKey.FAVORITE);
                String favoriteNum = (String) dataMap.get2(DataKey.FAVORITENUM);
                String viewNum = (String) dataMap.get2(DataKey.NUM);
                String shareExternalNum = (String) dataMap.get2(DataKey.SHAREEXTERNALNUM);
                ArrayList sentences = (ArrayList) dataMap.get2(DataKey.LIST);

                AppCompatTextView titleTextView = holder.getView(R.id.item_title);
                AppCompatTextView dailyWordTextView = holder.getView(R.id.item_app_name);
                AppCompatTextView paraphraseTextView = holder.getView(R.id.item_description);
                AppCompatImageView imageTextView = holder.getView(R.id.item_image);
                AppCompatTextView dateTextView = holder.getView(R.id.item_time);
                AppCompatTextView favoriteTextView = holder.getView(R.id.item_follow_status);
                AppCompatTextView viewTextView = holder.getView(R.id.item_view);
                AppCompatTextView shareExternalTextView = holder.getView(R.id.item_share);

                // trainingType must be non-null; any type other than these three leaves the title
                // text unchanged.
                if (trainingType.equals("daily_sentence")) {
                    titleTextView.setText(new StringBuilder("[").append(context.getResources().getString(R.string.i18n_daily_sentence)).append("]").toString());
                } else if (trainingType.equals("daily_voice")) {
                    titleTextView.setText(new StringBuilder("[").append(context.getResources().getString(R.string.i18n_daily_dictation)).append("]").toString());
                } else if (trainingType.equals("daily_word")) {
                    titleTextView.setText(new StringBuilder("[").append(context.getResources().getString(R.string.i18n_daily_word)).append("]").toString());
                }
                dailyWordTextView.setText(word);
                paraphraseTextView.setText(paraphrase);

                // image must be non-null. When it is empty, any pending load is cleared and the
                // image view is hidden.
                if (!image.isEmpty()) {
                    imageTextView.setVisibility(View.VISIBLE);
                    RequestBuilder requestBuilder = Glide.with(context).asDrawable();
                    requestBuilder.load(image);
                    requestBuilder.apply(imageOptions).into(imageTextView);
                } else {
                    Glide.with(context).clear(imageTextView);
                    imageTextView.setVisibility(View.GONE);
                }
                dateTextView.setText(AppUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));

                favoriteTextView.setText(favoriteNum);
                viewTextView.setText(viewNum);
                shareExternalTextView.setText(shareExternalNum);

                // Maps the row's flag onto setStatusIcon's codes, true to 1 and false to 2; each
                // bind therefore also overwrites followState.
                if(favorite) {
                    setStatusIcon(favoriteTextView, 1);
                } else if(!favorite) {
                    setStatusIcon(favoriteTextView, 2);
                }
                // 设置点击收藏图标时的监听器
                favoriteTextView.setOnClickListener(new ShareFavoriteClickListener(this, dataMap, favoriteTextView));

                // 设置点击分享图标时的监听器
                shareExternalTextView.setOnClickListener(new StringClickListener(this, postId));

                // 设置监听器
                holder.itemView.setOnClickListener(new HistoryClickListener(this, trainingType, sentences, date, word, paraphrase, favorite, favoriteNum, viewNum, shareExternalNum, dataMap, postId));
                break;
            }
        }
    }

    /**
     * @param status , 1: 表示收藏状态 ; 2: 表示取消收藏状态
     */
    public final void setStatusIcon(AppCompatTextView textView, int status) {

        // Any status other than 1 or 2 changes neither followState nor the icon.
        if(status == 1) {
            followState = 1;
            Drawable collectedIcon = context.getResources().getDrawable(R.mipmap.icon_selected);
            // setCompoundDrawables needs bounds, so the icon is sized to its own minimum width and
            // height.
            collectedIcon.setBounds(0, 0, collectedIcon.getMinimumWidth(), collectedIcon.getMinimumHeight());
            textView.setCompoundDrawables(collectedIcon, null, null, null);
        } else if(status == 2) {
            followState = 2;
            Drawable unCollectedIcon = context.getResources().getDrawable(R.mipmap.ic_favorite_border_black_24dp);
            unCollectedIcon.setBounds(0, 0, unCollectedIcon.getMinimumWidth(), unCollectedIcon.getMinimumHeight());
            textView.setCompoundDrawables(unCollectedIcon, null, null, null);
        }
    }
}
