package app.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import c.d.a.c.b.r;
import c.e.a.a.a.h_2;

import app.base.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import java.util.List;

/**
 * Shows study-material images as item type 131; tapping one opens StudyMaterialsActivity with that
 * item's ID.
 */
public class ImageAdapter extends MultiItemAdapter {
    /**
     * Static, so every row shares one set of load options built once.
     */
    public static final c.d.a.g.f_2 imageOptions =
            new c.d.a.g.f_2().a(r.a).a().c();
    public Context context;

    public ImageAdapter(Context context, List<DataMap> list) {
        super(list);
        this.context = context;
        a(131, 2131493131);
    }

    public static Context getContext(ImageAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void a(h_2 holder, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DataMap dataMap = (DataMap) obj;
        super.a(itemViewHolder, dataMap);
        // Only type 131 items get an image and a click handler.
        if (dataMap.getItemType() == 131) {
            String str = (String) dataMap.get2(DataKey.IMAGE_URL);
            String str2 = (String) dataMap.get2(DataKey.ID);
            AppCompatImageView appCompatImageView = (AppCompatImageView) itemViewHolder.c(2131296687);
            c.a.a.a.a_2.a(context, str).a(imageOptions)
                    .a(new BlurredImageTarget(this, appCompatImageView, appCompatImageView));
            itemViewHolder.itemView.setOnClickListener(new StudyMaterialsClickListener2(this, str2));
        }
    }
}
