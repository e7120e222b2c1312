/*
 * Builds an answer from options tapped in order. Each tap on an unselected option marks it
 * selected, writes its option text into the slot of selected at the adapter's shared
 * playingPosition, and advances that position. Once every slot is filled, it reveals the result
 * layout and compares the two lists' string forms. It then shows correct text in green or mistake
 * text in red, together with the expected answer.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.ins.R;
import com.example.ins.ui.bean.OptionTextBean;

import java.util.List;

public class OptionItemClickListener implements AdapterView.OnItemClickListener {
    public final WareDetailAdapter host;
    public final List options;
    public final List selected;
    public final TextItemAdapter adapter;
    public final LinearLayoutCompat optionsLayout;
    public final List answer;
    public final AppCompatTextView resultText;
    public final AppCompatTextView answerText;

    public OptionItemClickListener(WareDetailAdapter wareDetailAdapter, List options, List selected, TextItemAdapter adapter, LinearLayoutCompat optionLayout, List answer, AppCompatTextView resultTextView, AppCompatTextView answerTextView) {
        this.host = wareDetailAdapter;
        this.options = options;
        this.selected = selected;
        this.adapter = adapter;
        this.optionsLayout = optionLayout;
        this.answer = answer;
        this.resultText = resultTextView;
        this.answerText = answerTextView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Options already selected are ignored, so one option cannot fill two slots.
            if (!((OptionTextBean) options.get(position)).isSelect()) {
                ((OptionTextBean) options.get(position)).setSelect(true);
                // playingPosition lives on WareDetailAdapter, so every listener sharing that
                // adapter advances the same counter. For example, with 3 slots the third valid tap
                // sets it to 3 and triggers the check.
                selected.set(host.playingPosition, ((OptionTextBean) options.get(position)).getOption());
                host.playingPosition++;
                adapter.notifyDataSetChanged();
                if (host.playingPosition == selected.size()) {
                    optionsLayout.setVisibility(View.VISIBLE);
                    // The comparison uses toString, so order matters: answer [A, B] against
                    // selected [B, A] counts as wrong.
                    if (answer.toString().equals(selected.toString())) {
                        resultText.setText(WareDetailAdapter.getActivity(host).getResources().getString(R.string.correct));
                        resultText.setTextColor(Color.parseColor("#66D397"));
                        answerText.setText(answer.toString());
                    } else {
                        resultText.setText(WareDetailAdapter.getActivity(host).getResources().getString(R.string.mistake_correct));
                        resultText.setTextColor(Color.parseColor("#F48676"));
                        answerText.setText(answer.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
