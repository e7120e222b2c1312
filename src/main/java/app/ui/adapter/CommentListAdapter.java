/*
 * Binds comment entries held as DataMaps into item_comment rows. convert reads the entry's fields,
 * fills an image grid, a single video with a thumbnail and an audio clip with a duration label,
 * then parses up to three replies into type-117 DataMaps shown by a nested ReplyAdapter. Click,
 * long-click, footer and audio listeners get this adapter and use the static accessors and call*
 * helpers to reach its fields, the two dialogs and deleteComment, whose reply goes to
 * ToastCallback. Several fields are overwritten on every bind, so they describe the row bound
 * last, not the row a later click comes from.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.parse.CommentListParser;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.ui.dialog2.InfoTextDialog;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.bean.ResourseBean;
import com.example.ins.ui.widget.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

/**
 * Adapter for comment entries of item type 116. Each entry shows the post, its image, video and audio
 * resources, and at most three replies; the adapter also handles the delete-comment flow.
 */
public class CommentListAdapter extends MultiItemAdapter {
    /**
     * Set once in the constructor and used for inflating, Glide loads, dialogs, string lookup and
     * media players; listener classes reach it through getContext.
     */
    public Context context;
    /**
     * Assigned in convert from the row being bound; it is the view whose layout manager and reply
     * adapter are set there.
     */
    public RecyclerView recyclerView;
    /**
     * The footer view is added to this adapter only when comments holds exactly three entries.
     */
    public ReplyAdapter commentAdapter;
    /**
     * Built once and shared by every avatar load.
     */
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public String publisherId;
    public ArrayList<DataMap> comments;
    /**
     * Overwritten for every audio resource bound, so it holds the player of the audio bound last.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Passed in as userId2 and not changed here; listener classes read it through getUserId.
     */
    public String userId;
    /**
     * Holds the confirm dialog most recently shown by showConfirmDialog.
     */
    public InfoTextDialog loadingDialog;

    /**
     * list goes to MultiItemAdapter as the rows to bind; each row's DataMap is what convert
     * receives as item.
     */
    public CommentListAdapter(Context context, List<DataMap> list, String userId2){
        super(list);
        this.context = context;
        this.userId = userId2;
        // Only type 116 has a layout; binding ignores every other type.
        addItemType(116, R.layout.item_comment);
    }

    /**
     * This and the accessors below take the adapter as an argument, giving the separate listener
     * classes one route to its fields; they add no checks or copies.
     */
    public static MediaPlayer getMediaPlayer(CommentListAdapter adapter) {
        return adapter.mediaPlayer;
    }

    public static Context getContext(CommentListAdapter adapter) {
        return adapter.context;
    }

    public static String getPublisherId(CommentListAdapter adapter) {
        return adapter.publisherId;
    }

    public static String getUserId(CommentListAdapter adapter) {
        return adapter.userId;
    }

    public static InfoTextDialog getLoadingDialog(CommentListAdapter adapter) {
        return adapter.loadingDialog;
    }

    /**
     * Returns the player it stored so a caller can assign and use it in one expression.
     */
    public static MediaPlayer setMediaPlayer(CommentListAdapter adapter, MediaPlayer player) {
        adapter.mediaPlayer = player;
        return player;
    }

    /**
     * The call* methods forward to the instance methods of the same name, so a listener holding
     * only the adapter can open either dialog or run the delete request.
     */
    public static void callShowConfirmDialog(CommentListAdapter adapter, String commentId) {
        adapter.showConfirmDialog(commentId);
    }

    public static void callDeleteComment(CommentListAdapter adapter, String commentId) {
        adapter.deleteComment(commentId);
    }

    public static void callShowMoreDialog(CommentListAdapter adapter, String commentId) {
        adapter.showMoreDialog(commentId);
    }

    /**
     * Bottom-anchored dialog with delete and cancel actions; both listeners receive this dialog.
     */
    public final void showMoreDialog(String commentId) {
        // A new dialog is made on every call and not stored; once this method returns, only the
        // two listeners that receive myDialog hold it.
        Dialog myDialog = new Dialog(this.context, 2131820743);
        myDialog.setContentView(View.inflate(this.context, R.layout.popup_reply_select, null));
        Window window = myDialog.getWindow();
        window.setGravity(80);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(-1, -2);
        // The listeners are attached after show(); both ids must exist in popup_reply_select,
        // because findViewById returns null for a missing id and setOnClickListener would then
        // throw.
        myDialog.show();
        myDialog.findViewById(R.id.deleteComment).setOnClickListener(new OwnerCheckClickListener(this, commentId, myDialog));
        myDialog.findViewById(R.id.cancel).setOnClickListener(new CommentMenuCancelListener(this, myDialog));
    }

    public final void showConfirmDialog(String commentId) {
        // Each call replaces the stored dialog reference with a new dialog.
        this.loadingDialog = new InfoTextDialog(this.context, "", 2131820743, new DeleteCommentConfirmListener(this, commentId), this.context.getResources().getString(2131755287));
        // The comment id is held by DeleteCommentConfirmListener, not by the adapter, so each
        // dialog keeps the id it was opened for.
        this.loadingDialog.show();
    }

    /**
     * Binding runs in order: header fields, media from ITEMS, replies from the parser, then
     * listeners. Each step overwrites adapter fields (publisherId, recyclerView, mediaPlayer,
     * comments, commentAdapter), so after scrolling they describe whichever row convert handled
     * last.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void convert(BaseViewHolder helper, Object item) {
        // The try only hands every Throwable to rethrow, so checked and unchecked failures alike
        // leave convert unwrapped.
        try{
            // The holder must be an ItemViewHolder and the item a DataMap; anything else fails
            // these casts with ClassCastException.
            ItemViewHolder holder = (ItemViewHolder) helper;
            DataMap entry = (DataMap) item;
            // Holders of any other type are left untouched.
            if (holder.getItemViewType() == 116) {
                // Overwritten on every bind; IdLongClickListener sets it to the pressed entry's
                // publisher.
                this.publisherId =((String) entry.get2(DataKey.PUBLISHERID));
                // Each get2 result is cast straight to its expected type; a value stored under
                // another type throws ClassCastException here, while a missing String value just
                // becomes null.
                String headUrl = (String) entry.get2(DataKey.IMAGE_URL);
                String name = (String) entry.get2(DataKey.NAME);
                // Unboxing throws NullPointerException if the entry has no TIME value.
                long time = (Long) entry.get2(DataKey.TIME);
                String text = (String) entry.get2(DataKey.TEXT);
                String subjectId = (String) entry.get2(DataKey.SUBJECTID);
                String subjectType = (String) entry.get2(DataKey.SUBJECTTYPE);
                // ITEMS must be present, because list.size() below is called without a null check.
                ArrayList<ResourseBean> list = (ArrayList) entry.get2(DataKey.ITEMS);
                CircleImageView avatar = (CircleImageView) holder.getView(R.id.head_image);
                AppCompatTextView nameView = (AppCompatTextView) holder.getView(R.id.name);
                AppCompatTextView timeView = (AppCompatTextView) holder.getView(R.id.time);
                AppCompatTextView textView = (AppCompatTextView) holder.getView(R.id.topicMainText);
                MyGridView gridView = (MyGridView) holder.getView(R.id.image);
                JCVideoPlayerStandard video = (JCVideoPlayerStandard) holder.getView(R.id.videoPlayer);
                AppCompatTextView audioView = (AppCompatTextView) holder.getView(R.id.audio);
                // Reassigned on every bind, so it points at the reply list of the entry bound
                // last.
                this.recyclerView = (RecyclerView) holder.getView(R.id.rv_reply_comment);
                // A new vertical layout manager replaces the previous one on every bind of a
                // reused row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                this.recyclerView.setLayoutManager(linearLayoutManager);
                AlertUtil.setAvatar(Glide.with(this.context).load(headUrl), REQUEST_OPTIONS, avatar, nameView, name);
                timeView.setText(AppUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
                textView.setText(text);
                // Video and audio start hidden, so a reused row shows them only when this entry
                // has such a resource.
                video.setVisibility(View.GONE);
                audioView.setVisibility(View.GONE);
                // An empty resource list skips all media and grid setup.
                if (list.size() != 0) {
                    // Image URLs keep the order of the resources, so grid position i is the i-th
                    // image resource.
                    List<String> mImageUrls = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // Types must match exactly. "image" values collect into the grid, while
                        // "video" and "audio" fill single views, so with several of one kind the
                        // last one wins. Other types are ignored.
                        if (((ResourseBean) list.get(i)).getResType().equals("image")) {
                            mImageUrls.add(((ResourseBean) list.get(i)).getResValue());
                        } else if (((ResourseBean) list.get(i)).getResType().equals("video")) {
                            video.setVisibility(View.VISIBLE);
                            String videoUrl = ((ResourseBean) list.get(i)).getResValue();
                            video.setUp(videoUrl, 0, "");
                            ImageView imageView = video.thumbImageView;
                            String url = videoUrl;
                            // The empty header map means the frame request sends no extra HTTP
                            // headers.
                            Map<String, String> headers = new HashMap<>();
                            Bitmap bitmap = null;
                            // The frame is read during bind. release() in finally runs even when
                            // setDataSource rejects the URL; in that case bitmap stays null and
                            // the thumbnail is cleared.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(url, headers);
                                bitmap = retriever.getFrameAtTime();
                            } catch (IllegalArgumentException ex) {
                                // Only IllegalArgumentException is caught here; any other
                                // exception from the retriever reaches the outer try and is
                                // rethrown.
                                ex.printStackTrace();
                            } finally {
                                retriever.release();
                            }
                            imageView.setImageBitmap(bitmap);
                        } else if (((ResourseBean) list.get(i)).getResType().equals("audio")) {
                            audioView.setVisibility(View.VISIBLE);
                            String audioResPath = ((ResourseBean) list.get(i)).getResValue();
                            // A playing player is kept; the player not kept is released.
                            MediaPlayer boundPlayer = AppUtils.createMediaPlayer(this.context, audioResPath);
                            // The duration is read before the keep-or-release choice, so it comes
                            // from the new player even when that player is then released.
                            int time2 = (int) AppUtils.getDuration(boundPlayer);
                            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                                if (boundPlayer != null) {
                                    // Released at once, so mediaPlayer keeps pointing at the clip
                                    // that is still playing.
                                    boundPlayer.release();
                                }
                            } else {
                                // When nothing is playing, the stored player is released even if
                                // another row bound it, and this row's player takes its place.
                                if (this.mediaPlayer != null) {
                                    this.mediaPlayer.release();
                                }
                                this.mediaPlayer = boundPlayer;
                            }
                            String time3 = "";
                            // A value of -1 leaves the label empty. For example, 125000 ms gives
                            // 125 s, shown as 2 with "'" followed by 125 % 60 = 5 with "''".
                            if (time2 != -1) {
                                int time4 = time2 / 1000;
                                int minute = time4 / 60;
                                // Minutes appear only from 60 s up: 45000 ms gives 45 s and minute
                                // 0, so only 45 followed by '' is shown.
                                time3 = (minute > 0 ? minute + "'" : "") + AlertUtil.concat(time4 % 60, "''");
                            }
                            audioView.setText(time3);
                            // AudioToggleClick gets the clip path and this label, not boundPlayer,
                            // which may already be released.
                            audioView.setOnClickListener(new AudioToggleClick(this, audioResPath, audioView));
                        }
                    }
                    // A grid adapter is set even when only video or audio was found, in which case
                    // its list is empty.
                    ImageGridAdapter adapter = new ImageGridAdapter(this.context, mImageUrls);
                    // The grid gets a new adapter on each bind whose entry has resources.
                    gridView.setAdapter(adapter);
                    // PhotoItemClick gets the same list the grid shows, so a tapped grid position
                    // indexes straight into mImageUrls.
                    gridView.setOnItemClickListener(new PhotoItemClick(this, mImageUrls));
                }
                // The parser is built from the whole entry; its items array holds the replies
                // walked below.
                CommentListParser commentParser = new CommentListParser(entry);
                ArrayList<DataMap> commentEntries = new ArrayList<>();
                // Any failure inside, such as a reply missing a key the code dereferences, is only
                // logged; commentEntries keeps the replies built before it and binding goes on.
                try {
                    int i2;
                    String nickname;
                    String commentText;
                    String commentSubjectId;
                    String commentSubjectType;
                    String parentCommentId;
                    String replyCommentId;
                    List<ResourseBean> itemList;
                    // At most the first three replies are built; both branches produce identical
                    // entries.
                    if (commentParser.items.size() > 3) {
                        // For example, with five replies i2 runs from 0 to 2 and three entries are
                        // built; the fourth and fifth are never read.
                        for (i2 = 0; i2 < 3; i2++) {
                            JSONObject commentObject = commentParser.items.getJSONObject(i2);
                            // If a reply has no publisher object, getJSONObject returns null and
                            // the next call throws, ending the loop through the catch below.
                            JSONObject publisher = commentObject.getJSONObject("publisher");
                            publisher.getString("id");
                            publisher.getString("publisherType");
                            nickname = publisher.getString("publisherName");
                            commentText = commentObject.getString("content");
                            commentSubjectId = commentObject.getString("subjectId");
                            commentSubjectType = commentObject.getString("subjectType");
                            parentCommentId = commentObject.getString("parentCommentId");
                            // The reply's own id becomes REPLYCOMMENTID of the built entry, while
                            // its parentCommentId is carried over as is.
                            replyCommentId = commentObject.getString("id");
                            // A missing resources array gives null, and the size() call then
                            // throws into the catch.
                            JSONArray itemArray = commentObject.getJSONArray("resources");
                            itemList = new ArrayList();
                            for (int p = 0; p < itemArray.size(); p++) {
                                JSONObject resourceObject = itemArray.getJSONObject(p);
                                // Each resource keeps its type and value, in the order the array
                                // lists them.
                                itemList.add(new ResourseBean(resourceObject.getString("resType"), resourceObject.getString("resValue")));
                            }
                            // builder2 itself receives no values; the puts go to
                            // DataMapBuilder.entries through the class, a static map shared by
                            // every builder, before build() is called.
                            DataMapBuilder builder2 = new DataMapBuilder();
                            // Item type 117 marks each built entry as a reply row for
                            // ReplyAdapter.
                            DataMapBuilder.entries.put(DataKey.ITEM_TYPE, Integer.valueOf(117));
                            DataMapBuilder.entries.put(DataKey.NAME, nickname);
                            DataMapBuilder.entries.put(DataKey.TEXT, commentText);
                            DataMapBuilder.entries.put(DataKey.SUBJECTID, commentSubjectId);
                            DataMapBuilder.entries.put(DataKey.SUBJECTTYPE, commentSubjectType);
                            DataMapBuilder.entries.put(DataKey.PARENTCOMMENTID, parentCommentId);
                            DataMapBuilder.entries.put(DataKey.REPLYCOMMENTID, replyCommentId);
                            DataMapBuilder.entries.put(DataKey.ITEMS, itemList);
                            commentEntries.add(builder2.build());
                        }
                    } else {
                        // Three replies or fewer, including none: every reply is built, and an
                        // empty items array leaves commentEntries empty.
                        for (i2 = 0; i2 < commentParser.items.size(); i2++) {
                            JSONObject commentObject = commentParser.items.getJSONObject(i2);
                            JSONObject publisher = commentObject.getJSONObject("publisher");
                            publisher.getString("id");
                            publisher.getString("publisherType");
                            nickname = publisher.getString("publisherName");
                            commentText = commentObject.getString("content");
                            commentSubjectId = commentObject.getString("subjectId");
                            commentSubjectType = commentObject.getString("subjectType");
                            parentCommentId = commentObject.getString("parentCommentId");
                            replyCommentId = commentObject.getString("id");
                            JSONArray itemsArray = commentObject.getJSONArray("resources");
                            itemList = new ArrayList();
                            for (int p = 0; p < itemsArray.size(); p++) {
                                JSONObject obj = itemsArray.getJSONObject(p);
                                itemList.add(new ResourseBean(obj.getString("resType"), obj.getString("resValue")));
                            }
                            DataMapBuilder builder2 = new DataMapBuilder();
                            DataMapBuilder.entries.put(DataKey.ITEM_TYPE, Integer.valueOf(117));
                            DataMapBuilder.entries.put(DataKey.NAME, nickname);
                            DataMapBuilder.entries.put(DataKey.TEXT, commentText);
                            DataMapBuilder.entries.put(DataKey.SUBJECTID, commentSubjectId);
                            DataMapBuilder.entries.put(DataKey.SUBJECTTYPE, commentSubjectType);
                            DataMapBuilder.entries.put(DataKey.PARENTCOMMENTID, parentCommentId);
                            DataMapBuilder.entries.put(DataKey.REPLYCOMMENTID, replyCommentId);
                            DataMapBuilder.entries.put(DataKey.ITEMS, itemList);
                            commentEntries.add(builder2.build());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The reply list and its adapter are replaced on every bind.
                this.comments = commentEntries;
                // The ReplyAdapter gets the same list object that is stored in comments.
                this.commentAdapter = new ReplyAdapter(this.context, this.comments);
                this.recyclerView.setAdapter(this.commentAdapter);

                // The "more" footer appears only when exactly three replies were built, which also
                // happens when the entry has exactly three comments.
                if(comments.size() == 3){
                    // For example, an entry with five replies or with exactly three builds three
                    // entries and gets this view, while two replies get none; the view is inflated
                    // anew on each such bind.
                    View headerView = LayoutInflater.from(context).inflate(R.layout.footer_more_reply, null);
                    commentAdapter.addHeaderView(headerView);
                    String finalText = text;
                    ArrayList<ResourseBean> finalList = list;
                    // The footer listener gets the entry together with the header values already
                    // read above.
                    headerView.setOnClickListener(new ReplyClickListener(this, entry, subjectId, subjectType, headUrl, name, time, finalText, finalList));

                }
                String finalText1 = text;
                ArrayList<ResourseBean> finalList1 = list;
                // Tapping the item and the footer open the same data; a long press passes only the
                // entry.
                holder.itemView.setOnClickListener(new ReplyListClickListener(this, entry, subjectId, subjectType, headUrl, name, time, finalText1, finalList1));
                holder.itemView.setOnLongClickListener(new IdLongClickListener(this, entry));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Posts {"id": id} as a JSON body to the delete endpoint; for example, id "c1" sends
     * {"id":"c1"}. ToastCallback handles the result.
     */
    public final void deleteComment(String id){
        // fastjson's toString writes this object as compact JSON text for the body.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("id",id);
        // Stays empty; the id travels only in the request body.
        WeakHashMap<String,Object> KParam = new WeakHashMap<>();
        String json = jSONObject.toString();
        // The media type carries the UTF-8 charset, which RequestBody.create uses to encode json
        // into bytes.
        RequestBody create = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ToastCallback toastCallback = new ToastCallback(this);
        // Only the path, the empty parameter map, the callback and the body are given, every other
        // argument is null, and post() sends the request.
        new ApiRequest("/api/1/comment/delete",KParam,null, null, null,
                toastCallback, null,null,create, null, null).post();
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
