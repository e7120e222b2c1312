/*
 * Shows selectable course labels fetched from the server and saves the user's choice. When the
 * network is up, init requests the label list and LabelFetchCallback handles the reply.
 * renderLabels then builds one tappable TextView per entry of labelList inside the flow layout,
 * marking as selected any ids stored under the "labelIds" preference. labelList and
 * selectedLabelIds are public shared state, and each listener and callback here is constructed
 * with this activity; saveSelectedLabels posts selectedLabelIds as a JSON body. The view fields
 * are assigned by LabelActivity_ViewBinding, so binding must happen before renderLabels runs.
 */
package com.example.ins.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import common.util.AppUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.dialog2.InfoTextDialog;
import app.ui.listener.LabelConfirmClickListener;
import app.ui.listener.LabelFetchCallback;
import app.ui.listener.LabelSubmitCallback;
import app.ui.listener.LabelToggleClickListener;
import app.util.SharedPrefs;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LabelBean;
import com.example.ins.ui.widget.FlowLayout;
import common.util.AlertUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 选择课程标签
 */
public class LabelActivity extends BaseActivity {

    /**
     * Counter of selected over total labels, for example "2/10", written by renderLabels.
     */
    public AppCompatTextView mTvLabelNum;
    /**
     * Container that renderLabels empties and refills with one chip per label.
     */
    public FlowLayout mFlowLabel;
    /**
     * Select button, which turns red and shows the complete text once a stored label id matches a
     * chip.
     */
    public AppCompatTextView mSelectLabel;
    /**
     * Labels in display order; a chip's position in this list is the index handed to its
     * LabelToggleClickListener.
     */
    public List<LabelBean> labelList = new ArrayList<>();
    /**
     * Ids chosen so far; renderLabels replaces them wholesale with the stored set, and
     * saveSelectedLabels sends them as the "ids" array.
     */
    public List<String> selectedLabelIds = new ArrayList<>();
    /**
     * Null until selectLabel runs, and kept so getLabelSelectDialog can return the dialog created
     * there.
     */
    public InfoTextDialog labelSelectDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_label;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        /*
         * 进度框
         * */
        loadingDialog = new LoadingDialog(this, "", R.style.propress_dialog);

        // With no network only a toast is shown, so nothing is fetched and labelList stays as it
        // was.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.connect_net_work, this, 1);
        } else {
            /*
             * 获取课程标签
             * */
            WeakHashMap<String, Object> params = AlertUtil.createParams(loadingDialog);

            LabelFetchCallback callback = new LabelFetchCallback(this);

            // GET to the label classify endpoint, carrying the params built from loadingDialog;
            // LabelFetchCallback receives the reply and every other argument is null.
            ApiRequest request = new ApiRequest("/api/1/categoryGroupClassify", params, null, null, null, callback, null, null, null, null, null);
            request.get();
        }
    }

    public void selectLabel() {
        // Confirmation dialog titled with the warm-prompt string whose confirm action is
        // LabelConfirmClickListener; storing it in the field lets other code reach it through the
        // getters.
        labelSelectDialog = new InfoTextDialog(this, "", R.style.AppTheme, new LabelConfirmClickListener(this), getResources().getString(R.string.text_warm_prompt));
        labelSelectDialog.show();
    }

    //刷新label标签
    public final void renderLabels() {
        // One LayoutParams instance with 20/15 px margins is shared by every chip added below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 15, 20, 15);
        //如果已经添加过子view  清除全部
        if (mFlowLabel != null) {
            mFlowLabel.removeAllViews();
        }
        for (int i = 0; i < labelList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setPadding(30, 10, 30, 10);
            textView.setText(labelList.get(i).getName());
            textView.setMaxEms(10);
            textView.setSingleLine();
            textView.setTextColor(Color.parseColor("#1A1A1A"));
            textView.setTextSize(14);
            // Every chip starts in the unchecked style; the block below switches it to the red
            // style only when its id is in the stored set.
            textView.setBackgroundResource(R.drawable.item_unchecked_label_bg);
            textView.setLayoutParams(params);
            mFlowLabel.addView(textView, params);

            /*
             * 设置监听
             * */
            textView.setOnClickListener(new LabelToggleClickListener(this, i, textView));

            // 对已选择的进行变色
            if (SharedPrefs.getStringSet("labelIds") != null) {
                // For each chip whose id is in the stored set, the label is flagged selected and
                // the counter uses the stored set's size, so 2 stored ids over 10 labels reads
                // "2/10".
                Set<String> set = SharedPrefs.getStringSet("labelIds");

                for (String labelId : set) {
                    if (labelId.equals(labelList.get(i).getId())) {
                        labelList.get(i).setSelected(true);
                        mTvLabelNum.setText(set.size() + "/" + labelList.size());
                        textView.setBackgroundResource(R.drawable.common_btn_bg_red_high);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        mSelectLabel.setBackgroundResource(R.drawable.common_btn_bg_red_high);
                        AlertUtil.setTextRes(this, R.string.text_complete, mSelectLabel);
                        // The list is replaced by the whole stored set rather than appended to, so
                        // several matching chips still leave one copy of each id.
                        selectedLabelIds.clear();
                        selectedLabelIds.addAll(set);
                    }
                }
            } else {
                // With no stored set the counter reads "0/" plus the total, for example "0/10",
                // and is rewritten with the same text on each pass.
                mTvLabelNum.setText(AlertUtil.newBuilder("0/").append(labelList.size()).toString());
            }
        }
    }

    /**
     * Wraps the selected ids as {"ids":[...]} and sends them in a JSON POST to the save endpoint.
     * The loading dialog is shown first, and LabelSubmitCallback gets the reply; an empty
     * selection still posts an empty array.
     */
    public final void saveSelectedLabels() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < selectedLabelIds.size(); i++) {
            array.add(selectedLabelIds.get(i));
        }
        JSONObject data = new JSONObject();
        data.put("ids", array);

        loadingDialog.show();

        // Plain empty map: unlike the fetch in init, this request is not built through
        // createParams.
        WeakHashMap<String, Object> params = new WeakHashMap<>();

        String body = data.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);

        LabelSubmitCallback labelSubmitCallback = new LabelSubmitCallback(this);

        ApiRequest submitRequest = new ApiRequest("/api/1/user/categoryGroup/save", params, null, null, null, labelSubmitCallback, null, null, requestBody, null, null);

        submitRequest.post();
    }

    public List<LabelBean> getLabelList() {
        return labelList;
    }

    public List<String> getSelectedLabelIds() {
        return selectedLabelIds;
    }

    public InfoTextDialog getLabelSelectDialog() {
        return labelSelectDialog;
    }

    public LoadingDialog getProgressDialog() {
        return loadingDialog;
    }

    /**
     * Static forms of the getters that take the activity as an argument; they read the same fields
     * as the instance methods.
     */
    public static List<LabelBean> getLabelList(LabelActivity activity) {
        return activity.labelList;
    }

    public static List<String> getSelectedLabelIds(LabelActivity activity) {
        return activity.selectedLabelIds;
    }

    public static InfoTextDialog getLabelSelectDialog(LabelActivity activity) {
        return activity.labelSelectDialog;
    }

    public static LoadingDialog getProgressDialog(LabelActivity activity) {
        return activity.loadingDialog;
    }

    public static LoadingDialog getLoadingDialog(LabelActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Static entry points that re-render or submit on the given activity.
     */
    public static void refreshLabels(LabelActivity activity) {
        activity.renderLabels();
    }

    public static void submitLabels(LabelActivity activity) {
        activity.saveSelectedLabels();
    }
}
