/*
 * A second debounced listener for the comment reply screen. It also sends the clicked view to the
 * activity's click handler, which can then tell the views apart by the view it receives.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.CommentReplyActivity;
import com.example.ins.ui.activity.CommentReplyActivity_ViewBinding;

public class CommentReplyClickAlt extends DebouncingOnClickListener {
    public final CommentReplyActivity activity;
    public CommentReplyClickAlt(CommentReplyActivity_ViewBinding target, CommentReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
