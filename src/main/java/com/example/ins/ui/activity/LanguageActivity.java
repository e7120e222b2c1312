/*
 * Lists the available languages in a RecyclerView. init only creates the progress dialog.
 * initViews then issues a GET for the language data when the network is up, with the reply going
 * to LanguageLoadCallback. languageData holds whatever adapter is set through setLanguageData.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.adapter.LanguageAdapter;
import app.ui.listener.LanguageLoadCallback;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import common.util.AlertUtil;
import common.util.AppUtils;

import java.util.WeakHashMap;

/**
 * 选择语言
 */
public class LanguageActivity extends BaseActivity {

    /**
     * Assigned by LanguageActivity_ViewBinding.
     */
    public RecyclerView mRvLanguageList;

    public LanguageAdapter languageData;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_language;
    }

    /**
     * Only the progress dialog is created here. initViews passes loadingDialog to createParams, so it
     * expects this to have run first.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        /*
         * 进度框
         * */
        loadingDialog = new LoadingDialog(this, "", R.style.propress_dialog);
    }

    @Override
    public void initViews() {
        // Without network only a toast appears and no request is made.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, R.string.connect_net_work, this, 1);
        } else {
           /*
         * 请求语言数据
         * */
            String url = "/api/1/language";

            WeakHashMap<String, Object> params = AlertUtil.createParams(loadingDialog);

            LanguageLoadCallback callback = new LanguageLoadCallback(this);

            // Only the URL, params and callback are passed; the remaining arguments of this GET
            // are null.
            ApiRequest request = new ApiRequest(url, params, null, null, null, callback, null, null, null, null, null);

            request.get();
        }
    }

    public LanguageAdapter getLanguageData() {
        return languageData;
    }

    public void setLanguageData(LanguageAdapter languageData) {
        this.languageData = languageData;
    }

    public LoadingDialog getProgressDialog() {
        return loadingDialog;
    }

}
