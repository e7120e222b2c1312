/*
 * Shows the user's questions from the server in a vertical list with a fixed header and footer.
 * init builds the adapter around an empty messageList. initViews checks the network and, if one is
 * available, fetches /api/1/question/list with a GET, then hands the result to the adapter or
 * shows the server message. The inherited loadingDialog is created in init and dismissed at the
 * end of the reply callback.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.LoadingDialog;
import app.net.callback.SuccessCallback;
import app.net.ApiRequest;
import app.ui.adapter.MyQuestionMsgBoardAdapter;
import app.ui.dialog2.MessageDialogs;
import common.util.AlertUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.MyQuestionMsgBoardBean;
import com.example.ins.ui.bean.MyQuestionMsgBoardDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class MyQuestionMsgBoardActivity extends BaseActivity {

    public RecyclerView mRecyclerView;
    public List<MyQuestionMsgBoardDataBean> messageList;
    public MyQuestionMsgBoardAdapter messageAdapter;

    static {
        MyQuestionMsgBoardActivity.class.getSimpleName();
    }

    /**
     * Launches the screen from another activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyQuestionMsgBoardActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initViews() {
        // Without a network only a toast is shown, and no request is made.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.net_error, this, 1);
        } else {
            WeakHashMap params = new WeakHashMap<>();
            SuccessCallback callback = re -> {
                JSONObject object = JSON.parseObject(re);
                if (object.getString("code").equals("200")) {
                    MyQuestionMsgBoardBean bean = AppUtils.fromJson(re, MyQuestionMsgBoardBean.class);
                    // Clears the list the adapter currently holds, then points messageList at the
                    // parsed data, so a null bean leaves the adapter an empty list.
                    messageList.clear();
                    if (bean != null) {
                        this.messageList = bean.getData();
                    }
                    this.messageAdapter.setNewData(messageList);
                } else {
                    // A failure marks load-more as failed and shows the server's msg text.
                    messageAdapter.loadMoreFail();
                    MessageDialogs.showLong(this, object.getString("msg"));
                }
                // Runs after both branches of the reply.
                loadingDialog.dismiss();
            };
            new ApiRequest("/api/1/question/list", params, null, null, null, callback, null, null, null, null, null).get();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_my_question_msg_board;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, "", R.style.dialog);
        messageList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MyQuestionMsgBoardAdapter(this, messageList);

        // The header is a full-width, centered text with 20 px padding on each side, and its text
        // comes from my_question_msg_board_header.
        TextView headerTextView = new TextView(this);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        headerTextView.setLayoutParams(params);
        headerTextView.setGravity(Gravity.CENTER);
        headerTextView.setPadding(20, 20, 20, 20);
        AlertUtil.setTextRes(this, R.string.my_question_msg_board_header, headerTextView);
        messageAdapter.addHeaderView(headerTextView);

        // The footer is a full-width, centered text taken from my_question_msg_board_footer.
        TextView footerTextView = new TextView(this);
        RecyclerView.LayoutParams footParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        footerTextView.setLayoutParams(footParams);
        footerTextView.setGravity(Gravity.CENTER);
        footerTextView.setText(getResources().getString(R.string.my_question_msg_board_footer));
        messageAdapter.addFooterView(footerTextView);

        mRecyclerView.setAdapter(messageAdapter);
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
