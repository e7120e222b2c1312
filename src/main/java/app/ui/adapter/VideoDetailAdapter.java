/*
 * Drives a full-screen vertical video list. Each bound row shows its VideoPlayBean's title, like
 * count and comment count, queues the video URL for background caching if it is not cached yet,
 * and attaches click listeners that hold this adapter. onViewRecycled cancels that row's cache
 * task, so binding and recycling pair up through VideoCacheManager's URL-keyed taskMap.
 * postFavorite, postShare and shareMaterial send the favorite, share and share-URL requests, and
 * setActionIcon keeps playState in step with the like icon.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.video.player.VideoCacheManager;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.util.speech.SpeechCacheEntry;

import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.util.L;
import com.example.ins.R;
import com.example.ins.base.video.TikTokView;
import com.example.ins.ui.activity.VideoDetailActivity;
import com.example.ins.ui.bean.VideoPlayBean;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<VideoPlayBean> videos = new ArrayList<>();
    public LayoutInflater inflater;
    public VideoDetailActivity activity;
    /**
     * Set to 1 after the favorited icon is drawn and 2 after the other icon. It reflects only the
     * most recent setActionIcon call across all rows.
     */
    public int playState;
    /**
     * Holds only the most recently created holder, overwritten by each onCreateViewHolder call.
     */
    public VideoViewHolder viewHolder;


    public VideoDetailAdapter(VideoDetailActivity activity, ArrayList<VideoPlayBean> videos) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.videos = videos;
    }

    /**
     * Fetches share URLs. VideoShareUrlsCallback then reports the share and opens the chooser.
     */
    public final void shareMaterial(final String materialId, final String subjectType, final String subjectId) {
        WeakHashMap headers = new WeakHashMap<>();

        SuccessCallback callback = new VideoShareUrlsCallback(this, materialId, subjectType, subjectId);
        // GET with an empty header map and no body; all response handling is in
        // VideoShareUrlsCallback.
        new ApiRequest("/api/1/share/urls", headers, null, null, null, callback, null, null, null, null, null).get();

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // -1 is MATCH_PARENT, so every row fills the list's height, one video per screen.
        videoHolder.itemView.getLayoutParams().height = -1;
        VideoPlayBean bean = videos.get(position);
        VideoViewHolder.getTitleView(videoHolder).setText(videos.get(position).getVideoTitle());//内容
        // Saved so onViewRecycled can find this row's bean and URL later.
        videoHolder.position = position;
        VideoCacheManager cacheManager = VideoCacheManager.getInstance(videoHolder.itemView.getContext());
        String url = bean.getVideoUrl();
        // A new entry is made on every bind of an uncached URL and stored under that URL. When the
        // cache manager is disabled, the entry is stored but not submitted.
        if (!cacheManager.isCached(url)) {
            SpeechCacheEntry task = new SpeechCacheEntry();
            task.url = url;
            task.position = position;
            task.proxy = cacheManager.proxy;
            L.i("addPreloadTask: " + position);
            cacheManager.taskMap.put(url, task);
            if (cacheManager.enabled) {
                ExecutorService executor = cacheManager.executor;
                // submit each task only once
                if (!task.running) {
                    task.running = true;
                    executor.submit(task);
                }
            }
        }


        //点赞
        if (videos.get(position).isFavoriteStatus()) {
            setActionIcon(VideoViewHolder.getLikeView(videoHolder), 1);
        } else if (!videos.get(position).isFavoriteStatus()) {
            setActionIcon(VideoViewHolder.getLikeView(videoHolder), 2);
        }
        VideoViewHolder.getLikeView(videoHolder).setText(videos.get(position).getFavoritesNum());
        //评论
        VideoViewHolder.getNameView(videoHolder).setText(videos.get(position).getCommentNum());
        // Each listener gets this adapter and the bound position. nameView, likeView, shareView
        // and commentView each get a listener of a different class, and rebinding replaces the
        // previous listener.
        VideoViewHolder.getNameView(videoHolder).setOnClickListener(new CommentSheetClickListener(this, position));
        VideoViewHolder.getLikeView(videoHolder).setOnClickListener(new QuantityClickListener(this, videoHolder, position));
        VideoViewHolder.getShareView(videoHolder).setOnClickListener(new ShareToCommunityClickListener(this, position));
        VideoViewHolder.getCommentView(videoHolder).setOnClickListener(new VideoShareClickListener(this, position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        VideoPlayBean bean = videos.get(videoHolder.position);
        VideoCacheManager cacheManager = VideoCacheManager.getInstance(videoHolder.itemView.getContext());
        String url = bean.getVideoUrl();
        SpeechCacheEntry task = cacheManager.taskMap.get(url);
        if (task != null) {
            task.cancel();
            cacheManager.taskMap.remove(url);
        }

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Draws the icon above the button's text at its minimum size. States other than 1 and 2 leave
     * both the icon and playState unchanged.
     */
    public final void setActionIcon(AppCompatTextView button, int state) {
        if (state == 1) {
            playState = 1;
            Drawable drawable = activity.getResources().getDrawable(2131558527);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(null, drawable, null, null);
        } else if (state == 2) {
            playState = 2;
            Drawable drawable = activity.getResources().getDrawable(2131558503);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * POSTs {"value": value, "operateSrc": "Video"} as JSON. With subjectType "video" and
     * subjectId "42" the path is /api/1/user/favorite/video/42, and both parts go into the path
     * without encoding.
     */
    public final void postFavorite(boolean value, String subjectType, String subjectId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);
        jsonObject.put("operateSrc", "Video");
        String urlStr = "/api/1/user/favorite/" + subjectType + "/" + subjectId;

        WeakHashMap headers = new WeakHashMap<>();
        String mediaType = "application/json;charset=UTF-8";
        String requestBody = jsonObject.toString();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(mediaType), requestBody);
        IdleResponseCallback callback = new IdleResponseCallback(this);
        new ApiRequest(urlStr, headers, null, null, null, callback, null, null, body, null, null).post();

    }

    /**
     * Same request shape as postFavorite, but it always sends value true without operateSrc, and
     * NoopShareCallback ignores the response.
     */
    public final void postShare(String subjectType, String subjectId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", true);
        String urlStr = "/api/1/user/share/" + subjectType + "/" + subjectId;

        WeakHashMap headers = new WeakHashMap<>();
        String mediaType = "application/json;charset=UTF-8";
        String requestBody = jsonObject.toString();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(mediaType), requestBody);
        SuccessCallback callback = new NoopShareCallback(this);
        new ApiRequest(urlStr, headers, null, null, null, callback, null, null, body, null, null).post();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only for layout params.
        View view = inflater.inflate(2131493147, parent, false);
        viewHolder = new VideoViewHolder(view);
        return viewHolder;

    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public TikTokView videoView;
        public AppCompatTextView titleView, nameView, likeView, shareView, commentView;
        public FrameLayout container;
        public int position;

        public VideoViewHolder(View videoView1) {
            super(videoView1);
            videoView = videoView1.findViewById(R.id.videoView);
            titleView = videoView1.findViewById(R.id.video_content);//内容
            nameView = videoView1.findViewById(R.id.e_comment);
            likeView = videoView1.findViewById(R.id.video_like);
            shareView = videoView1.findViewById(R.id.share_community);
            commentView = videoView1.findViewById(R.id.deteil_comment);
            ImageView coverView = videoView.findViewById(R.id.coverView);
            container = videoView1.findViewById(R.id.container);
            // Tagging the item view with its holder lets code that has only the view recover the
            // holder.
            videoView1.setTag(this);
        }

        /**
         * Static accessors used by onBindViewHolder to reach each text view.
         */
        public static AppCompatTextView getTitleView(VideoViewHolder holder) {
            return holder.titleView;
        }

        public static AppCompatTextView getLikeView(VideoViewHolder holder) {
            return holder.likeView;
        }

        public static AppCompatTextView getCommentView(VideoViewHolder holder) {
            return holder.commentView;
        }

        public static AppCompatTextView getNameView(VideoViewHolder holder) {
            return holder.nameView;
        }

        public static AppCompatTextView getShareView(VideoViewHolder holder) {
            return holder.shareView;
        }

    }

}
