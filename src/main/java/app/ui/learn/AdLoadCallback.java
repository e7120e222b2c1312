package app.ui.learn;

import android.app.Application;
import android.os.RemoteException;

import a.w.M;
import app.course.parse.VideoListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;

import c.n.b.b.a.c_2;
import c.n.b.b.a.d_2;
import c.n.b.b.c.f.e_2;
import c.n.b.b.f.a.Ue;
import c.n.b.b.f.a.XZ;
import c.n.b.b.f.a.cc;
import c.n.b.b.f.a.faa;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * On a 200 response, stores total and materials, then starts a native ad load. The list adapter is
 * set only when NativeAdListener receives the ad.
 */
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
            // total arrives as a string. A non-numeric value throws NumberFormatException out of
            // this callback, because nothing here catches it.
            MaterialListFragment.setTotal(fragment, Integer.parseInt(data.getString("total")));
            BaseDataSet baseDataSet = new VideoListParser();
            baseDataSet.data = response;
            MaterialListFragment.setMaterials(fragment, baseDataSet.getItems());
            Application context = M.a();
            M.a((Object) context, (Object) "context cannot be null");
            faa adLoader =
                    XZ.a.c_4.a(context, "YOUR_AD_UNIT_ID", new Ue());
            // The listener keeps this callback to reach the fragment.
            NativeAdListener listener = new NativeAdListener(this);
            try {
                // never taken; declares the checked exception for the catch below
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.a(new cc(listener));
            } catch (RemoteException e) {
                // A failure to register the listener is only logged, and building the loader still
                // proceeds.
                e_2.d("Failed to add google native ad listener", e);
            }

            c_2 adLoader1;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader1 = new c_2(context, adLoader.da());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
                adLoader1 = null;
            }
            adLoader1.a(new d_2.a_2().a(), 3);
        } else {
            MessageDialogs.showLong(fragment.f(), jsonObject.getString("msg"));
        }
    }
}
