package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.QuestionMsgBoardCreateActivity;
import com.example.ins.ui.activity.QuestionMsgBoardCreateActivity_ViewBinding;

public class QuestionMsgBoardSubmitClickListener extends b_2 {

    public final QuestionMsgBoardCreateActivity activity;

    public QuestionMsgBoardSubmitClickListener(QuestionMsgBoardCreateActivity_ViewBinding target, QuestionMsgBoardCreateActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the view to click(View), which the other QuestionMsgBoard listeners of this screen
     * share.
     */
    @Override
    public void a(View view) {
        activity.click(view);
    }
}
