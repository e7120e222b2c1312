/*
 * Judges a multi-select answer when the action view is tapped, using the checked and selected-text
 * lists built by OptionResultClickListener on the WareDetailAdapter owner. It shows the result
 * layout, turns the action view into a play-answer label that no longer responds, and fills the
 * status, answer and chosen-option views. The choice is failed if any recorded pick is false.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.ins.R;

public class ResultClickListener implements View.OnClickListener {
    public final WareDetailAdapter owner;
    public final LinearLayoutCompat layout;
    public final AppCompatTextView statusView;
    public final AppCompatTextView answerView;
    public final AppCompatTextView optionView;

    public ResultClickListener(WareDetailAdapter owner, LinearLayoutCompat layout, AppCompatTextView statusView, AppCompatTextView answerView, AppCompatTextView optionView) {
        this.owner = owner;
        this.layout = layout;
        this.statusView = statusView;
        this.answerView = answerView;
        this.optionView = optionView;
    }

    @Override
    public void onClick(View view) {
                // The owner's action view is restyled and disabled before the verdict is written.
                layout.setVisibility(View.VISIBLE);
                WareDetailAdapter.getActionView(owner).setBackgroundDrawable(WareDetailAdapter.getActivity(owner).getResources().getDrawable(R.drawable.s_selector_btn_answer));
                WareDetailAdapter.getActionView(owner).setText(WareDetailAdapter.getActivity(owner).getResources().getString(R.string.play_answer));
                // Clearing focusable and clickable stops the view from taking further taps or
                // focus.
                WareDetailAdapter.getActionView(owner).setFocusable(false);
                WareDetailAdapter.getActionView(owner).setFocusableInTouchMode(false);
                WareDetailAdapter.getActionView(owner).setClickable(false);
                // Example: checked [true,false] contains false, so the result is fail. [true,true]
                // is a success, and so is an empty list, meaning nothing was picked. Only the
                // incorrect picks count against the answer, so a missing correct option still
                // passes.
                if (WareDetailAdapter.getCheckedList(owner).contains(false)) {
                    statusView.setText(WareDetailAdapter.getActivity(owner).getResources().getString(R.string.fail));
                    statusView.setTextColor(Color.parseColor("#F48676"));
                    answerView.setText(WareDetailAdapter.getAnswerTexts(owner).toString());
                    answerView.setTextColor(Color.parseColor("#66D397"));
                    // Shows every picked text in click order.
                    optionView.setText(WareDetailAdapter.getSelectedTexts(owner).toString());
                    optionView.setTextColor(Color.parseColor("#F48676"));
                } else {
                    // The answer text is shown the same way in both branches. Only the status and
                    // option colors change.
                    statusView.setText(WareDetailAdapter.getActivity(owner).getResources().getString(R.string.success));
                    statusView.setTextColor(Color.parseColor("#66D397"));
                    answerView.setText(WareDetailAdapter.getAnswerTexts(owner).toString());
                    answerView.setTextColor(Color.parseColor("#66D397"));
                    optionView.setText(WareDetailAdapter.getSelectedTexts(owner).toString());
                    optionView.setTextColor(Color.parseColor("#66D397"));
                }
    }
}
