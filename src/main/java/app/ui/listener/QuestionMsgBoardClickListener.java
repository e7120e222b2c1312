/*
 * Sends a click to QuestionMsgBoardActivity.click together with the clicked view. Repeat clicks
 * are ignored until the debouncer re-enables on the next main-thread pass.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.QuestionMsgBoardActivity;
import com.example.ins.ui.activity.QuestionMsgBoardActivity_ViewBinding;

public class QuestionMsgBoardClickListener extends DebouncingOnClickListener {

    public final QuestionMsgBoardActivity activity;

    public QuestionMsgBoardClickListener(QuestionMsgBoardActivity_ViewBinding binding, QuestionMsgBoardActivity activity) {
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.click(view);
    }
}
