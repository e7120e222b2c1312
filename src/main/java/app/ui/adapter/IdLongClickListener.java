/*
 * On long-press of a comment, records that comment's publisher on the adapter and opens the
 * adapter's more-actions dialog for its id.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class IdLongClickListener implements View.OnLongClickListener {
    public final DataMap data;
    public final CommentListAdapter adapter;

    public IdLongClickListener(CommentListAdapter feedAdapter2, DataMap data) {
        this.adapter = feedAdapter2;
        this.data = data;
    }


    @Override
    public boolean onLongClick(View view) {
        String id = (String) data.getValue(DataKey.ID);
        // The delete check reads the pressed comment's own publisher.
        adapter.publisherId = data.getValue(DataKey.PUBLISHERID);
        adapter.showMoreDialog(id);
        // Returning true consumes the long-press, so no click is also delivered.
        return true;
    }
}
