/*
 * Handles the response to a CourseUnitAdapter submit request: a true data.value refreshes the
 * activity and shows a short success string, and a missing data object shows the server's msg
 * instead.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class SubmitCallback implements SuccessCallback {
    public final CourseUnitAdapter fragment;

    public SubmitCallback(CourseUnitAdapter wa) {
        this.fragment = wa;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject obj = JSON.parseObject(response);
            JSONObject data = obj.getJSONObject("data");
            // Data present with value false shows nothing.
            if (data != null) {
                Boolean value = data.getBoolean("value");
                // A null value throws when unboxed here; the catch below logs it, as it does any
                // parse error, and nothing is shown.
                if (value) {
                    CourseUnitAdapter.getActivity(fragment).refresh();
                    Toast.makeText(CourseUnitAdapter.getActivity(fragment),
                            CourseUnitAdapter.getActivity(fragment).getResources().getString(2131755657),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(CourseUnitAdapter.getActivity(fragment), obj.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
