/*
 * Click handler that takes the community adapter but does nothing on click.
 */
package app.ui.adapter;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {
    public NoopClickListener(CommunityPostAdapter communityPostAdapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
