/*
 * Shows one course's wares, or a course's notes when opened with fromExtra, as a horizontally
 * paging list. start packs the ids and the flag into the Intent, and init reads them back.
 * initViews first asks the user-charge endpoint whether membership is still running and sets
 * member, then calls loadCourseNote or loadCourse; each parses its response into items for a new
 * WareAdapter. The flag button's state lives in flagHidden: setFlagHidden and flagClickListener
 * change it and notify the FlagListeners, and a click from a non-member opens SubscribeActivity
 * instead. mRvWare and mLayoutBtnFlag must be bound, and loadingDialog created in init, before the
 * loads or the flag methods run.
 */
package com.example.ins.ui.activity;

import androidx.recyclerview.widget.PagerSnapHelper;
import common.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AlertUtil;
import app.audio.AudioPlaylistPlayer;
import app.ui.dialog.LoadingDialog;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.WareAdapter;
import app.course.parse.CourseNoteParser;
import app.course.parse.CourseReplyParser;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class WareActivity extends BaseActivity {
    static {
        WareActivity.class.getSimpleName();
    }

    /**
     * Intent extra keys shared by start, which writes them, and init, which reads them; ids and
     * type travel as strings and are parsed to long only in the getters.
     */
    public static final String EXTRAS_STRING_COURES_ID = "courseId";
    public static final String EXTRAS_STRING_COURES_UNIT_ID = "unitId";
    public static final String EXTRAS_STRING_COURES_WARE_ID = "wareId";
    public static final String EXTRAS_STRING_COURES_WARETYPE = "wareType";
    public static final String EXTRAS_BOOLEAN = "EXTRAS_BOOLEAN";//是否从附加内容过来
    public RecyclerView mRvWare;
    public FrameLayout mLayoutBtnFlag;

    /**
     * courseId, unitId, wareId and wareType come from the Intent; courseIcon, courseName and
     * countText are set only by a successful loadCourseNote, which also overwrites wareType, so
     * they stay null on the course path.
     */
    public String countText, courseId, unitId, wareId, wareType, courseIcon, courseName;

    /**
     * Set to true only in the membership callback and never reset here, so it stays false when the
     * request fails or the end time has passed.
     */
    public boolean member = false;//是否会员
    public boolean fromExtra = false;//是否是查看附加题

    public WareAdapter adapter;
    public boolean flagHidden = false;
    public List<FlagListener> flagListeners = new ArrayList<>();

    /**
     * Replaced wholesale on each successful load and handed to a new WareAdapter; countText is
     * derived from its size.
     */
    public ArrayList<DataMap> items;

    /**
     * Opens the note view: fromExtra is true and unit, ware and type are empty, so getUnitId and
     * getWareId return 0 and initViews takes the loadCourseNote branch, which needs only courseId.
     */
    public static void start(BaseActivity context, String courseId) {
        start(context, courseId, "", "", "", true);
    }

    public static void start(BaseActivity context, String courseId, String unitId, String wareId, String wareType, boolean fromExtra) {
        Intent intent = new Intent(context, WareActivity.class);
        intent.putExtra(EXTRAS_STRING_COURES_ID, courseId);
        intent.putExtra(EXTRAS_STRING_COURES_UNIT_ID, unitId);
        intent.putExtra(EXTRAS_STRING_COURES_WARE_ID, wareId);
        intent.putExtra(EXTRAS_STRING_COURES_WARETYPE, wareType);
        intent.putExtra(EXTRAS_BOOLEAN, fromExtra);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, "", R.style.ZLoadingDialog);
        courseId = getIntent().getStringExtra(EXTRAS_STRING_COURES_ID);
        unitId = getIntent().getStringExtra(EXTRAS_STRING_COURES_UNIT_ID);
        wareId = getIntent().getStringExtra(EXTRAS_STRING_COURES_WARE_ID);
        wareType = getIntent().getStringExtra(EXTRAS_STRING_COURES_WARETYPE);
        fromExtra = getIntent().getBooleanExtra(EXTRAS_BOOLEAN, false);
    }

    @Override
    public void initViews() {
        // When the network is unavailable only the alert is shown; neither membership nor content is
        // requested, so the list stays empty.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.toast_network_error, this, 1);
        } else {
            WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
            // The content load is chained inside this callback so that it starts only after member
            // is known.
            SuccessCallback listener = response -> {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject object = jsonObject.getJSONObject("data");
                    // memberEndTime is in seconds and is compared with the clock divided by 1000;
                    // e.g. a clock of 500000 ms gives 500, so an end time of 600 makes member
                    // true, while a blank or missing value stays 0 and never does.
                    long memberEndTime = 0;
                    String memberEndTimeStr = object.getString("memberEndTime");
                    if (memberEndTimeStr != null && !TextUtils.isEmpty(memberEndTimeStr.trim())) {
                        memberEndTime = Long.parseLong(memberEndTimeStr);

                    }
                    if (System.currentTimeMillis() / 1000 < memberEndTime) {
                        member = true;
                    }
                    if (fromExtra) {
                        loadCourseNote();
                    } else {
                        loadCourse();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            new ApiRequest("/api/1/user/usercharge", hashMap, null, null, null, listener, null, null, null, null, null).get();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ware;
    }

    public final void loadCourse() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.toast_network_error, this, 1);
            return;
        }
        showLoading();
        // Ids are joined in a fixed order; e.g. course 12, unit 3, type 1 and ware 45 give
        // /api/1/course/start/12/3/1/45.
        String path = "/api/1/course/start/" + courseId + "/" + unitId + "/" + wareType + "/" + wareId;
        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        SuccessCallback listener = response -> {
            dismissLoading();
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
            String code = jsonObject.getString("code");
            if (code.equals("200")) {
                // The parser takes the raw response through its data field and builds the DataMap
                // list from it.
                BaseDataSet mDataSet = new CourseReplyParser();
                mDataSet.data = response;
                items = mDataSet.getItems();

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                // 0 is HORIZONTAL and replaces the VERTICAL passed to the constructor, so together
                // with PagerSnapHelper each swipe settles on one ware.
                linearLayoutManager.setOrientation(0);
                //设置布局管理器
                mRvWare.setLayoutManager(linearLayoutManager);
                //帮助对齐
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(mRvWare);
                adapter = new WareAdapter(WareActivity.this, items);
                mRvWare.setAdapter(adapter);
                // Shows the flag button and tells the FlagListeners it is visible; in the note
                // view the call does nothing.
                setFlagHidden(false);
            } else {
                MessageDialogs.showLong(this, jsonObject.getString("msg"));
            }
        };
        new ApiRequest(path, hashMap, null, null, null, listener, null, null, null, null, null).get();
    }

    public final void loadCourseNote() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.toast_network_error, this, 1);
            return;
        }
        showLoading();

        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        // e.g. courseId 12 gives /api/1/course/note/info/12; unlike loadCourse, this request is
        // sent as a POST.
        String path = AlertUtil.newBuilder("/api/1/course/note/info/").append(courseId).toString();
        SuccessCallback listener = response -> {
            dismissLoading();
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
            String code = jsonObject.getString("code");
            if (code.equals("200")) {
                BaseDataSet mDataSet = new CourseNoteParser();
                mDataSet.data = response;
                items = mDataSet.getItems();

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                linearLayoutManager.setOrientation(0);
                //设置布局管理器
                mRvWare.setLayoutManager(linearLayoutManager);
                //帮助对齐
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(mRvWare);
                adapter = new WareAdapter(WareActivity.this, items);
                mRvWare.setAdapter(adapter);
                setTitle(getResources().getString(R.string.title_mycourse_note_detail));

                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                // From here on, getWareType returns the response's courseType instead of the
                // Intent value.
                wareType = jsonObject1.getString("courseType");
                courseIcon = jsonObject1.getString("courseIcon");
                courseName = jsonObject1.getString("name");
                countText = getResources().getString(R.string.my_course_pager_plan_item_sub_text, items.size());
            } else {
                MessageDialogs.showLong(this, jsonObject.getString("msg"));
            }
        };
        new ApiRequest(path, hashMap, null, null, null, listener, null, null, null, null, null).post();
    }

    public boolean isFromExtra() {
        return fromExtra;
    }

    public boolean isMember() {
        return member;
    }

    /**
     * A null or empty id reads as 0; any other non-numeric text makes Long.parseLong throw
     * NumberFormatException. getCourseId and getUnitId follow the same rule.
     */
    public long getWareId() {
        if (wareId == null || TextUtils.isEmpty(wareId)) {
            return 0L;
        }
        return Long.parseLong(wareId);
    }

    public String getCountText() {
        return countText;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getWareType() {
        return wareType;
    }

    public long getCourseId() {
        if (courseId == null || TextUtils.isEmpty(courseId)) {
            return 0L;
        }
        return Long.parseLong(courseId);
    }

    public long getUnitId() {
        if (unitId == null || TextUtils.isEmpty(unitId)) {
            return 0L;
        }
        return Long.parseLong(unitId);
    }

    public void dismissLoading() {

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {

        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    /**
     * Unlike setFlagHidden(false), this shows the button without notifying the FlagListeners.
     */
    public void showFlagButton() {
        if (fromExtra) {
            //从附加题过来不需要redo
            return;
        }
        this.flagHidden = false;
        mLayoutBtnFlag.setVisibility(View.VISIBLE);
        mLayoutBtnFlag.setOnClickListener(flagClickListener);
    }

    /**
     * Changes only visibility: flagHidden and the click listener stay as they were, and fromExtra
     * is not checked.
     */
    public void setFlagVisible(boolean isVisible) {

        if (isVisible) {
            mLayoutBtnFlag.setVisibility(View.VISIBLE);
        } else {
            mLayoutBtnFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding also removes the click listener so a hidden button cannot fire, and showing
     * reattaches flagClickListener. In the note view the whole call is skipped, listeners
     * included.
     */
    public void setFlagHidden(boolean flagHidden) {
        if (fromExtra) {
            //从附加题过来不需要redo
            return;
        }
        this.flagHidden = flagHidden;
        if (flagHidden) {
            mLayoutBtnFlag.setVisibility(View.GONE);
            mLayoutBtnFlag.setOnClickListener(null);
        } else {
            mLayoutBtnFlag.setVisibility(View.VISIBLE);
            mLayoutBtnFlag.setOnClickListener(flagClickListener);
        }

        // Listeners run in the order they were added; one added twice is notified twice.
        if (flagListeners.size() > 0) {
            for (FlagListener listener : flagListeners) {
                listener.onFlagChanged(flagHidden);
            }
        }
    }

    /**
     * Initialised with the object, so it exists before showFlagButton or setFlagHidden attach it.
     * A member's click hides the flag, which also removes this listener; anyone else is sent to
     * SubscribeActivity and the flag stays.
     */
    public View.OnClickListener flagClickListener = v -> {
        if (isMember()) {

            setFlagHidden(true);
        } else {

            SubscribeActivity.start((Activity) WareActivity.this);
        }
    };

    /**
     * Null is ignored; duplicates are kept, and nothing here removes a listener.
     */
    public void addListener(FlagListener listener) {
        if (listener != null) {
            flagListeners.add(listener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all video and playlist audio whenever the screen leaves the foreground, not only
        // on destroy.
        JCVideoPlayer.releaseAllVideos();
        AudioPlaylistPlayer.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            JCVideoPlayer.releaseAllVideos();
            AudioPlaylistPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The rows' note entries (WareDetailAdapter): the note button, shown while the rows in view
     * take notes, turns edit mode on and off, and the adapter shows an entry on each row in edit
     * mode.
     */
    public boolean editMode;
    public EditModeListener editModeListener;

    public void initEditState() {
        // Each click flips editMode through setEditMode, so the button's selected state and the
        // listener follow it.
        findViewById(R.id.btn_note).setOnClickListener(v -> setEditMode(!editMode));
    }

    public void setNoteEnabled(boolean enabled) {
        // In the note view the button stays gone whatever value is passed.
        findViewById(R.id.btn_note).setVisibility(enabled && !fromExtra ? View.VISIBLE : View.GONE);
    }

    /**
     * Updates the field, then the button's selected look, then the listener; the listener is told
     * even when the value does not change.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        findViewById(R.id.btn_note).setSelected(editMode);
        if (editModeListener != null) {
            editModeListener.onEditModeChange(editMode);
        }
    }

    public void setOnEditModeChangeListener(EditModeListener listener) {
        editModeListener = listener;
    }

    /** Rows are drawn plain, each above its divider. */
    public boolean isCardStyle() {
        return false;
    }

    public boolean isDividerVisible() {
        return true;
    }

    public interface EditModeListener {
        void onEditModeChange(boolean isEdit);
    }

    /**
     * 标记按钮的隐藏状态变化时
     */
    public interface FlagListener {

        /**
         * Receives the new flagHidden value: true once the button is hidden, false once it is
         * shown.
         */
        void onFlagChanged(boolean isChange);
    }
}
