package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import c.d.a.c.b.r;
import c.e.a.a.a.h_2;

import com.example.ins.R;

import java.util.List;

public class MaterialAdapter extends MultiItemAdapter {

    public Context context;

    public MaterialAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;

        // The bind switch below handles only type 131.
        a(131, R.layout.item_material_list);
    }

    /**
     * Built once and shared by every instance of this adapter.
     */
    public static final c.d.a.g.f_2 imageOptions = new c.d.a.g.f_2()
            .a(r.a)  // disk cache strategy
            .a().c();

    public static Context getContext(MaterialAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void a(h_2 helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;
        super.a(holder, dataMap);
        switch (dataMap.getItemType()) {
            case 131: {
                String imageUrl = (String) dataMap.get2(DataKey.IMAGE_URL);
                String name = (String) dataMap.get2(DataKey.NAME);
                String desc = (String) dataMap.get2(DataKey.DESC);
                String num = (String) dataMap.get2(DataKey.NUM);
                String favorite = (String)dataMap.get2(DataKey.FAVORITENUM);
                // The cast unboxes, so a row without DataKey.BOOL throws here.
                boolean follow = (boolean) dataMap.get2(DataKey.BOOL);

                String materialId = (String) dataMap.get2(DataKey.ID);

                ImageView imageView = holder.c(R.id.image_item);
                TextView topTitleTextView = holder.c(R.id.name_item);
                TextView desTitleTextView = holder.c(R.id.description_item);
                TextView numTitleTextView = holder.c(R.id.num_item);

                c.d.a.c_2.d(context).a(imageUrl).a(imageOptions).a(imageView);
                topTitleTextView.setText(name);
                desTitleTextView.setText(desc);
                // With num "12" the label reads 共12篇.
                numTitleTextView.setText("共" + num + "篇");

                // 设置监听器
                holder.itemView.setOnClickListener(new StudyMaterialsClickListener(this, materialId));
                break;
            }
        }
    }
}
