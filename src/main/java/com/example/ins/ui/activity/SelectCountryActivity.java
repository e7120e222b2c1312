/*
 * Country picker screen. init creates a loading dialog and, when online, requests the region list
 * from "/api/1/regioninfo" with SelectCountryCallback as the handler. The static getters and
 * setters expose countries, the adapter, the layout manager and the dialog to that callback. The
 * letter side bar jumps the list to the first country for the touched letter once the adapter and
 * layout manager are set.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.LoadingDialog;
import app.net.ApiRequest;
import app.ui.adapter.CountryAdapter;
import app.ui.listener.SelectCountryCallback;

import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.Country;
import com.example.ins.view.HintSideBar;
import com.example.ins.view.SideBar;

import common.util.AlertUtil;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class SelectCountryActivity extends BaseActivity implements SideBar.LetterChangedListener {

    public RecyclerView mRvCountryList;
    public HintSideBar mHintSideBar;
    /**
     * Starts empty; the static getter gives it to the request callback.
     */
    public List<Country> countries = new ArrayList<>();
    /**
     * Null until set through setAdapter, so letter taps do nothing before then.
     */
    public CountryAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int getLayoutResId() {
        return 2131492960;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before the network check, so the dialog exists whether or not the request is
        // sent.
        loadingDialog = new LoadingDialog(this,"",2131820779);
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, 2131755397, this, 1);
        } else {
            // The loading dialog goes into the request parameters.
            WeakHashMap<String, Object> params = AlertUtil.createParams(loadingDialog);
            new ApiRequest("/api/1/regioninfo", params, null, null, null,
                    new SelectCountryCallback(this), null, null, null, null, null).get();
        }
        // Registered even when offline, so letter taps arrive but are ignored while adapter or
        // layoutManager is null.
        mHintSideBar.setOnChooseLetterChangedListener(this);
    }

    @Override
    public void onLetterChanged(String letter) {
        if (adapter == null || layoutManager == null) {
            return;
        }
        int firstUpPos = adapter.positionForLetter(letter.charAt(0));
        if (firstUpPos == -1) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(firstUpPos, 0);
    }

    @Override
    public void onTouchReleased() {

    }


    /**
     * Static accessors let code outside the class read and replace this activity's list state.
     */
    public static LoadingDialog getLoadingDialog(SelectCountryActivity activity) {
        return activity.loadingDialog;
    }

    public static List<Country> getCountries(SelectCountryActivity activity) {
        return activity.countries;
    }

    public static CountryAdapter getAdapter(SelectCountryActivity activity) {
        return activity.adapter;
    }

    public static void setAdapter(SelectCountryActivity activity, CountryAdapter adapter) {
        activity.adapter = adapter;
    }

    public static LinearLayoutManager getLayoutManager(SelectCountryActivity activity) {
        return activity.layoutManager;
    }

    public static void setLayoutManager(SelectCountryActivity activity, LinearLayoutManager layoutManager) {
        activity.layoutManager = layoutManager;
    }
}
