/*
 * Binds fan and follow rows, each with an avatar, a name and a follow button whose text, color and
 * icon reflect that row's follow status. Each bind attaches a FollowButtonClickListener to the
 * button. requestFollow posts a follow change, and FansFollowCallback writes the outcome back into
 * the shared following flag. The static helpers let those classes read and write the adapter's
 * context and flag, and sendFollowRequest forwards to requestFollow.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;


import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;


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
import app.data.adapter.MultiItemAdapter;
import common.util.AlertUtil;

/**
 * Multi-type adapter for fan and follow rows. Only type 123 is registered and handled.
 */
public class FansAdapter extends MultiItemAdapter {
    /**
     * Shared by every avatar load: Glide caches to disk for all sources, center-crops into the
     * view and skips load animations.
     */
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();
    /**
     * Used for Glide loads and the string and color lookups in convert, and as the toast context
     * in FansFollowCallback.
     */
    public Context context;
    /**
     * One flag for the whole adapter, not one per row. Each bind overwrites it with that row's
     * status, FollowButtonClickListener sets it from its own row, and FansFollowCallback sets it after
     * a request.
     */
    public boolean following;

    public FansAdapter(Context context, List<DataMap> dataMapList) {
        super(dataMapList);
        this.context = context;
        // Type 123 maps to follow_options; the switch in convert() has no other case.
        addItemType(123, R.layout.follow_options);//粉丝关注
    }

    public static boolean isFollowing(FansAdapter adapter) {
        return adapter.following;
    }

    public static Context getContext(FansAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setFollowing(FansAdapter adapter, boolean following) {
        adapter.following = following;
        return following;
    }

    /**
     * Static entry that forwards its arguments unchanged to requestFollow.
     */
    public static void sendFollowRequest(FansAdapter adapter, int status, String followedId, String followedType) {
        adapter.requestFollow(status, followedId, followedType);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The base adapter must supply ItemViewHolder instances and hold DataMap items, or these
        // casts throw ClassCastException.
        ItemViewHolder helper = (ItemViewHolder) holder;
        DataMap dataMap = (DataMap) item;
        super.convert(helper, dataMap);
        // Only type 123 gets row-specific binding. Any other type keeps just what super.convert
        // applied.
        switch (dataMap.getItemType()) {
            case 123:
                // Each field is cast to String, so these entries must be stored as String or be
                // null.
                String fansId = (String) dataMap.get2(DataKey.FANSID);//用户id
                String fansName = (String) dataMap.get2(DataKey.FANSNAME);//用户昵称
                String fansType = (String) dataMap.get2(DataKey.FANSTYPE);//用户类型
                String fansIcon = (String) dataMap.get2(DataKey.FANSICON);//用户头像
                // Unboxing cast: a missing FANSSTATUS entry throws NullPointerException.
                following = (boolean) dataMap.get2(DataKey.FANSSTATUS);//是否关注（粉丝专有，查看他人专有）

                CircleImageView image = (CircleImageView) helper.getView(R.id.icon);
                AppCompatTextView name = (AppCompatTextView) helper.getView(R.id.role);
                AppCompatTextView addr = (AppCompatTextView) helper.getView(R.id.status);
                AppCompatTextView followView = (AppCompatTextView) helper.getView(R.id.follow_action);

                // Glide shows the wheel placeholder until the avatar loads. The raw RequestBuilder
                // cast drops its generic type for AlertUtil.setAvatar, which also receives the
                // name view and the name.
                AlertUtil.setAvatar((RequestBuilder) Glide.with(context).load(fansIcon)
                                .placeholder(R.mipmap.wheel)
                        , REQUEST_OPTIONS, image, name, fansName);

                // Not followed shows the follow label in blue with ic_follow. Followed shows the
                // cancel label in gray with ic_cross.
                if (!following) {//未关注
                    AlertUtil.setTextRes(context, R.string.follow, followView);
                    followView.setTextColor(context.getResources().getColor(R.color.text_blue_origin));
                    AlertUtil.setDrawableRes(context, R.drawable.ic_follow, followView);
                } else if (following) {//已关注
                    AlertUtil.setTextRes(context, R.string.cancel_follow, followView);
                    followView.setTextColor(context.getResources().getColor(R.color.text_gray));
                    AlertUtil.setDrawableRes(context, R.drawable.ic_cross, followView);
                }

                //此处进行最终的点击事件处理
                followView.setOnClickListener(new FollowButtonClickListener(this, dataMap, followView,
                        fansId, fansType));
                break;


        }
    }

    /**
     * Posts JSON to /api/1/user/follow. For example, status 1 and id "u1" send
     * {"status":1,"userId":"u1","userType":...}. The same status goes to FansFollowCallback, which
     * flips the flag to match.
     */
    public final void requestFollow(int status, String followedId, String followedType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("userId", followedId);
        jsonObject.put("userType", followedType);
        // No extra headers are sent.
        WeakHashMap headers = new WeakHashMap<>();
        String content = jsonObject.toString();
        // The body is the JSON text, sent with an explicit JSON media type in UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        // Only the success callback is supplied, and the remaining optional arguments are passed
        // as null.
        new ApiRequest("/api/1/user/follow", headers, null, null, null,
                new FansFollowCallback(this, status), null, null, requestBody, null, null).post();
    }
}
