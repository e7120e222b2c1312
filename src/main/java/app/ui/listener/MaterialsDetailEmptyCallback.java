/*
 * A success callback for MaterialsDetailActivity requests that ignores the response and stores no
 * state.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.MaterialsDetailActivity;

public class MaterialsDetailEmptyCallback implements SuccessCallback {
    public MaterialsDetailEmptyCallback(MaterialsDetailActivity activity) {}

    @Override
    public void onSuccess(String response) {

    }
}
