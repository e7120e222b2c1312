/*
 * Toggles one choice option in the LiveWareAdapter's selection and keeps its titles and
 * checked-state lists in step. The option text is the key, and each entry also records that
 * option's isAnswer value.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.example.ins.ui.bean.ChooseOptionBean;

import java.util.List;

public class LiveImageOptionClickListener implements AdapterView.OnItemClickListener
{
    final public LiveWareAdapter owner;
    final public ChooseOptionListAdapter adapter;
    final public List options;

    public LiveImageOptionClickListener(LiveWareAdapter owner,ChooseOptionListAdapter adapter,List options)
    {
        this.owner=owner;
        this.adapter=adapter;
        this.options=options;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        adapter.notifyDataSetChanged();
        // A click appends a selection; clicking a recorded option again removes it.
        int index=owner.getTitles().indexOf(((ChooseOptionBean)options.get(i)).getOption());
        if(index>=0)
        {
            // index is an int, so these calls remove by position, in the same slot in both lists.
            owner.getCheckedStates().remove(index);
            owner.getTitles().remove(index);
        }
        else
        {
            owner.getCheckedStates().add(((ChooseOptionBean)options.get(i)).isAnswer());
            owner.getTitles().add(((ChooseOptionBean)options.get(i)).getOption());
        }
    }
}
