/*
 * Shows the result of a question answered in a LiveWareAdapter row. On click it reveals the result
 * layout, restyles the owner's title view and makes it unclickable, then fills three text views
 * from the owner's checked states, answers and titles.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.ins.R;

import app.util.AppLog;

public class AnswerClickListener implements View.OnClickListener
{
    final public LiveWareAdapter owner;
    final public LinearLayoutCompat layout;
    final public AppCompatTextView correctTextView;
    final public AppCompatTextView selectedTextView;
    final public AppCompatTextView myAnswerTextView;

    /**
     * Only the views are captured here; the title view, activity and answer data are read from
     * owner at click time.
     */
    public AnswerClickListener(LiveWareAdapter liveWareAdapter,LinearLayoutCompat linearLayoutCompat, AppCompatTextView correctTextView, AppCompatTextView selectedAnswer, AppCompatTextView myAnswer)
    {
        this.owner=liveWareAdapter;
        this.layout=linearLayoutCompat;
        this.correctTextView =correctTextView;
        this.selectedTextView=selectedAnswer;
        this.myAnswerTextView =myAnswer;
    }

    @Override
    public void onClick(View view)
    {
        AppLog.logTagged("TAG",(Object) (owner.getCheckedStates().toString()+"选项答案"+owner.getTitles().toString()+"我选择的答案"));

        layout.setVisibility(View.VISIBLE);
        owner.getTitleView().setBackgroundDrawable(owner.getActivity().getResources().getDrawable(R.drawable.med_icon_progressbar));
        owner.getTitleView().setText(owner.getActivity().getResources().getString(R.string.answered_title));
        owner.getTitleView().setFocusable(false);//答题后无法被点击
        owner.getTitleView().setFocusableInTouchMode(false);//答题后无法被点击
        owner.getTitleView().setClickable(false);//答题后无法被点击
        // A single false entry anywhere in the checked states selects the fail branch, e.g. [true,
        // false]; an empty list or one with only true entries counts as correct.
        if(owner.getCheckedStates().contains(false))
        {
            //答错了
            correctTextView.setText(owner.getActivity().getResources().getString(R.string.answer_attempt_fail));
            correctTextView.setTextColor(Color.parseColor("#F48676"));
            // Both branches show getAnswers in selectedTextView and getTitles in myAnswerTextView.
            // Only the heading text and the colors of the heading and myAnswerTextView depend on
            // the outcome; selectedTextView is #66D397 in both.
            selectedTextView.setText(owner.getAnswers().toString());
            selectedTextView.setTextColor(Color.parseColor("#66D397"));
            myAnswerTextView.setText(owner.getTitles().toString());
            myAnswerTextView.setTextColor(Color.parseColor("#F48676"));

        }else
        {
            correctTextView.setText(owner.getActivity().getResources().getString(R.string.answer_attempted));
            correctTextView.setTextColor(Color.parseColor("#66D397"));
            selectedTextView.setText(owner.getAnswers().toString());
            selectedTextView.setTextColor(Color.parseColor("#66D397"));
            myAnswerTextView.setText(owner.getTitles().toString());
            myAnswerTextView.setTextColor(Color.parseColor("#66D397"));
        }
    }
}
