/*
 * Starts sharing a topic post: on click it sets the adapter's item id and type from the row's
 * DataMap, then asks the adapter for share URLs.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class TopicPostShareClickListener implements View.OnClickListener
{
    final public TopicPostAdapter owner;
    /**
     * Fixed at construction, so it stays the same even if the row's map changes later.
     */
    final public String shareId;
    final public DataMap item;

    public TopicPostShareClickListener(TopicPostAdapter owner,String shareId,DataMap item)
    {
        this.owner=owner;
        this.shareId=shareId;
        this.item=item;
    }

    /**
     * Gives the share this row's type and id, and passes the share id captured when the listener
     * was built.
     */
    @Override
    public void onClick(View v) {
        TopicPostAdapter.setItemId(owner, (String) item.getValue(DataKey.SUBJECTID));
        TopicPostAdapter.setItemType(owner, (String) item.getValue(DataKey.SUBJECTTYPE));
        owner.requestShareUrls(shareId);
    }
}
