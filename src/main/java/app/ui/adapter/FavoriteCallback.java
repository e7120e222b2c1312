/*
 * Success handler for ContentAdapter's favorite request; it keeps no state and ignores the
 * response.
 */
package app.ui.adapter;

import app.net.callback.SuccessCallback;

public class FavoriteCallback implements SuccessCallback {

    public FavoriteCallback(ContentAdapter adapter) {
    }

    @Override
    public void onSuccess(String s) {
    }
}
