/*
 * Selection toggle for text options in a LiveWareAdapter. It reaches the titles and checked-state
 * lists through the adapter's static accessors and asks the option list to redraw on each tap.
 */
package app.ui.adapter;

import android.view.View;

import com.example.ins.ui.bean.ChooseOptionBean;

import java.util.List;

public class LiveTextOptionClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final LiveWareAdapter holder;
    public final ChooseOptionListAdapter adapter;
    public final List options;

    public LiveTextOptionClickListener(LiveWareAdapter holder, ChooseOptionListAdapter adapter, List options) {
        this.holder = holder;
        this.adapter = adapter;
        this.options = options;
    }

    /**
     * A tap appends one entry to both lists; tapping a recorded option again removes its entries.
     */
    @Override
    public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
        adapter.notifyDataSetChanged();
        // Checked states and titles are added and removed as a pair, so index n in one list
        // matches index n in the other.
        int index = LiveWareAdapter.getTitles(holder).indexOf(((ChooseOptionBean) options.get(i)).getOption());
        if (index >= 0) {
            // Because index is an int, List.remove(int) is used, so the entry at that position
            // goes, not an equal value.
            LiveWareAdapter.getCheckedStates(holder).remove(index);
            LiveWareAdapter.getTitles(holder).remove(index);
        } else {
            // The option's isAnswer value is boxed explicitly before being stored beside its
            // title.
            LiveWareAdapter.getCheckedStates(holder).add(Boolean.valueOf(((ChooseOptionBean) options.get(i)).isAnswer()));
            LiveWareAdapter.getTitles(holder).add(((ChooseOptionBean) options.get(i)).getOption());
        }
    }
}
