/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner; not served by Maven Central):
 * the page binder contract, as this app implements it.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes and fills the view of one banner page. */
public interface Holder<T> {
    /** Creates the page's view. */
    View createView(Context context);

    /** Shows the data of page {@code position} in the view made by createView. */
    void UpdateUI(Context context, int position, T data);
}
