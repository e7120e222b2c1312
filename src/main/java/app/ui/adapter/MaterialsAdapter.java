/*
 * Lists material rows of item type 108 and sends a tap either straight to MaterialsDetailActivity
 * or through a daily read-quota check. The constructor asks /api/1/user/usercharge for the member
 * end time and sets isMember when that time is still ahead. Binding and clicking both call select,
 * which copies a row's values into shared fields; MaterialClickListener reads those fields for
 * members and calls startReadMaterials for everyone else. requestReadMaterials chains two POSTs,
 * the daily list check and then the read record, and opens the detail screen only when the second
 * returns true.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;
import app.ui.dialog2.SubscribeDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.MaterialsDetailActivity;

import java.util.List;
import java.util.WeakHashMap;

public class MaterialsAdapter extends MultiItemAdapter {
    public Context context;
    public String albumId;
    public String id;
    public String title;
    public String text;
    public boolean favorite;
    public String amount;
    public String commentNum;
    public String resType;
    /**
     * Only the usercharge callback changes this, and only to true; nothing here resets it.
     */
    public boolean isMember=false;


    public MaterialsAdapter(Context context, List<DataMap> dataList,String albumId) {
        super(dataList);
        this.id="";
        this.title="";
        this.text="";
        this.commentNum="";
        this.resType="";
        this.context=context;
        this.albumId=albumId;
        // 108: materials item type
        addItemType(108, R.layout.item_materials);

        WeakHashMap data = new WeakHashMap<>();

        SuccessCallback successCallback = json -> {
            try {
                String memberEndTime =JSON.parseObject(json).getJSONObject("data").getString("memberEndTime");
                // A null or blank end time counts as 0, so the user is not a member. The value is
                // compared in seconds: with endTime 500 and nowTime 400 the user is a member. A
                // non-numeric value throws and is caught below.
                long endTime = memberEndTime==null? 0 : (TextUtils.isEmpty(memberEndTime.trim())? 0 : Long.parseLong(memberEndTime));
                long nowTime = System.currentTimeMillis()/1000;
                if(nowTime<endTime){
                    this.isMember = true;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        };

        new ApiRequest("/api/1/user/usercharge", data, null, null, null, successCallback, null, null, null, null, null).get();


    }

    public static String getAlbumId(MaterialsAdapter adapter) {
        return adapter.albumId;
    }

    public static Context getContext(MaterialsAdapter adapter) {
        return adapter.context;
    }

    public static void startReadMaterials(MaterialsAdapter adapter, String subjectId) {
        adapter.requestReadMaterials(subjectId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        DataMap item = (DataMap) o;
        super.convert(viewHolder, item);

        switch (item.getItemType()) {
            case 108:
                // A bind keeps the item's values for its title; a click keeps the clicked item's,
                // which the detail extras read.
                select(item);

                TextView name = viewHolder.getView(R.id.item_consult_name);
                // The title shown comes from the fields that select just set from this same item.
                name.setText(this.title);
                viewHolder.itemView.setOnClickListener(new MaterialClickListener(this,item));
                break;
        }
    }

    public void select(DataMap item) {
        this.id = (String) item.getValue(DataKey.ID);
        this.title = (String) item.getValue(DataKey.NAME);
        this.text = (String) item.getValue(DataKey.TEXT);
        // FAVORITE must hold a non-null Boolean, because unboxing null throws.
        this.favorite = (boolean) item.getValue(DataKey.FAVORITE);
        this.commentNum = (String) item.getValue(DataKey.NUM);
        this.amount = (String) item.getValue(DataKey.AMOUNT);
        this.resType = (String) item.getValue(DataKey.RESTYPE);
    }

    public final void requestReadMaterials(String subjectId){
        WeakHashMap map = new WeakHashMap<>();
        // The selected values are copied into locals before the request, so rows bound while it is
        // in flight cannot change the detail extras. albumId is not copied and is read when the
        // callback runs.
        final boolean selFavorite = this.favorite;
        final String selAmount = this.amount;
        final String selCommentNum = this.commentNum;
        final String selResType = this.resType;
        final String selId = this.id;
        final String selTitle = this.title;
        final String selText = this.text;
        SuccessCallback successCallback = json -> {

        JSONObject resultDatas = JSON.parseObject(json);
        // A response without a code makes the unboxing throw.
        int code = resultDatas.getInteger("code");
        if(code == 200){
        JSONObject data = resultDatas.getJSONObject("data");
        JSONArray array = data.getJSONArray("subjectIds");
        int size = array.size();
        // Four or more subject ids read today open the subscribe dialog instead of the material.
        // With three ids, the read is still recorded and the screen can open.
        if (size > 3){
        //今天数量已经足够
        new SubscribeDialog(this.context,R.style.RoundCornerDialog).show();
        }else {
            WeakHashMap note = new WeakHashMap<>();

            String url = "/api/1/user/read/materials/" + subjectId;

            SuccessCallback successCallback2 = json2 -> {

                JSONObject resultDatas2 = JSON.parseObject(json2);
                int code2 = resultDatas2.getInteger("code");
                if(code2 == 200) {
                    boolean amount = resultDatas2.getJSONObject("data").getBoolean("value");
                    // When value is false, nothing opens and no message is shown.
                    if(amount){

                        Intent intent = new Intent(this.context, MaterialsDetailActivity.class);
                        intent.putExtra("favoriteStatus", selFavorite);
                        intent.putExtra("favoritesNum", selAmount);
                        intent.putExtra("commentNum", selCommentNum);
                        intent.putExtra("pageUrl", selResType);
                        intent.putExtra("subjectId", subjectId);
                        // The subject type here is always "materials", whereas the member path in
                        // MaterialClickListener passes the row's own SUBJECTTYPE.
                        intent.putExtra("subjectType", "materials");
                        intent.putExtra("id", selId);
                        intent.putExtra("title", selTitle);
                        intent.putExtra("content", selText);
                        intent.putExtra("albumId",this.albumId);

                        this.context.startActivity(intent);
                    }
                }
            };

            new ApiRequest(url, note, null, null, null, successCallback2, null, null, null, null, null).post();
        }
        }else {
            // For any non-200 code from the daily check, the server's msg text is shown.
            MessageDialogs.showLong(this.context, resultDatas.getString("msg"));
        }
        };

        new ApiRequest("/api/1/user/read/materials/daily", map, null, null, null, successCallback, null, null, null, null, null).post();
    }
}
