package app.ui.adapter;

import android.view.View;

/**
 * Sends the captured text to the post adapter's share-URL step on every click.
 */
public class TextClickListener implements View.OnClickListener {
    public final PostAdapter presenter;
    public final String text;

    public TextClickListener(PostAdapter postAdapter, String text) {
        this.presenter = postAdapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        presenter.requestShareUrls(text);
    }
}
