/*
 * List adapter that shows each OptionTextBean as a row with its option label as the title and its
 * text as the subtitle. Rows are recycled through a holder stored in the view tag, so each row is
 * inflated and has its views looked up only once.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import com.example.ins.ui.bean.OptionTextBean;
import com.example.ins.ui.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class OptionTextAdapter extends BaseAdapter {

    public LayoutInflater inflater = null;
    /**
     * The constructor replaces this with the caller's list reference, so later edits to that list
     * show after the adapter is told to refresh.
     */
    public List<OptionTextBean> items = new ArrayList<>();

    //创建构造函数, 在 Adapter 初始化时, 将列表数据对象与相关对象引入.
    public OptionTextAdapter(Context context, List<OptionTextBean> items, MyListView listView) {
        inflater = LayoutInflater.from(context);
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }  //方法返回列表长度

    @Override
    public Object getItem(int position) {   //方法返回某个位置的内容，这里直接返回 items 列表对应位置内容
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids shift when items are inserted or removed, because they are just positions.
        return position;
    }   //方法返回某个位置的 ID ，这里直接返回 position

    //每个子项显示布局
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means there is no recycled row. The tag set below is what lets the
        // else branch get the holder back without calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            // A null parent drops the layout attributes on the row root.
            convertView = inflater.inflate(R.layout.items_options, null);
            //为各个控件实例化
            holder.titleView = convertView.findViewById(R.id.title);
            holder.subtitleView = convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置子项显示的内容
        holder.titleView.setText(items.get(position).getOption());
        holder.subtitleView.setText(items.get(position).getText());

        return convertView;
    }

    /**
     * 自定义显示内容，集合 View 组件
     */
    class ViewHolder {
        public AppCompatTextView titleView;
        public AppCompatTextView subtitleView;
    }
}
