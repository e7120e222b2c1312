/*
 * Handles a material-list response. On code 200 it stores the total and the parsed items on the
 * MaterialListFragment, then starts a native ad load. Its NativeAdListener later builds the list's
 * FeedAdapter from those stored items, so the items must be set before the load starts. Any other
 * code shows the server's msg text in a long message dialog.
 */
package app.ui.learn;

import android.app.Application;
import android.os.RemoteException;

import common.util.AppUtils;
import app.course.parse.VideoListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;

import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class AdLoadCallback implements SuccessCallback {

    public final MaterialListFragment fragment;

    public AdLoadCallback(MaterialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject jsonObject = JSON.parseObject(response);
        if (jsonObject.getInteger("code") == 200) {
            JSONObject data = jsonObject.getJSONObject("data");
            // total is read from data as a string and parsed; if it is missing or not numeric,
            // Integer.parseInt throws before any items are stored.
            MaterialListFragment.setTotal(fragment, Integer.parseInt(data.getString("total")));
            BaseDataSet baseDataSet = new VideoListParser();
            baseDataSet.data = response;
            MaterialListFragment.setMaterials(fragment, baseDataSet.getItems());
            Application context = (Application) AppUtils.getApp();
            AdLoader.Builder adLoader =
                    new AdLoader.Builder(context, "YOUR_AD_UNIT_ID");
            // The listener holds this callback so it can reach the same fragment when an ad
            // arrives.
            NativeAdListener listener = new NativeAdListener(this);
            try {
                // never taken; declares the checked exception for the catch below
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.forUnifiedNativeAd(listener);
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to add google native ad listener", e);
            }

            AdLoader adLoader1;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader1 = adLoader.build();
            } catch (RemoteException e) {
                Log.e("Ads", "Failed to build AdLoader.", e);
                adLoader1 = null;
            }
            // Asks for up to three native ads with a default request.
            adLoader1.loadAds(new AdRequest.Builder().build(), 3);
        } else {
            MessageDialogs.showLong(fragment.getActivity(), jsonObject.getString("msg"));
        }
    }
}
