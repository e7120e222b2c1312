/*
 * Handles a tap on an option row of a choice question shown by WareDetailAdapter. In multi-pick
 * mode the tap toggles the option's text in the owner's selected texts and its answer flag in the
 * checked list. Those two owner lists are shared state that other code reads later. In
 * single-option mode the tap reveals resultLayout and fills the status, the expected answers and
 * the picked option, all from the bean at the tapped position.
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

/**
 * Click handler for a choice list. With more than one entry in options, a click only records the
 * pick; with one entry, it grades and shows the result immediately.
 */
public class WareImageOptionClickListener implements AdapterView.OnItemClickListener {
    public final WareDetailAdapter owner;
    public final ChooseOptionListAdapter adapter;
    /**
     * Only its size is read here: more than one entry switches to multi-pick mode.
     */
    public final List options;
    /**
     * Indexed by the clicked position, so its order must match the rows of the list adapter.
     */
    public final List beans;
    /**
     * This layout and the three text views are shown and filled only in single-option mode.
     */
    public final LinearLayoutCompat resultLayout;
    public final AppCompatTextView statusView;
    public final AppCompatTextView answerView;
    public final AppCompatTextView optionView;

    public WareImageOptionClickListener(WareDetailAdapter owner, ChooseOptionListAdapter adapter, List options, List beans, LinearLayoutCompat resultLayout, AppCompatTextView statusView, AppCompatTextView answerView, AppCompatTextView optionView) {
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
                // Repaints the rows first, so the checked icon follows the list view's new checked
                // state.
                adapter.notifyDataSetChanged();
                if (options.size() > 1) {
                    // Updates the checked and selected lists together, so they stay
                    // index-aligned. A second click on the same row removes its entries.
                    int index = WareDetailAdapter.getSelectedTexts(owner).indexOf(((ChooseOptionBean) beans.get(position)).getOption());
                    if (index >= 0) {
                        // index is an int, so both calls use List.remove(int) and take out the
                        // same slot in each list; e.g. picks [B, D] with index 1 leave [B].
                        WareDetailAdapter.getCheckedList(owner).remove(index);
                        WareDetailAdapter.getSelectedTexts(owner).remove(index);
                    } else {
                        // New picks go to the end of both lists, so their order is the order of
                        // taps, not of rows.
                        WareDetailAdapter.getCheckedList(owner).add(((ChooseOptionBean) beans.get(position)).isAnswer());
                        WareDetailAdapter.getSelectedTexts(owner).add(((ChooseOptionBean) beans.get(position)).getOption());
                    }
                } else {
                    // Immediate verdict. The expected answers are always shown in #66D397; the
                    // status and the picked option switch to #F48676 only when the pick is wrong.
                    resultLayout.setVisibility(View.VISIBLE);
                    // The bean's isAnswer flag alone decides the verdict; the view and id
                    // arguments are not read.
                    if (!((ChooseOptionBean) beans.get(position)).isAnswer()) {
                        statusView.setText(WareDetailAdapter.getActivity(owner).getResources().getString(R.string.fail));
                        statusView.setTextColor(Color.parseColor("#F48676"));
                        answerView.setText(WareDetailAdapter.getAnswerTexts(owner).toString());
                        answerView.setTextColor(Color.parseColor("#66D397"));
                        // The picked option's text comes from the bean, not from the tapped row
                        // view.
                        optionView.setText(((ChooseOptionBean) beans.get(position)).getOption());
                        optionView.setTextColor(Color.parseColor("#F48676"));
                    } else {
                        // Both branches set the same answer text and differ only in the status
                        // string and in the status and option colors.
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
