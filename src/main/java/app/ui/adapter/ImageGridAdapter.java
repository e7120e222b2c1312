/*
 * Shows at most nine image URLs in a grid and loads each one with Glide, using shared center-crop,
 * fully disk-cached options. When the list holds more than nine, a "+N" count is overlaid on the
 * ninth cell. Cells are recycled through a ViewHolder kept in the view's tag.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


import com.example.ins.R;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import common.util.AlertUtil;

public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater = null;
    public List<String> items = new ArrayList<>();
    public static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public ImageGridAdapter(final Context context, final List<String> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Caps the visible cells at 9: for example, 12 URLs give 9 cells and 4 URLs give 4.
        return items.size() <= 9 ? items.size() : 9;//统一为9个
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view) {
            holder = new ViewHolder();
            // With a null parent, the layout params of the item's root are not applied against the
            // grid.
            view = inflater.inflate(R.layout.item_grid_image, null);
            holder.image = view.findViewById(R.id.item_grid_image);
            holder.label = view.findViewById(R.id.item_number_of_images);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Glide.with(context).load(items.get(position)).apply(REQUEST_OPTIONS).into(holder.image);
        // Only position 8, the last visible cell, carries the overflow label; with 12 URLs it
        // reads "+3". Every other cell hides the label explicitly, because a recycled view may
        // still be showing it.
        if (items.size() > 9 && position == 8) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(AlertUtil.newBuilder("+").append(items.size() - 9).toString());
        } else {
            holder.label.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        public AppCompatImageView image;
        public AppCompatTextView label;
    }
}
