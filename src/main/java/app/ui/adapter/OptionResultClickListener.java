/*
 * Handles a tap on an option row of a choice question. When options holds more than one entry, the
 * tap only toggles the tapped option in the owner's selected-text and checked lists, which
 * ResultClickListener later judges. Otherwise the tap is judged at once and the result row is
 * shown. The WareDetailAdapter owner holds these shared lists and the answer text, reached through
 * its static accessors. The beans list supplies the tapped row's data by position.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.ins.R;
import com.example.ins.ui.bean.ChooseOptionBean;

import java.util.List;

public class OptionResultClickListener implements AdapterView.OnItemClickListener {
    public final WareDetailAdapter owner;
    public final ChooseOptionListAdapter adapter;
    public final List options;
    public final List beans;
    public final LinearLayoutCompat resultLayout;
    public final AppCompatTextView statusView;
    public final AppCompatTextView answerView;
    public final AppCompatTextView optionView;

    public OptionResultClickListener(WareDetailAdapter owner, ChooseOptionListAdapter adapter, List options, List beans, LinearLayoutCompat resultLayout, AppCompatTextView statusView, AppCompatTextView answerView, AppCompatTextView optionView) {
        this.owner = owner;
        this.adapter = adapter;
        this.options = options;
        this.beans = beans;
        this.resultLayout = resultLayout;
        this.statusView = statusView;
        this.answerView = answerView;
        this.optionView = optionView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Redraws the option rows on every tap, in both modes.
                adapter.notifyDataSetChanged();
                // More than one option means multi-select, where taps accumulate. With zero or one
                // option the tap is judged immediately.
                if (options.size() > 1) {
                    // Each click adds to or removes from both lists, keeping them the same length.
                    // Clicking a recorded row again removes its entry.
                    int index = WareDetailAdapter.getSelectedTexts(owner).indexOf(((ChooseOptionBean) beans.get(position)).getOption());
                    // Example: selected ["A","C"] and checked [true,false]. Tapping "C" finds
                    // index 1 and removes it from both, leaving ["A"] and [true]. Tapping a wrong
                    // "B" appends to both, giving ["A","C","B"] and [true,false,false]. The lookup
                    // is by option text, so the first equal text is the one removed.
                    if (index >= 0) {
                        WareDetailAdapter.getCheckedList(owner).remove(index);
                        WareDetailAdapter.getSelectedTexts(owner).remove(index);
                    } else {
                        WareDetailAdapter.getCheckedList(owner).add(((ChooseOptionBean) beans.get(position)).isAnswer());
                        WareDetailAdapter.getSelectedTexts(owner).add(((ChooseOptionBean) beans.get(position)).getOption());
                    }
                } else {
                    // Single-choice path, with no separate submit step.
                    resultLayout.setVisibility(View.VISIBLE);
                    // The verdict depends only on the tapped bean's isAnswer flag. The answer view
                    // always shows the full answer text in "#66D397". The status and option views
                    // use "#F48676" when the answer is wrong and "#66D397" when it is right.
                    if (!((ChooseOptionBean) beans.get(position)).isAnswer()) {
                        statusView.setText(WareDetailAdapter.getActivity(owner).getResources().getString(R.string.fail));
                        statusView.setTextColor(Color.parseColor("#F48676"));
                        answerView.setText(WareDetailAdapter.getAnswerTexts(owner).toString());
                        answerView.setTextColor(Color.parseColor("#66D397"));
                        optionView.setText(((ChooseOptionBean) beans.get(position)).getOption());
                        optionView.setTextColor(Color.parseColor("#F48676"));
                    } else {
                        statusView.setText(WareDetailAdapter.getActivity(owner).getResources().getString(R.string.success));
                        statusView.setTextColor(Color.parseColor("#66D397"));
                        answerView.setText(WareDetailAdapter.getAnswerTexts(owner).toString());
                        answerView.setTextColor(Color.parseColor("#66D397"));
                        optionView.setText(((ChooseOptionBean) beans.get(position)).getOption());
                        optionView.setTextColor(Color.parseColor("#66D397"));
                    }
                }
    }
}
