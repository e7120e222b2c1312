/*
 * Fills each row of a MyListView from a ChooseOptionBean. getView reuses rows through a ViewHolder
 * kept on the view's tag, switches between plain text, a horizontal ChineseAdapter list and a
 * Glide image by the bean's type, and then styles the title by the list's checked state. options
 * and listView are read on every call, so both must be set by the constructor and stay in step
 * with what the list view shows.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import common.util.AlertUtil;

import com.example.ins.R;
import com.example.ins.ui.bean.ChooseOptionBean;
import com.example.ins.ui.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for choice rows. Each row shows the option label plus either plain text, a row of
 * Chinese boxes, or an image. The label's style follows the list view's checked state.
 */
public class ChooseOptionListAdapter extends BaseAdapter {
    /**
     * Caches every size on disk, crops to fill the view and skips Glide's transition; one instance
     * is shared by all rows.
     */
    public static final RequestOptions IMAGE_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();
    /**
     * Created from the constructor's context and used only to inflate rows.
     */
    public LayoutInflater inflater = null;
    /**
     * Held by reference; positions index straight into this list.
     */
    public List<ChooseOptionBean> options = new ArrayList<>();
    public Context context;
    /**
     * Its checked positions, not the beans, decide the title colour and icon of each row.
     */
    public MyListView listView;

    //创建构造函数, 在 Adapter 初始化时, 将列表数据对象与相关对象引入.
    public ChooseOptionListAdapter(Context context, List<ChooseOptionBean> options, MyListView listView) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.options = options;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // The constructor replaces the default empty list, so a null list passed in makes this
        // throw.
        return options.size();
    }  //方法返回列表长度

    @Override
    public Object getItem(int position) {   //方法返回某个位置的内容，这里直接返回 options 列表对应位置内容
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the position, not the option, when options are
        // inserted or removed.
        return position;
    }   //方法返回某个位置的 ID ，这里直接返回 position

    //每个子项显示布局
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Inflates only when no recycled view is given. The holder on the tag saves repeated
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            // No parent is passed, so the root's layout_ attributes are not resolved against the
            // list.
            convertView = inflater.inflate(R.layout.items_options_in_last, null);
            //为各个控件实例化
            holder.titleView = convertView.findViewById(R.id.title);
            holder.contentView = convertView.findViewById(R.id.content);
            holder.optionList = convertView.findViewById(R.id.optionList);
            holder.imageView = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            // A reused row keeps whatever visibility and content its previous position set until
            // the branches below overwrite them.
            holder = (ViewHolder) convertView.getTag();
        }
        //设置子项显示的内容
        holder.titleView.setText(options.get(position).getOption());
        // getOptionType must not be null, or equals throws. Types other than textOption and
        // imageOption change no content visibility.
        if (options.get(position).getOptionType().equals("textOption")) {
            // The image view is hidden first; the inner branches then choose between the plain
            // text and the box list.
            holder.imageView.setVisibility(View.GONE);
            // A null Chinese bean list means plain text. Otherwise the beans fill the horizontal
            // box list.
            if (options.get(position).getChineseBeans() == null) {
                holder.optionList.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.VISIBLE);

                // getOptionTextOrImage holds the text here and the image source in the imageOption
                // branch.
                holder.contentView.setText(options.get(position).getOptionTextOrImage());

            } else {
                holder.contentView.setVisibility(View.GONE);
                holder.optionList.setVisibility(View.VISIBLE);
                // The box list scrolls sideways, one box per Chinese bean.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                holder.optionList.setLayoutManager(manager);
                // A new layout manager and adapter are built on every bind of this row.
                holder.optionList.setAdapter(new ChineseAdapter(R.layout.items_box_for_options, options.get(position).getChineseBeans()));

            }

        } else if (options.get(position).getOptionType().equals("imageOption")) {
            holder.optionList.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);

            // into() replaces any earlier request on the same reused ImageView, so a recycled row
            // does not end up with its previous image once this load completes.
            Glide.with(context).load(options.get(position).getOptionTextOrImage()).apply(IMAGE_OPTIONS).into(holder.imageView);

        }
        AppCompatTextView titleView = holder.titleView;
        int iconRes;
        // Checked state comes from the MyListView, not the bean, so the adapter must be notified
        // after the check changes. Chosen gives a white label with the chosen icon; otherwise the
        // label is #4E89F6 with the unchosen icon.
        if (listView.isItemChecked(position)) {
            iconRes = R.mipmap.s_text_default_chosen;
            titleView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            iconRes = R.mipmap.s_text_default_unchosen;
            titleView.setTextColor(Color.parseColor("#4E89F6"));
        }

        // The icon is set on every bind, after the colour, so reused rows never keep the other
        // state's icon.
        AlertUtil.setDrawableRes(context, iconRes, titleView);
        return convertView;
    }

    /**
     * 自定义显示内容，集合 View 组件
     */
    class ViewHolder {
        public AppCompatTextView titleView;
        public AppCompatTextView contentView;
        /**
         * Given a fresh adapter whenever its row is a textOption with Chinese beans; hidden
         * otherwise.
         */
        public RecyclerView optionList;
        public AppCompatImageView imageView;
    }
}
