/*
 * Binds image rows of type 131: each row loads IMAGE_URL through Glide with disk caching and
 * center crop, and shows it with rounded corners through BlurredImageTarget. Tapping a row hands
 * its ID to ReadAlbumClickListener. The static getContext lets the target reach this adapter's
 * resources.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import common.util.AlertUtil;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import java.util.List;

public class ImageAdapter extends MultiItemAdapter {
    /**
     * Shared by all rows: cache every variant on disk, center-crop, and no fade, so recycled rows
     * switch images at once.
     */
    public static final RequestOptions imageOptions =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public Context context;

    public ImageAdapter(Context context, List<DataMap> list) {
        super(list);
        this.context = context;
        // Type 131 maps to the row layout; rows of other types get only the base binding.
        addItemType(131, 2131493131);
    }

    public static Context getContext(ImageAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DataMap dataMap = (DataMap) obj;
        super.convert(itemViewHolder, dataMap);
        if (dataMap.getItemType() == 131) {
            String str = (String) dataMap.get2(DataKey.IMAGE_URL);
            String str2 = (String) dataMap.get2(DataKey.ID);
            AppCompatImageView appCompatImageView = (AppCompatImageView) itemViewHolder.getView(2131296687);
            AlertUtil.load(context, str).apply(imageOptions)
                    .into(new BlurredImageTarget(this, appCompatImageView, appCompatImageView));
            itemViewHolder.itemView.setOnClickListener(new ReadAlbumClickListener(this, str2));
        }
    }
}
