/*
 * Click listener that closes the current screen by finishing the activity it gets from its
 * LiveWareNavigationAdapter on every click.
 */
package app.ui.adapter;

import android.view.View;

/**
 * 点击回退，关闭页面
 */

public class BackClickListener implements View.OnClickListener {
    public final LiveWareNavigationAdapter adapter;


    public BackClickListener(LiveWareNavigationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LiveWareNavigationAdapter.getActivity(adapter).finish();
    }

}
