/*
 * Closes the photo viewer: a tap on a page logs under the pager's tag and finishes the activity
 * the pager was built with.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;

public class PhotoCloseListener implements View.OnClickListener {
    public final PhotoPagerAdapter pager;

    public PhotoCloseListener(PhotoPagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View it) {
        Log.d(PhotoPagerAdapter.TAG, "onClick: ");
        pager.activity.finish();
    }
}
