/*
 * Another Butter Knife debounced listener for CommentReplyActivity; it forwards each accepted
 * click, along with its view, to the same click method as the first binding.
 */
package app.ui.listener;

import android.view.View;


import com.example.ins.ui.activity.CommentReplyActivity;
import com.example.ins.ui.activity.CommentReplyActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class CommentReplyActivityClickB extends DebouncingOnClickListener {
    public final CommentReplyActivity activity;

    public CommentReplyActivityClickB(CommentReplyActivity_ViewBinding binding,
                                      CommentReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity tells the two bindings apart only by the view passed here.
        activity.click(v);
    }
}
