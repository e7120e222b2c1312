/*
 * Debounced click listener for a view of QuestionMsgBoardCreateActivity; the base class screens
 * out rapid repeats and doClick forwards the rest.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.QuestionMsgBoardCreateActivity;
import com.example.ins.ui.activity.QuestionMsgBoardCreateActivity_ViewBinding;

public class QuestionMsgBoardPicturesClickListener extends DebouncingOnClickListener {

    public final QuestionMsgBoardCreateActivity activity;

    public QuestionMsgBoardPicturesClickListener(QuestionMsgBoardCreateActivity_ViewBinding target, QuestionMsgBoardCreateActivity activity) {
        // The activity is kept; the view binding parameter is accepted but not stored.
        this.activity = activity;
    }

    /**
     * Forwards the clicked view to click(View), the same handler the other QuestionMsgBoard
     * listeners call.
     */
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
