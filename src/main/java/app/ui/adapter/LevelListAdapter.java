/*
 * Shows a list of LevelBean names in a MyListView and styles each row by whether the list reports
 * it as checked. getView reuses row views through a LevelItemView holder kept in the view's tag.
 * On every call it sets the text, the background and the text colour, so a recycled row never
 * keeps the style of the row it showed before. The style changes only when the list redraws its
 * rows, since getView is where the check state is read.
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

public class LevelListAdapter extends BaseAdapter {

    public List<LevelBean> levels = new ArrayList<>();
    public LayoutInflater inflater = null;
    public Context context;
    public MyListView listView;

    public LevelListAdapter(Context context, List<LevelBean> levels, MyListView listView) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.levels = levels;
        this.listView = listView;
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
        // Item ids are simply positions, so they are not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LevelItemView liv;

        //判断convertView的状态来提高ListView加载速度
        if (convertView == null) {
            liv = new LevelItemView();
            //获得容器
            convertView = inflater.inflate(R.layout.level_list_item, null);
            //初始化组件
            liv.level_item = (AppCompatTextView) convertView.findViewById(R.id.level_item);
            //通过setTag将LevelItemView内放入ViewHolder子类存储类型组件
            convertView.setTag(liv);
        } else {
            //通过getTag将取出LevelItemView
            liv = (LevelItemView) convertView.getTag();
        }
        liv.level_item.setText(levels.get(position).getLevelName());

        AppCompatTextView name = liv.level_item;

        // The check state is read from the list, not from levels, so the adapter holds no
        // selection of its own.
        if (listView.isItemChecked(position)) {

            name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_blue));
            name.setTextColor(Color.parseColor("#006ED3"));
        } else {
            name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_gray));
            name.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

    class LevelItemView {
        public AppCompatTextView level_item;
    }

}
