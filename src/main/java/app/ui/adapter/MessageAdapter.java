/*
 * Binds a message list with two row types and sends taps to detail screens. Type 114 rows show a
 * shared item (materials, training post, community post or broadcast), and the item's SHARETYPE
 * decides which of two layouts is visible; their click listener is built from about forty values
 * read from the row's DataMap. Type 115 rows are notices: a question notice opens a question board
 * for a numeric subject id, and any other notice opens a web page. Tapping an unread notice, or
 * calling jumpToDetail for an unread share, first calls markMessageRead, which posts the id to the
 * server and announces success on the default EventBus.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.speech.VoiceResult;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import common.util.AlertUtil;
import common.util.AppUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.CommunityDetailActivity;
import com.example.ins.ui.activity.LearnerDetailActivity;
import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.MyLiveCourseDetailActivity;
import com.example.ins.ui.activity.QuestionMsgBoardActivity;
import com.example.ins.ui.activity.SystemMessageWebActivity;
import com.example.ins.ui.activity.TrainingActivity;
import com.example.ins.ui.bean.ResourseBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class MessageAdapter extends MultiItemAdapter {

    /**
     * Shared by the share-row images and the system-notice image: all variants cached on disk,
     * center crop, no animation.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    /**
     * Used for question-notice icons: the same settings, plus img_default shown while the image
     * loads and when the load fails.
     */
    public static final RequestOptions placeholderOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_default).error(R.drawable.img_default).centerCrop().dontAnimate();

    /**
     * Kept from the constructor and used for Glide, string resources and starting activities. Only
     * a context that is an Activity lets a question-notice tap open its screen.
     */
    public Context context;

    public MessageAdapter(Context context, List<DataMap> dataList) {
        super(dataList);
        this.context = context;
        // These view type numbers must match the item types the DataMaps report, because convert's
        // switch binds only 114 and 115.
        addItemType(114, R.layout.list_item_message_share);
        addItemType(115, R.layout.list_item_message_notice);
    }

    /**
     * Static accessor so helper classes that hold the adapter can reach its context.
     */
    public static Context getContext(MessageAdapter messageAdapter) {
        return messageAdapter.context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        final ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        final DataMap item = (DataMap) o;
        // The base binding runs first. The switch below then picks what to bind by the holder's
        // view type.
        super.convert(holder, item);

        // For any other view type, only the base binding is done.
        switch (holder.getItemViewType()) {
            case 114: {
                // Every key read below must be present with the cast type. The boolean and long
                // reads unbox, so a missing key throws NullPointerException, and a value of
                // another type throws ClassCastException.
                String imageUrl0 = (String) item.get(DataKey.IMAGE_URL);
                String name0 = (String) item.get(DataKey.NAME);
                String id = (String) item.get(DataKey.PUBLISHERID_);
                String type = (String) item.get(DataKey.PUBLISHERTYPE);
                boolean followStatus = (boolean) item.get(DataKey.FOLLOWSTATUS);
                String text0 = (String) item.get(DataKey.TEXT);
                // LIST must not be null, because its size is checked before anything is shown.
                ArrayList list0 = (ArrayList) item.get(DataKey.LIST);
                long time0 = (long) item.get(DataKey.TIME);
                String id0 = (String) item.get(DataKey.ID);
                boolean read0 = (boolean) item.get(DataKey.BOOL);
                String shareId0 = (String) item.get(DataKey.SHAREID);
                String eventId0 = (String) item.get(DataKey.SUBJECTID);
                String tag0 = (String) item.get(DataKey.TAG);
                String amount0 = (String) item.get(DataKey.AMOUNT);
                String type0 = (String) item.get(DataKey.SHARETYPE);
                String trainingType0 = (String) item.get(DataKey.TRAININGTYPE);
                String pageUrl0 = (String) item.get(DataKey.PAGEURL);
                long shareTime0 = (long) item.get(DataKey.SHARETIME);
                ArrayList shareList0 = (ArrayList) item.get(DataKey.SHARELIST);
                boolean shareFavorite0 = (boolean) item.get(DataKey.SHAREFAVORITE);
                boolean likeStatus = (boolean) item.get(DataKey.SHARELIKE);
                String shareFavoriteNum0 = (String) item.get(DataKey.SHAREFAVORITENUM);
                String shareCommentNum0 = (String) item.get(DataKey.SHARECOMMENTNUM);
                String likesNum = (String) item.get(DataKey.SHARELIKENUM);
                String externalNumber0 = (String) item.get(DataKey.SHAREEXTERNALNUMBER);
                String publisherId0 = (String) item.get(DataKey.PUBLISHERID);
                String headIcon0 = (String) item.get(DataKey.COMMUNITYMESSAGEHEAD);
                String publisherName0 = (String) item.get(DataKey.COMMUNITYMESSAGENAME);
                String title0 = (String) item.get(DataKey.COMMUNITYMESSAGETITLE);
                String content = (String) item.get(DataKey.COMMUNITYMESSAGECONTENT);
                String type1 = (String) item.get(DataKey.SUBJECTTYPE);
                String subjectId = (String) item.get(DataKey.COMMUNITYMESSAGEID);
                String order = (String) item.get(DataKey.COMMUNITYMESSAGEURL);
                long communityTime = (long) item.get(DataKey.COMMUNITYMESSAGETIME);
                ArrayList communityList = (ArrayList) item.get(DataKey.COMMUNITYMESSAGELIST);
                String communityTrainingType = (String) item.get(DataKey.COMMUNITYMESSAGETRAININGTYPE);
                boolean favoriteStatus = (boolean) item.get(DataKey.COMMUNITYMESSAGEFAVORITESTATUS);
                String favoritesNum = (String) item.get(DataKey.COMMUNITYMESSAGEFAVORITENUM);
                String commentNum = (String) item.get(DataKey.COMMUNITYMESSAGECOMMENTNUM);
                String title = (String) item.get(DataKey.TITLE);
                // LIVE_TIME is held in seconds, unlike TIME; it is multiplied by 1000 when it is
                // formatted below.
                long time = (long) item.get(DataKey.LIVE_TIME);
                String icon = (String) item.get(DataKey.ICON);
                String teacherName = (String) item.get(DataKey.TEACHER_NAME);
                String coursewareTitle = (String) item.get(DataKey.DESC);
                JSONArray moudleGroup = (JSONArray) item.get(DataKey.ITEMS);
                String followName = (String) item.get(DataKey.FOLLOWNAME);
                String follow = (String) item.get(DataKey.FOLLOW);
                String followIcon = (String) item.get(DataKey.FOLLOWICON);
                String followType = (String) item.get(DataKey.FOLLOWTYPE);

                // Both layouts live in the same share-row view. The SHARETYPE switch below decides
                // which of them is visible.
                LinearLayoutCompat layout0 = (LinearLayoutCompat) holder.getView(R.id.layout_course);
                LinearLayoutCompat layout1 = (LinearLayoutCompat) holder.getView(R.id.layout_share);
                AppCompatTextView tvTime0 = (AppCompatTextView) holder.getView(R.id.tv_time);
                CircleImageView imgAvatar0 = (CircleImageView) holder.getView(R.id.img_avatar);
                AppCompatTextView tvPublisher0 = (AppCompatTextView) holder.getView(R.id.tv_introduce);
                AppCompatTextView tvContentPart0 = (AppCompatTextView) holder.getView(R.id.tv_content_part);
                AppCompatTextView tvTitle0 = (AppCompatTextView) holder.getView(R.id.tv_title);
                AppCompatTextView tvInfo0 = (AppCompatTextView) holder.getView(R.id.tv_info);
                AppCompatTextView tvAmount0 = (AppCompatTextView) holder.getView(R.id.tv_amount);
                AppCompatTextView tvCourseType0 = (AppCompatTextView) holder.getView(R.id.tv_course_type);
                AppCompatTextView tvType0 = (AppCompatTextView) holder.getView(R.id.tv_type);
                AppCompatImageView ivRoom0 = (AppCompatImageView) holder.getView(R.id.iv_room);
                AppCompatTextView tvName0 = (AppCompatTextView) holder.getView(R.id.tv_name);
                AppCompatTextView tvTime1 = (AppCompatTextView) holder.getView(R.id.tv_time_1);
                CircleImageView ivAvatar0 = (CircleImageView) holder.getView(R.id.iv_avatar);
                TextView tvInfo2 = (AppCompatTextView) holder.getView(R.id.tv_info_2);
                // TIME is already in milliseconds and is formatted as it is.
                tvTime0.setText(AppUtils.formatDate(time0, "yyyy-MM-dd HH:mm:ss"));
                Glide.with(context).load(imageUrl0).placeholder(R.mipmap.a_touxiang_bg).apply(imageOptions).into(imgAvatar0);
                tvPublisher0.setText(context.getResources().getString(R.string.share_publisher, name0));
                // The read flag only chooses between the share_like and share string formats, and
                // the content line and the name line both use the same choice.
                if (read0) {
                    tvContentPart0.setText(context.getResources().getString(R.string.share_like, text0));
                    tvName0.setText(context.getResources().getString(R.string.share_like, title));
                } else {
                    tvContentPart0.setText(context.getResources().getString(R.string.share, text0));
                    tvName0.setText(context.getResources().getString(R.string.share, title));
                }
                // Only the first resource's URL is shown. With an empty list, tvInfo0 is hidden
                // and the image view is cleared, which cancels any load a recycled row started and
                // removes its old image.
                if (list0.size() != 0) {
                    tvInfo0.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((ResourseBean) list0.get(0)).getUrl()).apply(imageOptions).into(ivRoom0);
                } else {
                    tvInfo0.setVisibility(View.GONE);
                    Glide.with(context).clear(ivRoom0);
                }
                // A switch on a String throws NullPointerException when SHARETYPE is null.
                // Materials and training posts fill the type label, TAG and AMOUNT. Community
                // posts put AMOUNT in tvAmount0 and leave tvCourseType0 as it was. Broadcasts show
                // the share layout in place of the course layout. Any other value leaves the
                // visibility of both layouts untouched.
                switch (type0) {
                    case "materials":
                        tvType0.setText(context.getResources().getString(R.string.materials));
                        tvAmount0.setText(tag0);
                        tvCourseType0.setText(amount0);
                        layout0.setVisibility(View.VISIBLE);
                        layout1.setVisibility(View.GONE);
                        break;
                    case "broadcast":
                        layout0.setVisibility(View.GONE);
                        layout1.setVisibility(View.VISIBLE);
                        break;
                    case "trainingpost":
                        tvType0.setText(context.getResources().getString(R.string.training_question));
                        tvAmount0.setText(tag0);
                        tvCourseType0.setText(amount0);
                        layout0.setVisibility(View.VISIBLE);
                        layout1.setVisibility(View.GONE);
                        break;
                    case "communitypost":
                        tvType0.setText(context.getResources().getString(R.string.share_with));
                        tvAmount0.setText(amount0);
                        layout0.setVisibility(View.VISIBLE);
                        layout1.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // LIVE_TIME is in seconds, so a value of 90 becomes 90000 milliseconds before it
                // is formatted.
                tvTime1.setText( AppUtils.formatDate( time * 1000, "yyyy-MM-dd HH:mm:ss" ) );
                AlertUtil.setAvatar( Glide.with(context).load(icon).placeholder(R.mipmap.a_touxiang_bg), imageOptions, ivAvatar0, tvInfo2, teacherName );
                // Item click listener
                holder.itemView.setOnClickListener(new MessageClickListener(this, read0, id0, type0, eventId0, shareId0,
                        pageUrl0, shareFavorite0, shareFavoriteNum0, shareCommentNum0, shareTime0, tag0, shareList0, amount0,
                        externalNumber0, trainingType0, headIcon0, publisherName0, likeStatus, likesNum, item, publisherId0,
                        title0, content, type1, subjectId, order, favoriteStatus, favoritesNum, commentNum,
                        communityTrainingType, communityTime, communityList, icon, teacherName, title, time,
                        coursewareTitle, moudleGroup, followName, follow, followIcon, followType));
                // Click image to jump to personal homepage
                imgAvatar0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the publisher's profile with PUBLISHERID_ and PUBLISHERTYPE (not
                        // PUBLISHERID) and the follow status read when the row was bound.
                        Intent intent = new Intent(context, LearnerDetailActivity.class);
                        intent.putExtra("userId", id);
                        intent.putExtra("userType", type);
                        intent.putExtra("followStatus", followStatus);
                        context.startActivity(intent);
                    }
                });

                break;
            }
            // Notice rows have two layouts: layout_1 for system notices and layout_2 for question
            // notices. Each branch shows one and hides the other, so a recycled row always ends up
            // with exactly one of them visible.
            case 115: {
                AppCompatTextView tvTime2 = (AppCompatTextView) holder.getView(R.id.tv_time);
                LinearLayoutCompat layout2 = (LinearLayoutCompat) holder.getView(R.id.layout_1);
                AppCompatTextView tvContentPart2 = (AppCompatTextView) holder.getView(R.id.tv_content_part);
                AppCompatImageView iv2 = (AppCompatImageView) holder.getView(R.id.iv);
                TextView tvInfo3 = (AppCompatTextView) holder.getView(R.id.tv_info_3);
                RelativeLayout layout3 = (RelativeLayout) holder.getView(R.id.layout_2);
                AppCompatImageView imgIcon3 = (AppCompatImageView) holder.getView(R.id.iv_icon);
                TextView tvTitle3 = (AppCompatTextView) holder.getView(R.id.tv_title_3);
                TextView tvInfo4 = (AppCompatTextView) holder.getView(R.id.tv_content);

                String type2 = (String) item.get(DataKey.SHARETYPE);
                // TIME and BOOL must be present here too, since these reads unbox.
                long time2 = (long) item.get(DataKey.TIME);
                String id2 = (String) item.get(DataKey.ID);
                boolean boolRead2 = (boolean) item.get(DataKey.BOOL);
                String name2 = (String) item.get(DataKey.NAME);
                String content2 = (String) item.get(DataKey.TEXT);
                ArrayList list2 = (ArrayList) item.get(DataKey.LIST);
                // For question notices, PAGEURL holds a numeric subject id; for system notices it
                // holds the address of the web page to open.
                String url2 = (String) item.get(DataKey.PAGEURL);
                // RESTYPE is passed on as the subject type for the question board.
                String subjectType2 = (String) item.get(DataKey.RESTYPE);

                tvTime2.setText(AppUtils.formatDate( time2, "yyyy-MM-dd HH:mm:ss" ));
                // The null check comes first, so a notice without SHARETYPE falls to the
                // system-notice branch instead of throwing.
                if (type2 != null && type2.equals("question_notice")) {
                    String imgPath2 = (String) item.get(DataKey.IMAGE_URL);

                    // The icon loads through AlertUtil.load with the placeholder options, into a
                    // custom target built from the adapter and the icon view.
                    AlertUtil.load(context, imgPath2).apply(placeholderOptions).into(new MessageCoverTarget(this, imgIcon3, imgIcon3));
                    if( boolRead2 ){
                        // A null or empty name leaves the title blank instead of being formatted
                        // into the string resource.
                        tvTitle3.setText(TextUtils.isEmpty(name2) ? "" : context.getResources().getString(R.string.share_like, name2));
                    } else {
                        tvTitle3.setText(TextUtils.isEmpty(name2) ? "" : context.getResources().getString(R.string.share, name2));
                    }
                    tvInfo4.setText(TextUtils.isEmpty(content2) ? "" : content2);
                    // The read flag, id and URL used here are the values captured when the row was
                    // bound.
                    holder.itemView.setOnClickListener(v -> {
                        if (!boolRead2) {
                            markMessageRead(id2);
                        }
                        // After trimming, the value must parse as a long: " 42 " becomes 42, and a
                        // non-numeric value makes Long.parseLong throw NumberFormatException. A
                        // blank value skips navigation, but the read mark has already been sent.
                        if (url2 != null && !TextUtils.isEmpty(url2.trim())) {
                            // startWithSubject needs an Activity, so with any other context the
                            // tap only marks the message read.
                            if (context instanceof Activity) {
                                QuestionMsgBoardActivity.startWithSubject((Activity) context, Long.parseLong(url2.trim()), subjectType2, 0L);
                            }
                        }
                    });
                    layout2.setVisibility(View.GONE);
                    layout3.setVisibility(View.VISIBLE);
                } else {
                    // System notice
                if (boolRead2) {
                    tvContentPart2.setText(context.getResources().getString(R.string.share_like, name2));
                } else {
                    tvContentPart2.setText(context.getResources().getString(R.string.share, name2));
                }
                // A notice without a page URL always uses the share_like format, overriding the
                // choice just made from the read flag; for example, an unread notice with a null
                // URL still ends with share_like text.
                if (url2 == null) {
                    tvContentPart2.setText(context.getResources().getString(R.string.share_like, name2));
                }
                // As in share rows, only the first resource is shown, and an empty list hides and
                // clears the image. LIST must not be null.
                if (list2.size() != 0) {
                    iv2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((ResourseBean) list2.get(0)).getUrl()).apply(imageOptions).into(iv2);
                } else {
                    iv2.setVisibility(View.GONE);
                    Glide.with(context).clear(iv2);
                }
                tvInfo3.setText(content2);

                holder.itemView.setOnClickListener(v -> {
                    if (!boolRead2) {
                        markMessageRead(id2);
                    }
                    // Without a page URL, the tap only marks the message read.
                    if(url2!=null){
                    Intent intent = new Intent(context,SystemMessageWebActivity.class);
                    intent.putExtra("pageUrl",url2);
                    context.startActivity(intent);
                    }
                });
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                }

            break;
            }
        }
    }

    /**
     * Opens the detail screen for one shared item, first marking it read if it is unread.
     * shareType picks the screen, and each case fills its own extras from a subset of the
     * parameters. Any other value opens nothing, and a null value throws NullPointerException in
     * the switch. The meeting values reach only the broadcast screen.
     */
    public void jumpToDetail(boolean read, String id, String shareType, String subjectId, String shareId, String pageUrl,
                             boolean favoriteStatus, String favoritesNum, String commentNum, long createTime, String tag,
                             ArrayList resourseList, String amount, String externalNumber, String trainingType,
                             String headIcon, String publisherName, boolean likeStatus, String likesNum, DataMap item,
                             String publisherId, String shareEntityTitle, String shareEntityContent, String subjectType,
                             String communityId, String communityUrl, boolean shareFavoriteStatus,
                             String shareFavoritesNum, String shareCommentNum, String communityTrainingType,
                             long shareCreateTime, ArrayList shareResourseList, String icon, String teacherName,
                             String title, long liveTime, String coursewareTitle, JSONArray moudleGroup,
                             String meetingName, String meetingUrl, String meetingPwd, String meetingDesc, View view) {
        // The read mark is sent even when shareType matches none of the cases below.
        if (!read) {
            markMessageRead(id);
        }
        switch (shareType) {
            case "trainingpost":
                // Extras are renamed on the way: subjectId goes out as "id", shareId as
                // "subjectId", tag as "title" and amount as "content". "where" is always
                // "history".
                Intent intent = new Intent(context, TrainingActivity.class);
                intent.putExtra("id", subjectId);
                intent.putExtra("createTime", createTime);
                intent.putExtra("title", tag);
                intent.putParcelableArrayListExtra("resourseList", resourseList);
                intent.putExtra("content", amount);
                intent.putExtra("favoriteStatus", favoriteStatus);
                intent.putExtra("favoritesNum", favoritesNum);
                intent.putExtra("commentNum", commentNum);
                intent.putExtra("shareExternalNum", externalNumber);
                intent.putExtra("subjectId", shareId);
                intent.putExtra("subjectType", shareType);
                intent.putExtra("type", trainingType);
                intent.putExtra("where", "history");
                context.startActivity(intent);
                break;
            case "communitypost":
                Intent intent2 = new Intent(context, CommunityDetailActivity.class);
                intent2.putExtra("headIcon", headIcon);
                intent2.putExtra("publisherName", publisherName);
                intent2.putExtra("createTime", createTime);
                intent2.putExtra("content", amount);
                // The raw ArrayList resolves to the Serializable overload of putExtra, so this
                // list travels as a Serializable, unlike the Parcelable list extras used
                // elsewhere.
                intent2.putExtra("resourseList", resourseList);
                intent2.putExtra("likesStatus", likeStatus);
                intent2.putExtra("likesNum", likesNum);
                intent2.putExtra("favoriteStatus", favoriteStatus);
                intent2.putExtra("favoritesNum", favoritesNum);
                intent2.putExtra("commentNum", commentNum);
                intent2.putExtra("shareExternal", externalNumber);

                // The subject id and type come from the DataMap itself, not from the shareId and
                // shareType parameters.
                String itemShareId = (String) item.get(DataKey.SHAREID);
                String itemShareType = (String) item.get(DataKey.SHARETYPE);

                intent2.putExtra("subjectId", itemShareId);
                intent2.putExtra("subjectType", itemShareType);
                intent2.putExtra("id", subjectId);
                intent2.putExtra("publisherId", publisherId);
                intent2.putExtra("shareEntityTitle", shareEntityTitle);
                intent2.putExtra("shareEntityContent", shareEntityContent);
                intent2.putExtra("shareType", subjectType);
                // communityId is sent twice, as shareId and as shareSubjectId.
                intent2.putExtra("shareId", communityId);
                intent2.putExtra("shareSubjectId", communityId);
                intent2.putExtra("sharePageUrl", communityUrl);
                intent2.putExtra("shareFavoriteStatus", shareFavoriteStatus);
                intent2.putExtra("shareFavoritesNum", shareFavoritesNum);
                intent2.putExtra("shareCommentNum", shareCommentNum);
                intent2.putExtra("type", communityTrainingType);
                intent2.putExtra("shareCreateTime", shareCreateTime);
                intent2.putParcelableArrayListExtra("shareResourseList", shareResourseList);
                context.startActivity(intent2);
                break;
            case "materials":
                Intent intent3 = new Intent(context, MaterialsDetailActivity.class);
                // Uses the same id mapping as training posts, plus the page URL and the favorite
                // and comment counts.
                intent3.putExtra("id", subjectId);
                intent3.putExtra("subjectId", shareId);
                intent3.putExtra("subjectType", shareType);
                intent3.putExtra("pageUrl", pageUrl);
                intent3.putExtra("favoriteStatus", favoriteStatus);
                intent3.putExtra("favoritesNum", favoritesNum);
                intent3.putExtra("commentNum", commentNum);
                context.startActivity(intent3);
                break;
            case "broadcast":
                Intent intent4 = new Intent(context, MyLiveCourseDetailActivity.class);
                // Broadcast values go into a Bundle that is attached to the intent as extras.
                Bundle bundle = new Bundle();
                bundle.putString("headIcon", icon);
                bundle.putString("teacherName", teacherName);
                bundle.putString("title", title);
                bundle.putLong("time", liveTime);
                bundle.putString("content", amount);
                bundle.putString("coursewareTitle", coursewareTitle);
                // moudleGroup travels as its JSON text, so it must not be null, and the receiving
                // screen gets a String, not a JSONArray.
                bundle.putString("moudleGroup", moudleGroup.toString());
                bundle.putString("meetingName", meetingName);
                bundle.putString("meetingUrl", meetingUrl);
                bundle.putString("meetingPwd", meetingPwd);
                bundle.putString("meetingDesc", meetingDesc);
                intent4.putExtras(bundle);
                context.startActivity(intent4);
                break;
            default:
                break;
        }

    }

    /**
     * Posts {"ids":[id]} with one id per call. For id "42" the body is {"ids":["42"]}. Only a
     * success callback is supplied, and on success it posts a VoiceResult with an empty string
     * through EventBus.getDefault().
     */
    public final void markMessageRead(String id) {
        // Marks the message as read on the server
        JSONObject map = new JSONObject();
        JSONArray array = new JSONArray();
        array.add(id);
        map.put("ids", array);
        WeakHashMap headers = new WeakHashMap<>();
        String json = map.toString();
        // okhttp encodes the string with the charset named in the media type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        // The event does not include the id, so subscribers cannot tell from it which message was
        // marked read.
        SuccessCallback callback = res -> EventBus.getDefault().post(new VoiceResult(""));

        new ApiRequest("/api/1/user/message/read", headers, null, null, null, callback, null, null, body, null, null).post();
    }

}
