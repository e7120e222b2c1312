/*
 * Handles a tap on one option of a word-choice exercise in the adapter's detail view. Each tap
 * records the option text as the user's next answer, writes it into the blank at the adapter's
 * playingPosition, moves playingPosition on by one and refreshes the progress list. When every
 * blank is filled, the result area appears with a right or wrong title, and in both cases it lists
 * the correct answers.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.ins.R;
import com.example.ins.ui.bean.ChoiceWordsBean;
import com.example.ins.ui.bean.OptionTextBean;

import java.util.List;

public class ChoiceItemClickListener implements AdapterView.OnItemClickListener {

    public final WareDetailAdapter owner;
    public final List userAnswers;
    public final List options;
    public final List choices;
    public final ChoiceWordsAdapter progressHolder;
    public final LinearLayoutCompat resultLayout;
    public final List correctAnswers;
    public final AppCompatTextView resultTitle;
    public final AppCompatTextView resultDetail;

    public ChoiceItemClickListener(WareDetailAdapter owner, List userAnswers, List options, List choices, ChoiceWordsAdapter progressHolder, LinearLayoutCompat resultLayout, List correctAnswers, AppCompatTextView resultTitle, AppCompatTextView resultDetail) {
        this.owner = owner;
        this.userAnswers = userAnswers;
        this.options = options;
        this.choices = choices;
        this.progressHolder = progressHolder;
        this.resultLayout = resultLayout;
        this.correctAnswers = correctAnswers;
        this.resultTitle = resultTitle;
        this.resultDetail = resultDetail;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Answers are kept in tap order, and the whole list is compared below, so the order of
            // taps matters.
            userAnswers.add(((OptionTextBean) options.get(position)).getText());
            // The bean is replaced rather than changed: the new one keeps the old choice words and
            // adds the picked text. An index outside choices throws here, and the catch below
            // prints it.
            choices.set(owner.playingPosition, new ChoiceWordsBean(((ChoiceWordsBean) choices.get(owner.playingPosition)).getChoiceWords(), ((OptionTextBean) options.get(position)).getText()));
            owner.playingPosition++;
            progressHolder.notifyDataSetChanged();

            if (owner.playingPosition == choices.size()) {
                resultLayout.setVisibility(View.VISIBLE);
                // Both lists are compared by their toString forms, so the same texts in another
                // order count as wrong. For example, [a, b] against [b, a] fails.
                if (correctAnswers.toString().equals(userAnswers.toString())) {
                    resultTitle.setText(WareDetailAdapter.getActivity(owner).getResources().getString(R.string.right_answer));
                    resultTitle.setTextColor(Color.parseColor("#66D397"));
                    resultDetail.setText(correctAnswers.toString());
                } else {
                    resultTitle.setText(WareDetailAdapter.getActivity(owner).getResources().getString(R.string.wrong_answer));
                    resultTitle.setTextColor(Color.parseColor("#F48676"));
                    resultDetail.setText(correctAnswers.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
