/*
 * Feeds a RecyclerView with video entries from a list of DataMaps, putting a native ad cell at
 * every position that is a multiple of ten. Item count, view type and bind share one mapping: ad
 * slots sit at 0, 10, 20 and so on, and every other position maps back to a list index by
 * subtracting the ads before it. Ad slots remember the ad first shown in them through the ads
 * list. Video cells get click listeners built with this adapter, and the favorite and share
 * actions here send their requests through ApiRequest.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.TemplateStyle;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.net.ApiRequest;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.view.TemplateView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One shared option set: full disk caching, center crop and no animation for every cover
     * image.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public Context context;
    public List<DataMap> items;
    /**
     * Ad handed to any slot bound for the first time; rebinding a stored slot replaces it with
     * that slot's ad.
     */
    public UnifiedNativeAd currentAd;
    /**
     * Ads kept per slot, appended in the order slots are first bound.
     */
    public List<UnifiedNativeAd> ads;
    /**
     * Adapter-wide, not per row: each updateLikeView call overwrites it, so it reflects the last
     * state drawn.
     */
    public int likeState;

    public FeedAdapter(Context context, List<DataMap> items, UnifiedNativeAd ad) {
        this.context = context;
        this.currentAd = ad;
        this.items = items;
        // Starts empty and fills as ad slots are first bound.
        this.ads = new ArrayList<>();
    }

    /**
     * Static forwarders that let code holding only the adapter read its context and like state or
     * start its like-icon, favorite and share actions.
     */
    public static Context getContext(FeedAdapter adapter) {
        return adapter.context;
    }

    public static int getLikeState(FeedAdapter adapter) {
        return adapter.likeState;
    }

    public static void setLikeState(FeedAdapter adapter, AppCompatTextView likeText, int state) {
        adapter.updateLikeView(likeText, state);
    }

    public static void favoriteAction(FeedAdapter adapter, boolean value, String subjectId, String subjectType) {
        adapter.postFavorite(value, subjectId, subjectType);
    }

    public static void shareWithId(FeedAdapter adapter, String subjectId, String subjectType, String coverUrl) {
        adapter.shareContent(subjectId, subjectType, coverUrl);
    }

    public static void shareAction(FeedAdapter adapter, String subjectId, String subjectType) {
        adapter.postShare(subjectId, subjectType);
    }

    /**
     * Holds the views of a cell_video row; avatar is the view with id videoCover and shows the
     * cover image.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView avatar;
        public AppCompatTextView titleText;
        public AppCompatImageView commentButton;
        public AppCompatTextView likeText;
        public AppCompatTextView shareText;
        public AppCompatTextView commentText;

        public ItemViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.videoCover);
            titleText = itemView.findViewById(R.id.titleText);
            commentButton = itemView.findViewById(R.id.commentButton);
            AppCompatTextView commentButton2 = itemView.findViewById(R.id.commentButton2);
            likeText = itemView.findViewById(R.id.likeText);
            shareText = itemView.findViewById(R.id.shareText);
            commentText = itemView.findViewById(R.id.commentText);
        }
    }

    /**
     * Wraps the cell_ad layout's TemplateView, which is given the native ad and styles on bind.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {
        public TemplateView adView;

        public AdViewHolder(View itemView) {
            super(itemView);

            adView = itemView.findViewById(R.id.myTemplate);

        }
    }

    // every tenth position shows an ad
    @Override
    public int getItemViewType(int position) {
        boolean isAd = position % 10 == 0;
        // View type 1 is an ad and 0 a video item; positions 0, 10 and 20 give 1, and position 7
        // gives 0.
        return isAd ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                View vAd = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ad, parent, false);
                return new AdViewHolder(vAd);
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_video, parent, false);
                return new ItemViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == 1) {
            // Ad slot number: position 20 gives index 2.
            int adIndex = position / 10;

            // reuse the ad stored for this slot, or remember the current one
            if (ads.size() > adIndex) {
                currentAd = ads.get(adIndex);
            } else {
                // A slot bound for the first time keeps currentAd, so rebinding it shows the same
                // ad.
                ads.add(currentAd);
            }

            AdViewHolder adViewHolder = (AdViewHolder) holder;
            TemplateStyle styles = new TemplateStyle();
            new AdRequest.Builder().build();

            UnifiedNativeAd ad = currentAd;
            adViewHolder.adView.setNativeAd(ad);
            adViewHolder.adView.setStyles(styles);

        } else {
            // skip the ad positions before this one
            int itemIndex = position - (position/10) - 1;
            // Example: position 11 maps to 11 - 1 - 1 = 9, and position 1 to 0. Only rows whose
            // ITEM_TYPE equals the boxed Integer 108 are filled; 108 stored as a Long or String
            // does not match, and nothing is bound for that row.
            if (items.get(itemIndex).getValue(DataKey.ITEM_TYPE).equals(108)) {
                String id = (String) items.get(itemIndex).getValue(DataKey.ID);
                String name = (String) items.get(itemIndex).getValue(DataKey.NAME);
                String imageUrl = (String) items.get(itemIndex).getValue(DataKey.IMAGE_URL);
                // Unboxing: FAVORITE must be a non-null Boolean for the bind to complete.
                boolean favorite = (Boolean) items.get(itemIndex).getValue(DataKey.FAVORITE);
                // The share, like and comment counts are read from NUM, AMOUNT and SHARELIKENUM
                // respectively and shown as text.
                String shareNum = (String) items.get(itemIndex).getValue(DataKey.NUM);
                String likeNum = (String) items.get(itemIndex).getValue(DataKey.AMOUNT);
                String commentNum = (String) items.get(itemIndex).getValue(DataKey.SHARELIKENUM);

                String subjectType = (String) items.get(itemIndex).getValue(DataKey.SUBJECTTYPE);
                String subjectId = (String) items.get(itemIndex).getValue(DataKey.SUBJECTID);
                String videoUrl = (String) items.get(itemIndex).getValue(DataKey.VIDEOURL);
                ArrayList videoUrls = (ArrayList) items.get(itemIndex).getValue(DataKey.LIST);

                ItemViewHolder avatarViewHolder = (ItemViewHolder) holder;

                Glide.with(context).load(imageUrl).apply(imageOptions).into(avatarViewHolder.avatar);
                avatarViewHolder.titleText.setText(name);
                avatarViewHolder.likeText.setText(likeNum);
                avatarViewHolder.shareText.setText(shareNum);
                avatarViewHolder.commentText.setText(commentNum);

                // Favorited rows get the filled star (state 1), others the empty star (state 2);
                // this also sets likeState.
                if (favorite) updateLikeView(avatarViewHolder.likeText, 1);
                else if (!favorite) updateLikeView(avatarViewHolder.likeText, 2);

                // The like listener receives the holder and the row's map, and the comment
                // listener the id and subject. Both shareText and commentButton get a
                // VideoIndexClick with the same id, video list and index.
                avatarViewHolder.likeText.setOnClickListener(new LikeClickListener(this, avatarViewHolder, items.get(itemIndex), subjectType, subjectId));
                avatarViewHolder.commentText.setOnClickListener(new ActionClickListener(this, id, subjectType, subjectId));
                avatarViewHolder.shareText.setOnClickListener(new VideoIndexClick(this, id, videoUrls, itemIndex));
                avatarViewHolder.commentButton.setOnClickListener(new VideoIndexClick(this, id, videoUrls, itemIndex));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One ad position precedes every nine items. Example: 20 items gives 23, with ads at 0,
        // 10 and 20.
        return items.size() + (items.size() + 8) / 9;
    }

    /**
     * Any state other than 1 or 2 leaves both likeState and the view unchanged. setBounds is
     * required because setCompoundDrawables draws a drawable at the bounds it already has; the
     * icon is sized to its minimum width and height and placed at the start of the text.
     */
    public final void updateLikeView(AppCompatTextView likeText, int state) {
        // 1: favorited, 2: not favorited
        if (state == 1) {
            this.likeState = 1;
            Drawable drawable = context.getResources().getDrawable(R.mipmap.liked_star);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeText.setCompoundDrawables(drawable, null, null, null);
        } else if (state == 2) {
            this.likeState = 2;
            Drawable drawable = context.getResources().getDrawable(R.mipmap.unliked_star);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeText.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Sends the favorite value for one subject as JSON. Example: subject 42 of type video with
     * value true posts {"value":true,"operateSrc":"Video"} to /api/1/user/favorite/42/video with
     * an empty header map, and a successful reply goes to a VideoCallback holding this adapter.
     */
    public final void postFavorite(boolean value, String subjectId, String subjectType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);
        jsonObject.put("operateSrc", "Video");
        String id = subjectId;
        String type = subjectType;
        String url = "/api/1/user/favorite/" + id + "/" + type;
        WeakHashMap reqHeaders = new WeakHashMap<>();
        String orderInfo = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), orderInfo);
        VideoCallback successCallback = new VideoCallback(this);

        // POST
        new ApiRequest(url, reqHeaders, null, null, null, successCallback, null, null, body, null, null).post();
    }

    /**
     * Same request pattern for sharing. The value sent is always true, and FeedShareReportCallback ignores
     * the response.
     */
    public final void postShare(String subjectId, String subjectType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", true);
        String id = subjectId;
        String type = subjectType;
        // Example: subject 42 of type video gives /api/1/user/share/42/video with body
        // {"value":true}.
        String url = "/api/1/user/share" + "/" + id + "/" + type;
        WeakHashMap reqHeaders = new WeakHashMap<>();
        String orderInfo = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), orderInfo);
        FeedShareReportCallback successCallback = new FeedShareReportCallback(this);

        // POST
        new ApiRequest(url, reqHeaders, null, null, null, successCallback, null, null, body, null, null).post();
    }

    /**
     * Fetches share URLs with a GET and no parameters; ShareCallback carries the subject id, type
     * and cover URL passed in, which the request itself does not send.
     */
    public final void shareContent(String subjectId, String subjectType, String coverUrl) {
        WeakHashMap params = new WeakHashMap<>();

        ShareCallback successCallback = new ShareCallback(this, subjectId, subjectType, coverUrl);

        // GET
        new ApiRequest("/api/1/share/urls", params, null, null, null, successCallback, null, null, null, null, null).get();
    }


}
