/*
 * On a long press, opens the adapter's action sheet for the bound text. Returning true consumes
 * the event, so no ordinary click fires afterwards.
 */
package app.ui.adapter;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final CommentAdapter host;
    public final String text;

    public ItemLongClickListener(CommentAdapter commentAdapter, String text) {
        this.host = commentAdapter;
        this.text = text;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentAdapter.showActionSheet(host, text);
        return true;
    }
}
