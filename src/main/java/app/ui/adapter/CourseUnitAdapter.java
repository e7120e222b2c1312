/*
 * Renders a course's units as rows of item type 112, each with a number, a name, a lock icon and a
 * nested list of the unit's wares. A row's unlock flag picks the nested list's child-click
 * listener: unlocked rows get UnitTypeChildClickListener with the unit id and wares, and locked
 * rows get ItemActionClickListener with the unit id. The static accessors let those helper classes
 * read and replace this adapter's fields. requestDailyUnlock and showUnlockDialog start GET
 * requests whose results go to SubmitCallback and PriceListCallback. showUnlockDialog also builds
 * the subscribe dialog and keeps its text views in fields.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.InfoTextDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.CourseDetailActivity;
import com.example.ins.ui.bean.UnitTypeBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class CourseUnitAdapter extends MultiItemAdapter {

    public CourseDetailActivity activity;
    public String courseId;
    public JSONArray units;
    public String icon;
    /**
     * Set only through setUnitInfo in this class; it stays null until something calls that.
     */
    public InfoTextDialog unitInfo;
    /**
     * These three are null until showUnlockDialog first runs, and each call points them at the
     * newest dialog's views.
     */
    public AppCompatTextView dialogTitle;
    public AppCompatTextView dialogSubtitle;
    public AppCompatTextView dialogHint;

    public CourseUnitAdapter(CourseDetailActivity activity, List<DataMap> dataList, String courseId, JSONArray units) {
        super(dataList);
        this.activity = activity;
        this.courseId = courseId;
        this.units = units;

        // 112: unit item type
        addItemType(112, R.layout.item_unit);
    }

    public static String getCourseId(CourseUnitAdapter adapter) {
        return adapter.courseId;
    }

    public static Context getContext(CourseUnitAdapter adapter) {
        return adapter.mContext;
    }

    public static JSONArray getUnits(CourseUnitAdapter adapter) {
        return adapter.units;
    }

    public static void showUnlockDialogFor(CourseUnitAdapter adapter) {
        adapter.showUnlockDialog();
    }

    public static InfoTextDialog getUnitInfo(CourseUnitAdapter adapter) {
        return adapter.unitInfo;
    }

    public static AppCompatTextView getHintView(CourseUnitAdapter adapter) {
        return adapter.dialogHint;
    }

    public static AppCompatTextView getSubtitleView(CourseUnitAdapter adapter) {
        return adapter.dialogSubtitle;
    }

    public static AppCompatTextView getTitleView(CourseUnitAdapter adapter) {
        return adapter.dialogTitle;
    }

    public static CourseDetailActivity getActivity(CourseUnitAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Returns the same dialog it stores, so a caller can assign and use it in one expression.
     */
    public static InfoTextDialog setUnitInfo(CourseUnitAdapter adapter, InfoTextDialog dialog) {
        adapter.unitInfo = dialog;
        return dialog;
    }

    public static void requestDailyUnlock(CourseUnitAdapter adapter, String unitId) {
        adapter.requestDailyUnlock(unitId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        DataMap item = (DataMap) o;
        super.convert(viewHolder, item);

        // Only type 112 gets extra binding here; rows of any other type get only what
        // super.convert does.
        switch (viewHolder.getItemViewType()) {

            case 112:
                String unitId = (String) item.getValue(DataKey.ID);
                String unitName = (String) item.getValue(DataKey.NAME);
                // BOOL must hold a non-null Boolean, because unboxing null throws.
                boolean isUnlock = (boolean) item.getValue(DataKey.BOOL);
                // The icon field is overwritten on every bind, so showUnlockDialog loads the icon
                // of the most recently bound row.
                icon = (String) item.getValue(DataKey.ICON);
                JSONArray unitJsonArray = (JSONArray) item.getValue(DataKey.LIST);

                AppCompatImageView lock = viewHolder.getView(R.id.unit_lock);
                AppCompatTextView unitNum = viewHolder.getView(R.id.unit_num);
                AppCompatTextView name = viewHolder.getView(R.id.unit_name);
                RecyclerView childRecyclerView = viewHolder.getView(R.id.child_recyclerview);

                // The number comes from the row's layout position: position 0 shows "1" and
                // position 4 shows "5".
                unitNum.setText(String.valueOf(viewHolder.getLayoutPosition() + 1));
                name.setText(unitName);

                List<UnitTypeBean> unitTypes = new ArrayList<>();

                // A missing LIST leaves unitTypes empty. A fresh adapter is still set, so a
                // recycled row does not keep an earlier unit's wares.
                if (unitJsonArray!=null) {
                    for (int i = 0; i < unitJsonArray.size(); i++) {
                        JSONObject object = unitJsonArray.getJSONObject(i);
                        String wareId = object.getString("wareId");
                        String alias = object.getString("name");
                        String wareType = object.getString("wareType");

                        unitTypes.add(new UnitTypeBean(wareId, alias, wareType));
                    }
                }

                // A new child adapter and listener are built on every bind; nothing carries over
                // from the row's previous item.
                UnitTypeAdapter adapter = new UnitTypeAdapter(R.layout.item_unit_type, unitTypes);
                childRecyclerView.setAdapter(adapter);

                //判断是否收费
                if (isUnlock) {

                    lock.setVisibility(View.GONE);

                    adapter.setOnItemChildClickListener(new UnitTypeChildClickListener(this,unitId,unitTypes));
                } else {
                    lock.setVisibility(View.VISIBLE);
                    adapter.setOnItemChildClickListener(new ItemActionClickListener(this,unitId));

                }
                break;
        }
    }

    public final void requestDailyUnlock(String unitId) {

        WeakHashMap data = new WeakHashMap<>();
        // With courseId "c1" and unitId "u2", the request path is /api/1/course/dailyunlock/c1/u2;
        // the parameter map is empty.
        String url = "/api/1/course/dailyunlock/" + courseId + "/" + unitId;
        SuccessCallback successCallback = new SubmitCallback(this);

        new ApiRequest(url, data, null, null, null, successCallback, null, null, null, null, null).get();

    }

    public final void showUnlockDialog(){

        WeakHashMap data = new WeakHashMap<>();

        SuccessCallback successCallback = new PriceListCallback(this);


        // The price request is started before the dialog and its view fields are built in the
        // lines below.
        new ApiRequest("/api/1/inappproduct", data, null, null, null, successCallback, null, null, null, null, null).get();

        Dialog dialog = new Dialog(this.activity, R.style.RoundCornerDialog);
        View view = View.inflate(this.activity, R.layout.dialog_subscribe, null);
        dialog.setContentView(view);

        CircleImageView dialogIcon = view.findViewById(R.id.dialog_icon);
        // The fields are reassigned from this new dialog's view on every call.
        dialogTitle = view.findViewById(R.id.dialog_title);
        dialogSubtitle = view.findViewById(R.id.dialog_subtitle);
        dialogHint = view.findViewById(R.id.dialog_hint);
        ((View) view.findViewById(R.id.close).getParent()).setVisibility(View.GONE);


        // Loads whatever icon the last bound row stored, not necessarily the icon of the row that
        // opened the dialog.
        Glide.with(this.activity).load(icon).into(dialogIcon);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The padding is 40 px on the left, right and bottom, and 0 on top.
        view.setPadding(40,0,40,40);
        dialog.show();

        // The buttons are looked up after show(); both listeners get this adapter and this dialog.
        View confirm = dialog.findViewById(R.id.dialog_confirm_button);
        View cancel = dialog.findViewById(R.id.dialog_cancel_button);

        confirm.setOnClickListener(new SubscribeClickListener(this, dialog));

        cancel.setOnClickListener(new CancelDialogListener(this, dialog));
    }

}
