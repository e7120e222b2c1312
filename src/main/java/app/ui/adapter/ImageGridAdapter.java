package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import c.a.a.a.a_2;
import c.d.a.c_2;
import c.d.a.c.b.r;
import c.d.a.g.f_2;

import com.example.ins.R;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater = null;
    public List<String> items = new ArrayList<>();
    public static final f_2 REQUEST_OPTIONS =
            new f_2().a(r.a).a().c();

    public ImageGridAdapter(final Context context, final List<String> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Caps the grid at nine cells. For example, 12 images give 9 cells.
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
        // The view is inflated once and then reused through the holder stored in its tag.
        if (null == view) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_grid_image, null);
            holder.image = view.findViewById(R.id.item_grid_image);
            holder.label = view.findViewById(R.id.item_number_of_images);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        c_2.d(context).a(items.get(position)).a(REQUEST_OPTIONS).a(holder.image);
        // The ninth cell shows how many images are hidden. For example, 12 images label it "+3".
        if (items.size() > 9 && position == 8) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(a_2.b("+").append(items.size() - 9).toString());
        }
        return view;
    }

    class ViewHolder {
        public AppCompatImageView image;
        public AppCompatTextView label;
    }
}
