/*
 * Feeds a MyListView with level descriptions, each row showing a title and a content line. getView
 * asks the list view whether the row is checked and paints white text on the selected background
 * or black text on the unselected one. The selection look therefore changes only when a row is
 * redrawn. Rows reuse a view holder stored in the view's tag.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import com.example.ins.ui.bean.LevelDescBean;
import com.example.ins.ui.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class LevelDescAdapter extends BaseAdapter {
    public Context context;
    public List<LevelDescBean> levels;
    public LayoutInflater inflater;
    public MyListView listView;

    /**
     * The passed list is kept by reference and replaces the empty list created first. So levels
     * must not be null, and later changes to the caller's list appear on the next redraw.
     */
    public LevelDescAdapter(Context context, List<LevelDescBean> levels, MyListView listView) {
        this.levels = new ArrayList<LevelDescBean>();
        this.inflater = null;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.levels = levels;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return this.levels.size();
    }

    @Override
    public Object getItem(int position) {
        return this.levels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, so an ID does not stay with its item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated only when there is nothing to recycle. Its child views are cached
        // in a holder on the tag, so later binds skip findViewById.
        View v = null;
        if (convertView == null) {
            LevelDescAdapter.LevelDescViewHolder holder = new LevelDescAdapter.LevelDescViewHolder();
            v = this.inflater.inflate(R.layout.item_level_desc, null);
            holder.titleView = v.findViewById(R.id.title_item_level_desc);
            holder.subtitleView = v.findViewById(R.id.content_item_level_desc);
            holder.rootLayout = v.findViewById(R.id.root_item_level_desc);
            v.setTag(holder);
        } else {
            v = convertView;
        }

        LevelDescAdapter.LevelDescViewHolder holder = (LevelDescAdapter.LevelDescViewHolder) v.getTag();
        holder.titleView.setText(levels.get(position).getTitle());
        holder.subtitleView.setText(levels.get(position).getContent());

        final RelativeLayout rootLayout = holder.rootLayout;
        final TextView titleView = holder.titleView;
        final TextView subtitleView = holder.subtitleView;
        // Both branches set the background and both colors, so a recycled view never keeps the
        // look of the row it showed before.
        boolean current = listView.isItemChecked(position);
        if (current) {
            rootLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.round_selected));
            titleView.setTextColor(Color.parseColor("#FFFFFF"));
            subtitleView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            rootLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.round_unselected));
            titleView.setTextColor(Color.parseColor("#000000"));
            subtitleView.setTextColor(Color.parseColor("#000000"));
        }

        return v;
    }

    class LevelDescViewHolder {
        public AppCompatTextView titleView;
        public AppCompatTextView subtitleView;
        public RelativeLayout rootLayout;
    }
}
