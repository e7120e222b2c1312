package app.ui.adapter;

import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

/**
 * Gives the post adapter this row's type and id for the share, and sends the captured text to its
 * share-URL step on every click.
 */
public class TextClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final String text;
    public final DataMap item;

    public TextClickListener(PostAdapter postAdapter, String text, DataMap item) {
        this.adapter = postAdapter;
        this.text = text;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PostAdapter.setShareId(adapter, (String) item.getValue(DataKey.SUBJECTID));
        PostAdapter.setUserId(adapter, (String) item.getValue(DataKey.SUBJECTTYPE));
        adapter.requestShareUrls(text);
    }
}
