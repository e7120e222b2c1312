/*
 * List adapter that shows each LevelBean's level name in a level_item row and styles the row from
 * the owning MyListView's checked state. Checked rows get the detail_bottom_corner_bg background
 * with white text, and other rows get button_focused_bg with black text. The ViewHolder stored as
 * the row's tag means the label is looked up only when a view is first inflated, not each time it
 * is reused.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import com.example.ins.ui.bean.LevelBean;
import com.example.ins.ui.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends BaseAdapter {
    public Context context;
    public List<LevelBean> levels = new ArrayList<LevelBean>();

    public LayoutInflater inflater = null;

    public MyListView listView;

    /**
     * The list is kept by reference, so the caller's later changes show once the list view
     * refreshes. The list view is kept so each bind can ask it for the checked state.
     */
    public LevelAdapter(Context context, List<LevelBean> dataSourceList, MyListView listview) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.levels = dataSourceList;
        this.listView = listview;
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public Object getItem(int position) {
        return levels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.level_item, null);
            holder.label = (AppCompatTextView) convertView.findViewById(R.id.user_item_level_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.label.setText(levels.get(position).getLevelName());

        ViewHolder temp = holder;
        // Both branches set the background and the text color because a reused convertView may
        // still carry the other state from a previous position.
        if (listView.isItemChecked(position)) {
            temp.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.detail_bottom_corner_bg));
            temp.label.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            temp.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_focused_bg));
            temp.label.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

    class ViewHolder {
        public AppCompatTextView label;
    }

}
