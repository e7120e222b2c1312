package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.QuestionMsgBoardActivity;
import com.example.ins.ui.activity.QuestionMsgBoardActivity_ViewBinding;

public class QuestionMsgBoardClickListener extends b_2 {

    public final QuestionMsgBoardActivity activity;

    public QuestionMsgBoardClickListener(QuestionMsgBoardActivity_ViewBinding binding, QuestionMsgBoardActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the tapped view to QuestionMsgBoardActivity.click. The binding argument is never
     * stored.
     */
    public void a(View view) {
        this.activity.click(view);
    }
}
