/*
 * Lets a teacher log in with a username and password. The login button runs requestToken, which
 * posts client credentials to oauth/token and passes the response to LoginEmailOauthCallback.
 * loginWithPassword posts the trimmed username and password to /api/1/login/teacher and uses
 * LoginEmailLoginCallback. The static helpers loginWithAccount and getLoadingDialog give other
 * classes access to loginWithPassword and the loading dialog through an activity reference.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.listener.LoginEmailLoginCallback;
import app.ui.listener.LoginEmailOauthCallback;

import common.util.AlertUtil;
import common.util.AppUtils;

import java.util.WeakHashMap;

/**
 * 邮箱登录
 */
public class LoginEmailActivity extends BaseActivity {

  @BindView(R.id.edit_user_name) public AppCompatEditText mEditUserName;
  @BindView(R.id.edit_password) public AppCompatEditText mEditPassword;

  public static void loginWithAccount(LoginEmailActivity activity) {
    activity.loginWithPassword();
  }

  public static LoadingDialog getLoadingDialog(LoginEmailActivity activity) {
    return activity.loadingDialog;
  }

  /**
   * 认证
   */
  public void requestToken() {
    // Without a network only a toast is shown and the token request is skipped.
    if (!AppUtils.isNetworkAvailable(this)) {
      AlertUtil.showToast(this, R.string.unnetwork, this, 1);
      return;
    }

    // The grant fields are copied into a second map. That copy goes in the same argument slot that
    // params uses in the other requests.
    WeakHashMap<String, String> params = new WeakHashMap<>();
    params.put("grant_type", "client_credentials");
    params.put("client_id", "YOUR_CLIENT_ID");
    params.put("client_secret", "YOUR_CLIENT_SECRET");

    WeakHashMap<String, String> headers = new WeakHashMap<>();
    headers.putAll(params);
    LoginEmailOauthCallback callback = new LoginEmailOauthCallback(this);
    new ApiRequest("oauth/token", headers, null, null, null, callback, null, null, null, null, null).post();
  }

  //用户名和密码登录教师端用户
  public final void loginWithPassword() {
    if (!AppUtils.isNetworkAvailable(this)) {
      AlertUtil.showToast(this, R.string.unnetwork, this, 1);
      return;
    }
    WeakHashMap<String, String> params = AlertUtil.createParams(loadingDialog);
    // Both fields are trimmed, so leading and trailing spaces in the password are dropped too.
    params.put("username", mEditUserName.getText().toString().trim());
    params.put("password", mEditPassword.getText().toString().trim());
    LoginEmailLoginCallback callback = new LoginEmailLoginCallback(this);
    new ApiRequest("/api/1/login/teacher", params, null, null, null, callback, null, null, null, null, null).post();
  }

  /**
   * The button starts with the token request, not the password login.
   */
  @OnClick(R.id.btn_login) public void login() {
    requestToken();
  }

  @Override public int getLayoutResId() {
    return R.layout.login_email;
  }

  /**
   * loadingDialog is created here because loginWithPassword() passes it to createParams.
   */
  @Override public void init(Bundle instance) {
    loadingDialog = new LoadingDialog(this, "", R.style.CustomProgressDialog);
  }

  @Override public void initViews() {

  }
}
