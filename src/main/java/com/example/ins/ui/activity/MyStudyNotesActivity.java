/*
 * Shows the user's study notes in a vertical list with a fixed header and footer. init creates the
 * adapter around an empty noteList. initViews checks the network and posts to
 * /api/1/course/note/list with no body, then gives the records to the adapter or shows the server
 * message. The inherited loadingDialog is created in init and dismissed at the end of the reply
 * callback.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.LoadingDialog;
import app.net.callback.SuccessCallback;
import app.net.ApiRequest;
import app.ui.adapter.StudyNoteAdapter;
import app.ui.dialog2.MessageDialogs;
import common.util.AlertUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.MyStudyNoteBean;
import com.example.ins.ui.bean.MyStudyNoteDataBean;
import com.example.ins.ui.bean.MyStudyNoteDataRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class MyStudyNotesActivity extends BaseActivity {
    public RecyclerView mRecyclerView;
    public List<MyStudyNoteDataRecordBean> noteList;
    public StudyNoteAdapter noteAdapter;

    static {
        MyStudyNotesActivity.class.getSimpleName();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyStudyNotesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        // With no network only a toast is shown, and no request is made.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.net_error, this, 1);
        } else {
            WeakHashMap params = new WeakHashMap<>();
            SuccessCallback callback = (re) -> {
                JSONObject object = JSON.parseObject(re);
                if (object.getString("code").equals("200")) {
                    MyStudyNoteBean bean = AppUtils.fromJson(re, MyStudyNoteBean.class);
                    // Clears the adapter's current list before replacing noteList, so a null bean
                    // or null data leaves the adapter an empty list.
                    this.noteList.clear();
                    if (bean != null) {
                        MyStudyNoteDataBean data = bean.getData();
                        if (data != null) {
                            this.noteList = data.getRecords();
                        }
                    }

                    this.noteAdapter.setNewData(this.noteList);
                } else {
                    // A failure marks load-more as failed and shows the server's msg text.
                    this.noteAdapter.loadMoreFail();
                    MessageDialogs.showLong(this, object.getString("msg"));
                }

                this.loadingDialog.dismiss();
            };
            (new ApiRequest("/api/1/course/note/list", params, null, null, null, callback, null, null, null, null, null)).post();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_my_study_notes;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        this.loadingDialog = new LoadingDialog(this, "", R.style.dialog);
        this.noteList = new ArrayList();
        // 1 is LinearLayoutManager.VERTICAL.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.noteAdapter = new StudyNoteAdapter(this, this.noteList);
        TextView headerTextView = new TextView(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 below is Gravity.CENTER.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        headerTextView.setLayoutParams(params);
        headerTextView.setGravity(17);
        headerTextView.setPadding(20, 20, 20, 20);
        // The header and footer reuse the question board's string resources.
        AlertUtil.setTextRes(this, R.string.my_question_msg_board_header, headerTextView);
        this.noteAdapter.addHeaderView(headerTextView);
        TextView footerTextView = new TextView(this);
        RecyclerView.LayoutParams footParams = new RecyclerView.LayoutParams(-1, -2);
        footerTextView.setLayoutParams(footParams);
        footerTextView.setGravity(17);
        footerTextView.setText(this.getResources().getString(R.string.my_question_msg_board_footer));
        this.noteAdapter.addFooterView(footerTextView);
        this.mRecyclerView.setAdapter(this.noteAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
