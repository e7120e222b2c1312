/*
 * Binds comment rows of item type 116: avatar and name, a formatted timestamp, an optional badge
 * for flagged user or teacher publishers, the text with a reply prefix, and attachments split into
 * an image grid, a video player with a frame thumbnail and an audio duration label. Taps and long
 * presses hand the comment's ids to listener objects. Those listener classes reach back through
 * the static helpers to open a bottom action sheet, a confirmation dialog held in confirmDialog,
 * and requestDeleteComment, whose success DeleteCommentCallback reports with a toast. One
 * MediaPlayer field is shared by all rows and swapped while audio attachments bind.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;


import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.ui.dialog2.InfoTextDialog;
import app.net.ApiRequest;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.bean.ResourseBean;
import com.example.ins.ui.widget.MyGridView;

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
import common.util.AlertUtil;
import common.util.AppUtils;

public class CommentAdapter extends MultiItemAdapter {
    /**
     * Shared by every avatar load: cache all variants on disk, center-crop, and no fade, so
     * recycled rows swap images at once.
     */
    public static final RequestOptions imageOptions =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public Context context;
    /**
     * Holds only the latest dialog from showConfirmDialog; DeleteConfirmListener dismisses
     * whichever dialog this field points to.
     */
    public InfoTextDialog confirmDialog;
    /**
     * The single player shared by all rows; convert replaces it per audio attachment, and
     * setMediaPlayer lets listener classes replace it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Overwritten by every bound row, so it holds the publisher of the row bound last, not of any
     * row the user taps.
     */
    public String publisherId;

    public CommentAdapter(Context context, List<DataMap> list) {
        super(list);
        this.context = context;
        // Rows of type 116 inflate this layout; convert binds only that type and leaves others to
        // the base class.
        addItemType(116, 2131493148);
    }

    public static MediaPlayer getMediaPlayer(CommentAdapter adapter) {
        return adapter.mediaPlayer;
    }

    public static Context getContext(CommentAdapter adapter) {
        return adapter.context;
    }

    public static void deleteComment(CommentAdapter adapter, String str) {
        adapter.requestDeleteComment(str);
    }

    public static MediaPlayer setMediaPlayer(CommentAdapter adapter, MediaPlayer mediaPlayer) {
        adapter.mediaPlayer = mediaPlayer;
        return mediaPlayer;
    }

    public static void showConfirmDialog(CommentAdapter adapter, String str) {
        adapter.showConfirmDialog(str);
    }

    public static InfoTextDialog getConfirmDialog(CommentAdapter adapter) {
        return adapter.confirmDialog;
    }

    public static void showActionSheet(CommentAdapter adapter, String str) {
        adapter.showActionSheet(str);
    }

    /**
     * Opens a full-width, wrap-height dialog pinned to the bottom with its own window animation.
     * Listeners are attached after show(); one view gets a DeleteClickListener with the comment id
     * and this dialog, the other only dismisses it.
     */
    public final void showActionSheet(String str) {
        Dialog dialog = new Dialog(context, 2131820743);
        dialog.setContentView(View.inflate(context, 2131493040, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821094);
        window.setLayout(-1, -2);
        dialog.show();
        dialog.findViewById(2131297296).setOnClickListener(new DeleteClickListener(this, str, dialog));
        dialog.findViewById(2131297255).setOnClickListener(new DismissDialogListener(this, dialog));
    }

    /**
     * Builds a new confirm dialog whose click listener carries the comment id, stores it in
     * confirmDialog so that listener can dismiss it, then shows it.
     */
    public final void showConfirmDialog(String str) {
        confirmDialog = new InfoTextDialog(context, "", 
                2131820743, 
                new DeleteConfirmListener(this, str),
                context.getResources().getString(2131755286));
        confirmDialog.show();
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DataMap dataMap = (DataMap) obj;
        super.convert(itemViewHolder, dataMap);
        if (itemViewHolder.getItemViewType() == 116) {
            publisherId = (String) dataMap.get2(DataKey.PUBLISHERID);
            String str = (String) dataMap.get2(DataKey.IMAGE_URL);
            String str2 = (String) dataMap.get2(DataKey.NAME);
            String str3 = (String) dataMap.get2(DataKey.PUBLISHERTYPE);
            String str4 = (String) dataMap.get2(DataKey.SUBJECTID);
            String str5 = (String) dataMap.get2(DataKey.SUBJECTTYPE);
            String str6 = (String) dataMap.get2(DataKey.PARENTCOMMENTID);
            String str7 = (String) dataMap.get2(DataKey.ID);
            String str8 = (String) dataMap.get2(DataKey.REPLYCOMMENTID);
            String str9 = (String) dataMap.get2(DataKey.REPLYNAME);
            // TAG and TIME are unboxed and PUBLISHERTYPE has equals called on it, so all three
            // must be present or binding throws NullPointerException.
            boolean booleanValue = ((Boolean) dataMap.get2(DataKey.TAG)).booleanValue();
            long longValue = ((Long) dataMap.get2(DataKey.TIME)).longValue();
            String str10 = (String) dataMap.get2(DataKey.TEXT);
            ArrayList arrayList = (ArrayList) dataMap.get2(DataKey.ITEMS);
            CircleImageView circleImageView = (CircleImageView) itemViewHolder.getView(2131296459);
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemViewHolder.getView(2131297379);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemViewHolder.getView(2131297452);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) itemViewHolder.getView(2131297270);
            MyGridView myGridView = (MyGridView) itemViewHolder.getView(2131296590);
            JCVideoPlayerStandard jCVideoPlayerStandard = (JCVideoPlayerStandard) itemViewHolder.getView(2131297520);
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) itemViewHolder.getView(2131296364);
            AlertUtil.setAvatar(Glide.with(context).load(str)
                    , imageOptions, circleImageView, appCompatTextView, str2);
            appCompatTextView2.setText(AppUtils.formatDate(longValue, "yyyy-MM-dd HH:mm:ss"));
            // Badges are cleared first because holders are recycled; otherwise a row without a
            // badge could keep the previous row's icon.
            appCompatTextView.setCompoundDrawables(null, null, null, null);
            // A badge shows only when TAG is true and the type is user or teacher, each with its
            // own drawable; setBounds gives the drawable its minimum size, which
            // setCompoundDrawables needs in order to draw it.
            if (str3.equals("user") && booleanValue) {
                Drawable drawable = context.getResources().getDrawable(2131558543);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                appCompatTextView.setCompoundDrawables(drawable, null, null, null);
            } else if (str3.equals("teacher") && booleanValue) {
                Drawable drawable2 = context.getResources().getDrawable(2131558544);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                appCompatTextView.setCompoundDrawables(drawable2, null, null, null);
            } else if (str3.equals("official")) {
            }
            // A non-null REPLYCOMMENTID prefixes the text with a resource string, REPLYNAME and a
            // colon, as prefix + name + ":" + text; otherwise the text stands alone.
            if (str8 != null) {
                appCompatTextView3.setText(context.getResources().getString(2131755476) + str9 + ":" + str10);
            } else {
                appCompatTextView3.setText(str10);
            }
            // ITEMS must be non-null. The video and audio views are hidden first and shown only
            // for the attachments found below.
            jCVideoPlayerStandard.setVisibility(View.GONE);
            appCompatTextView4.setVisibility(View.GONE);
            // An empty ITEMS list skips all attachment handling, including the grid setup.
            if (arrayList.size() != 0) {
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < arrayList.size(); i++) {
                    // Each attachment needs a non-null resType. Images are collected in order for
                    // the grid; each video calls setUp again, so the player ends up with the last
                    // video.
                    if (((ResourseBean) arrayList.get(i)).getResType().equals("image")) {
                        arrayList2.add(((ResourseBean) arrayList.get(i)).getResValue());
                        continue;
                    }
                    if (((ResourseBean) arrayList.get(i)).getResType().equals("video")) {
                        jCVideoPlayerStandard.setVisibility(View.VISIBLE);
                        String videoUrl = ((ResourseBean) arrayList.get(i)).getResValue();
                        jCVideoPlayerStandard.setUp(videoUrl, 0, "");
                        ImageView imageView = jCVideoPlayerStandard.thumbImageView;
                        // Use the video's first frame as the player thumbnail
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        Bitmap bitmap = null;
                        try {
                            try {
                                // The frame is fetched while binding; a RuntimeException from a
                                // bad or unreachable source is logged and leaves bitmap null.
                                mediaMetadataRetriever.setDataSource(videoUrl, new HashMap());
                                bitmap = mediaMetadataRetriever.getFrameAtTime();
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        } finally {
                            // In finally so the retriever is released on every path.
                            try {
                                mediaMetadataRetriever.release();
                            } catch (IOException e) {
                            }
                        }
                        // A null bitmap clears the thumbnail instead of leaving a recycled row's
                        // frame.
                        imageView.setImageBitmap(bitmap);
                        continue;
                    }
                    if (((ResourseBean) arrayList.get(i)).getResType().equals("audio")) {
                        appCompatTextView4.setVisibility(View.VISIBLE);
                        String audioUrl = ((ResourseBean) arrayList.get(i)).getResValue();
                        // Replaces the mediaPlayer field for each audio attachment, unless the
                        // current one is playing; the player not kept is released.
                        MediaPlayer boundPlayer = AppUtils.createMediaPlayer(context, audioUrl);
                        // The duration is read from the new player before deciding whether to keep
                        // it; -1 means no known duration and leaves the label empty.
                        int duration = (int) AppUtils.getDuration(boundPlayer);
                        // A playing shared player is left alone and the new one released, so
                        // binding does not cut off playback; otherwise the old one is released and
                        // replaced, possibly by null if creation returned null.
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
                        String str11 = "";
                        if (duration != -1) {
                            // e.g. 125000 ms gives 125 s, formatted as 2 with the "'" suffix and
                            // 125 % 60 = 5 with the "''" suffix.
                            int seconds = duration / 1000;
                            int minutes = seconds / 60;
                            // Under a minute only seconds show, e.g. 45000 ms gives 45 with the
                            // "''" suffix and no minutes part.
                            str11 = minutes > 0 ? minutes + "'" + AlertUtil.concat(seconds % 60, "''") : AlertUtil.concat(seconds % 60, "''");
                        }
                        appCompatTextView4.setText(str11);
                        // With several audio attachments, the label ends up with the last one's
                        // duration and listener.
                        appCompatTextView4.setOnClickListener(new AudioPlayClickListener(this, audioUrl, appCompatTextView4));
                    }
                }
                // The same URL list feeds the grid and its item listener, so a tapped position
                // indexes the matching image.
                myGridView.setAdapter(new ImageGridAdapter(context, arrayList2));
                myGridView.setOnItemClickListener(new PhotoItemClickListener(this, arrayList2));
            }
            // A tap passes the name, subject id and type, parent comment id and this comment's own
            // id to the reply listener.
            itemViewHolder.itemView.setOnClickListener(
                    new CommentReplyClickListener(this, str2, str4, str5, str6, str7));
            // A long press passes only this comment's id.
            itemViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, str7));
        }
    }

    /**
     * Sends {"id": str} as a UTF-8 JSON body by POST to the comment delete endpoint with an empty
     * parameter map; only success is handled here, through DeleteCommentCallback.
     */
    public final void requestDeleteComment(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("id", (Object) str);
        WeakHashMap weakHashMap = new WeakHashMap<>();
        String string = jSONObject.toString();
        RequestBody create = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), string);
        DeleteCommentCallback deleteCommentCallback = new DeleteCommentCallback(this);
        new ApiRequest("/api/1/comment/delete", weakHashMap, null, null, null, deleteCommentCallback,
                null, null, create, null, null).post();
    }
}
