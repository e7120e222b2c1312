package app.ui.adapter;

import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class TextClickListener2 implements View.OnClickListener
{
    final public PostAdapter2 owner;
    final public String shareId;
    final public DataMap item;

    public TextClickListener2(PostAdapter2 owner,String shareId,DataMap item)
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
        PostAdapter2.setItemId(owner, (String) item.getValue(DataKey.SUBJECTID));
        PostAdapter2.setItemType(owner, (String) item.getValue(DataKey.SUBJECTTYPE));
        owner.requestShareUrls(shareId);
    }
}
