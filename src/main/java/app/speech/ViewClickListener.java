/*
 * Click handler that adds the dialog task's text to favourites through the WordBridge.
 */
package app.speech;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {

    public ViewClickListener(final ShowDialogTask t) {
        this.task = t;
    }

    @Override
    public void onClick(final View v) {
        task.host.addFavorite(task.text);
    }

    public final ShowDialogTask task;
}
