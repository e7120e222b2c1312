/*
 * Shows a login verification code fetched from the server, with its validity in minutes. Pulling
 * to refresh gets a new code. init creates the loading dialog, sets up the swipe layout and runs
 * the first loadVerifyCode. onRefresh shows the spinner and posts a LoginCodeRefreshTask after
 * 2000 ms. refreshCode lets other classes start loadVerifyCode through an activity reference.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.listener.LoginCodeRefreshTask;
import app.ui.dialog2.MessageDialogs;

import common.util.AlertUtil;
import common.util.AppUtils;

import java.util.WeakHashMap;

/**
 * 登录验证码
 */
public class LoginCodeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.swipe_code) public SwipeRefreshLayout mSwipeCode;
  @BindView(R.id.tv_login_code) public TextView mTvLoginCode;
  @BindView(R.id.tv_text_overdue_time) public TextView mTvTextOverdueTime;

  public static void refreshCode(LoginCodeActivity activity) {
    activity.loadVerifyCode();
  }

  //请求验证码
  public final void loadVerifyCode() {
    // Without a network only a toast is shown and no request is sent.
    if (!AppUtils.isNetworkAvailable(this)) {
      AlertUtil.showToast(this, R.string.unnetwork, this, 1);
      return;
    }
    WeakHashMap<String, String> params = AlertUtil.createParams(loadingDialog);
    SuccessCallback callback = (s) -> {
      // The dialog is dismissed before parsing, so it closes for success and error codes alike.
      loadingDialog.dismiss();
      JSONObject json = JSON.parseObject(s);
      if (json.getInteger("code") == 200) {
        JSONObject data = json.getJSONObject("data");
        String verifyCode = data.getString("verifyCode");
        mTvLoginCode.setText(verifyCode);

        int second = data.getInteger("validitySecond");
        String time = getResources().getString(R.string.loginOverdueTime);
        // validitySecond becomes whole minutes by integer division before formatting: 300 gives 5,
        // 90 gives 1, 59 gives 0.
        mTvTextOverdueTime.setText(String.format(time, second / 60));
      } else {
        MessageDialogs.showLong(this, json.getString("msg"));
      }
    };
    new ApiRequest("/api/1/user/login/verify/load", params, null, null, null, callback, null, null, null, null, null)
        .post();
  }

  @Override public int getLayoutResId() {
    return R.layout.login_code;
  }

  /**
   * loadingDialog must exist before loadVerifyCode(), because both createParams and the callback use
   * it.
   */
  @Override public void init(Bundle instance) {
    loadingDialog = new LoadingDialog(this, "", R.style.CustomProgressDialog);

    mSwipeCode.setColorSchemeResources(android.R.color.holo_blue_bright,
        android.R.color.holo_orange_light, android.R.color.holo_red_light);
    // The refresh indicator scales in and moves between offsets 120 and 300 pixels.
    mSwipeCode.setProgressViewOffset(true, 120, 300);
    mSwipeCode.setOnRefreshListener(this);

    loadVerifyCode();
  }

  @Override public void onRefresh() {
    mSwipeCode.setRefreshing(true);
    // The refresh task is posted to the shared handler with a 2000 ms delay instead of fetching at
    // once.
    AppUtils.getHandler().postDelayed(new LoginCodeRefreshTask(this), 2000);
  }
}
