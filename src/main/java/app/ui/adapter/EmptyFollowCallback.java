/*
 * Success callback that takes a ShareAdapter and ignores both it and every result string.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class EmptyFollowCallback implements SuccessCallback {


    public EmptyFollowCallback(ShareAdapter shareAdapter){

    }
    @Override
    public void onSuccess(String result) {

    }
}
