/*
 * Binds rows of a follow list (item type 123), each showing an avatar, a user name and a follow
 * button styled from the row's FOLLOWSTATUS. The button gets a FollowClickListener, which goes
 * through the static helpers here to read and set the shared followed flag and to call postFollow.
 * postFollow sends the request as a JSON POST. FollowCallback then sets the flag from the sent
 * status once the server answers with code 200.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;


import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.WeakHashMap;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;

public class FollowAdapter extends MultiItemAdapter {

    public Context context;
    public boolean followed;  // 关注状态

    public FollowAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;

        // Rows of item type 123 use the follow-list layout; the switch in convert handles only
        // this type, so other types reach no case there.
        addItemType(123, R.layout.item_follow_list);
    }

    /**
     * One set of options shared by every row: cache everything on disk, crop to fill and skip
     * transitions, so recycled avatars appear without animation.
     */
    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)  // disk cache strategy
            .centerCrop().dontAnimate();

    /**
     * followed is one flag for the whole adapter. Every bind overwrites it with that row's
     * FOLLOWSTATUS, and FollowClickListener sets it from its own row before it acts.
     */
    public static boolean isFollowed(FollowAdapter adapter) {
        return adapter.followed;
    }

    /**
     * Returns the value it stores, so a caller can set it and use it in one expression.
     */
    public static boolean setFollowed(FollowAdapter adapter, boolean followState) {
        adapter.followed = followState;
        return followState;
    }

    /**
     * Static entry that lets FollowClickListener trigger postFollow.
     */
    public static void requestFollow(FollowAdapter adapter, int status, String userId, String userType) {
        adapter.postFollow(status, userId, userType);
    }


    public static Context getContext(FollowAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;
        super.convert(holder, dataMap);
        switch (dataMap.getItemType()) {
            case 123: {
                String userId = (String) dataMap.get2(DataKey.FOLLOWID);
                String userName = (String) dataMap.get2(DataKey.FOLLOWNAME);
                String userType = (String) dataMap.get2(DataKey.FOLLOWTYPE);
                String imageUrl = (String) dataMap.get2(DataKey.FOLLOWICON);
                // The value is unboxed, so each row must carry a Boolean here; a missing value
                // throws.
                followed = (boolean) dataMap.get2(DataKey.FOLLOWSTATUS);

                CircleImageView imageView = holder.getView(R.id.image_item_follow);
                AppCompatTextView userNameTextView = holder.getView(R.id.item_listen);
                AppCompatTextView shareTextView = holder.getView(R.id.item_follow_share);
                AppCompatTextView followTextView = holder.getView(R.id.item_follow);

                // 显示头像
                ((RequestBuilder) Glide.with(context).load(imageUrl).placeholder(R.mipmap.default_avatar)).apply(imageOptions).into(imageView);
                userNameTextView.setText(userName);
                // 选择初始的关注状态
                if(!followed) {
                    // Not followed: the button offers to follow, with the followable colour and
                    // the unfollowed background.
                    followTextView.setText(context.getResources().getString(R.string.i18n_work_detail_complete_follow_normal));
                    followTextView.setTextColor(context.getResources().getColor(R.color.followable_text));
                    followTextView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.follow_bg_unfollow));
                } else if(followed) {
                    // Followed: the button shows the following label, colour and background.
                    followTextView.setText(context.getResources().getString(R.string.i18n_following));
                    followTextView.setTextColor(context.getResources().getColor(R.color.following_text));
                    followTextView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.follow_bg_followed));
                }
                // Each bind makes a new listener holding this row's map and button, so a tap acts
                // on the row it was bound to.
                followTextView.setOnClickListener(new FollowClickListener(this, dataMap, followTextView, userId ,userType));
                break;
            }

        }
    }

    /**
     * 向后台发送post请求
     * @param status，关注的状态，1：为关注
     * @param userId  表示用户id
     * @param userType  表示用户的类型
     */
    public final void postFollow(int status, String userId, String userType) {
        // The request data travels in the JSON body, not in the empty params map.
        String value = "/api/1/user/follow";

        JSONObject contentObject = new JSONObject();
        contentObject.put("status", status);
        contentObject.put("userId", userId);
        contentObject.put("userType", userType);

        WeakHashMap params = new WeakHashMap<>();
        // For a follow, the body reads {"status":1,"userId":"u1","userType":"t"} and is sent with
        // a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), contentObject.toString());
        // The callback keeps the sent status so it knows which way to set the flag on success.
        SuccessCallback callback = new FollowCallback(this, status);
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
}
