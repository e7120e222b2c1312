/*
 * Shows items as view type 119 rows with a thumbnail and name, and drives two POST calls. Each row
 * click is handed to a SkuClickListener holding that row's id. startPurchase posts a JSON body to
 * the purchase start endpoint and is answered through PayApiCallback. requestPayment posts
 * m_params to a given URL and is answered through PayRedirectCallback. The static helpers expose
 * the activity, m_params and both calls to those other classes.
 */
package app.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.data.adapter.MultiItemAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import common.util.AlertUtil;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.PayssionActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.WeakHashMap;

public class PayssionAdapter extends MultiItemAdapter {

    public static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public PayssionActivity activity;

    /**
     * Holds the fields that requestPayment sends, and other classes reach it through getParams.
     * Because it is a WeakHashMap, an entry can drop out once its String key is no longer strongly
     * referenced elsewhere.
     */
    public WeakHashMap<String, Object> m_params = new WeakHashMap<>();
    public PayssionAdapter(PayssionActivity activity, List<DataMap> data) {
        super(data);
        this.activity = activity;
        // View type 119 maps to item_payssion. The case label in convert(...) must use the same number,
        // or rows bind nothing.
        addItemType(119, R.layout.item_payssion);
    }

    public static WeakHashMap getParams(PayssionAdapter adapter) {
        return adapter.m_params;
    }

    public static PayssionActivity getActivity(PayssionAdapter adapter) {
        return adapter.activity;
    }

    public static void startPurchase(PayssionAdapter adapter, String pmid, String sku) {
        adapter.startPurchase(pmid, sku);
    }

    public static void requestPayment(PayssionAdapter adapter, String requestUrl) {
        adapter.requestPayment(requestUrl);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;
        super.convert(holder, dataMap);
        final int viewType = holder.getItemViewType();
        switch (viewType) {
            case 119:
                final String id = (String) dataMap.get(DataKey.ID);
                final String imageUrl = (String) dataMap.get(DataKey.IMAGE_URL);
                final String name = (String) dataMap.get(DataKey.NAME);
                final AppCompatImageView thumbnail = (AppCompatImageView) holder.getView(R.id.item_thumbnail);
                final AppCompatTextView textName = (AppCompatTextView) holder.getView(R.id.item_name);
                AlertUtil.setAvatar(Glide.with(activity).load(imageUrl), REQUEST_OPTIONS, thumbnail, textName, name);

                // Each bind installs a fresh listener carrying this row's id, replacing the one a
                // recycled row carried.
                holder.itemView.setOnClickListener(new SkuClickListener(this,id));
                break;
            default:
                break;
        }
    }

    public final void requestPayment(final String requestUrl) {
        // A new map receives a copy of m_params, so later changes to m_params do not alter this
        // request's map.
        final WeakHashMap<String, Object> params = new WeakHashMap();
        params.putAll(m_params);
        final PayRedirectCallback callback = new PayRedirectCallback(this);
        final ApiRequest request = new ApiRequest(requestUrl, params, null, null, null, callback, null, null, null, null, null);
        request.post();
    }

    public final void startPurchase(final String pmid, final String sku) {
        final JSONObject object = new JSONObject();
        object.put("pmid", pmid);
        object.put("sku", sku);
        // The router extra picks itemType: member, course, live_course and course_package map to
        // MEMBER, COURSE, TEACHER_COURSE and COURSE_PACKAGE. The last three also send tid. Any
        // other value sends only pmid and sku.
        if (AlertUtil.isExtraEqual(activity, "router", "member")) {
            object.put("itemType", "MEMBER");
            object.put("all", false);
        } else if (AlertUtil.isExtraEqual(activity, "router", "course")) {
            object.put("itemType", "COURSE");
            object.put("tid", activity.getIntent().getStringExtra("tid"));
            object.put("all", false);
        } else if (AlertUtil.isExtraEqual(activity, "router", "live_course")) {
            object.put("itemType", "TEACHER_COURSE");
            object.put("tid", activity.getIntent().getStringExtra("tid"));
            // For live_course, type 0 or a missing extra sets all to true and type 1 sets it to
            // false; any other type omits all.
            if (activity.getIntent().getIntExtra("type", 0) == 0) {
                object.put("all", true);
            } else if (activity.getIntent().getIntExtra("type", 0) == 1) {
                object.put("all", false);
            }
        } else if (AlertUtil.isExtraEqual(activity, "router", "course_package")) {
            object.put("itemType", "COURSE_PACKAGE");
            object.put("tid", activity.getIntent().getStringExtra("tid"));
            object.put("all", false);
        }
        // This params map stays empty; the purchase data travels only in the JSON body.
        final WeakHashMap<String, Object> params = new WeakHashMap();
        final String requestBody = object.toString();
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestBody);
        final PayApiCallback callback = new PayApiCallback(this);
        final ApiRequest request = new ApiRequest("/api/1/user/purchase/payssion/start", params, null, null, null, callback, null, null, body, null, null);
        request.post();
    }
}
