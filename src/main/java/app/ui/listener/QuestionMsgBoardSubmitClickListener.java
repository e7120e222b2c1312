/*
 * Sends a debounced click to the same activity.click handler that the create-screen listener uses,
 * passing the view so the activity can branch on which control fired.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.QuestionMsgBoardCreateActivity;
import com.example.ins.ui.activity.QuestionMsgBoardCreateActivity_ViewBinding;

public class QuestionMsgBoardSubmitClickListener extends DebouncingOnClickListener {

    public final QuestionMsgBoardCreateActivity activity;

    public QuestionMsgBoardSubmitClickListener(QuestionMsgBoardCreateActivity_ViewBinding target, QuestionMsgBoardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
