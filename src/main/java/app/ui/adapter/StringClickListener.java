/*
 * Sends its stored string to ShareAdapter.startShareUrls together with the owner adapter on every
 * click. The string is fixed when the listener is created.
 */
package app.ui.adapter;

import android.view.View;

public class StringClickListener implements View.OnClickListener {
    public final ShareAdapter owner;
    public final String value;

    public StringClickListener(ShareAdapter owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
                ShareAdapter.startShareUrls(owner, value);
    }
}
