package app.ui.adapter;

import android.view.View;

public class TextClickListener2 implements View.OnClickListener
{
    final public PostAdapter2 owner;
    final public String shareId;

    public TextClickListener2(PostAdapter2 owner,String shareId)
    {
        this.owner=owner;
        this.shareId=shareId;
    }

    /**
     * Passes only the share id captured when the listener was built.
     */
    @Override
    public void onClick(View v) {
        owner.requestShareUrls(shareId);
    }
}
