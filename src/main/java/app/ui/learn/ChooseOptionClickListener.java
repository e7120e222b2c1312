package app.ui.learn;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.adapter.ChooseOptionListAdapter;

import com.example.ins.R;
import com.example.ins.ui.bean.ChooseOptionBean;
import com.example.ins.ui.fragment.LevelTestFragment;

import java.util.List;

/**
 * Records a tapped option: its text view, its answer flag, its option text and its position.
 */
public class ChooseOptionClickListener implements AdapterView.OnItemClickListener {
    public final ChooseOptionListAdapter adapter;
    public final LevelTestFragment fragment;
    public final List options;

    public ChooseOptionClickListener(LevelTestFragment frag, ChooseOptionListAdapter adapter, List options) {
        this.fragment = frag;
        this.adapter = adapter;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter is notified first, before the tapped view is stored as the hint view.
        this.adapter.notifyDataSetChanged();
        LevelTestFragment.setTvHint(fragment,(AppCompatTextView)view.findViewById(R.id.option_tv));
        // A tap appends one entry to each list, and a second tap on a recorded option removes its
        // entries. Both lists change together and stay index-aligned.
        // options must hold ChooseOptionBean items, or the cast throws.
        int index = LevelTestFragment.getSelectedAnswers(this.fragment).indexOf(((ChooseOptionBean) this.options.get(position)).getOption());
        if (index >= 0) {
            LevelTestFragment.getCheckedStates(this.fragment).remove(index);
            LevelTestFragment.getSelectedAnswers(this.fragment).remove(index);
        } else {
            LevelTestFragment.getCheckedStates(this.fragment).add(((ChooseOptionBean) this.options.get(position)).isAnswer());
            LevelTestFragment.getSelectedAnswers(this.fragment).add(((ChooseOptionBean)this.options.get(position)).getOption());
        }
        this.fragment.optionIndex = position;
    }
}
