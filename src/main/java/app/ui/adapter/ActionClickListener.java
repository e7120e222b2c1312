/*
 * On each click, passes the adapter, subject id, subject type and extra string captured at
 * construction to the static FeedAdapter.shareWithId. A row's share target is therefore fixed when
 * its listener is built.
 */
package app.ui.adapter;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final FeedAdapter owner;
    public final String subjectId;
    public final String subjectType;
    public final String extra;

    public ActionClickListener(FeedAdapter owner, String subjectId, String subjectType, String extra) {
        this.owner = owner;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        FeedAdapter.shareWithId(owner, subjectId, subjectType, extra);
    }
}
