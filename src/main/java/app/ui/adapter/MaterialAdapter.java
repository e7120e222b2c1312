/*
 * Binds rows of a study-material list (item type 131), each showing a cover image, a name, a
 * description and a count. Tapping a row opens StudyMaterialsActivity for that material's id
 * through StudyMaterialsClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import java.util.List;

public class MaterialAdapter extends MultiItemAdapter {

    public Context context;

    public MaterialAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;

        // Only rows of item type 131 are bound in convert; they use the material-list layout.
        addItemType(131, R.layout.item_material_list);
    }

    /**
     * For every cover image: cache everything on disk, crop to fill and skip transitions.
     */
    public static final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)  // disk cache strategy
            .centerCrop().dontAnimate();

    public static Context getContext(MaterialAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;
        super.convert(holder, dataMap);
        switch (dataMap.getItemType()) {
            case 131: {
                String imageUrl = (String) dataMap.get2(DataKey.IMAGE_URL);
                String name = (String) dataMap.get2(DataKey.NAME);
                String desc = (String) dataMap.get2(DataKey.DESC);
                String num = (String) dataMap.get2(DataKey.NUM);
                String favorite = (String)dataMap.get2(DataKey.FAVORITENUM);
                // BOOL is unboxed, so each row must hold a Boolean here; a missing value throws.
                boolean follow = (boolean) dataMap.get2(DataKey.BOOL);

                // This id is what the click listener passes on to the material screen.
                String materialId = (String) dataMap.get2(DataKey.ID);

                ImageView imageView = holder.getView(R.id.image_item);
                TextView topTitleTextView = holder.getView(R.id.name_item);
                TextView desTitleTextView = holder.getView(R.id.description_item);
                TextView numTitleTextView = holder.getView(R.id.num_item);

                Glide.with(context).load(imageUrl).apply(imageOptions).into(imageView);
                topTitleTextView.setText(name);
                desTitleTextView.setText(desc);
                // The count sits between a fixed prefix and suffix, so NUM "12" gives 共12篇; a null
                // NUM shows as "null".
                numTitleTextView.setText("共" + num + "篇");

                // 设置监听器
                holder.itemView.setOnClickListener(new StudyMaterialsClickListener(this, materialId));
                break;
            }
        }
    }
}
