package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.CommentReplyActivity;
import com.example.ins.ui.activity.CommentReplyActivity_ViewBinding;

/**
 * Forwards the bound view's click to CommentReplyActivity.click; the binding argument is not
 * stored.
 */
public class CommentReplyActivityClick extends b_2 {
    public final CommentReplyActivity activity;

    public CommentReplyActivityClick(CommentReplyActivity_ViewBinding binding,
                                     CommentReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.click(v);
    }
}
