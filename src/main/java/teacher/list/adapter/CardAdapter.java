/*
 * Binds list rows of item type 125 to the card_item layout. Each row shows an avatar loaded
 * through Glide, a name, and one message line built from three labelled values. The constructor
 * registers the pairing of type and layout, and convert fills the views each time the list binds
 * or rebinds a row.
 */
package teacher.list.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CardAdapter extends MultiItemAdapter {
    public Context context;
    /**
     * Shared by every instance. It caches both source and transformed images on disk, center-crops
     * to the view and skips Glide's transition animation, so recycled rows reload without a fade.
     */
    public static final RequestOptions REQUEST_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public CardAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        this.addItemType(125, R.layout.card_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Both casts assume the base adapter creates ItemViewHolder holders and holds DataMap
        // items; anything else throws ClassCastException.
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;

        super.convert(helper, dataMap);
        switch (dataMap.getItemType()) {
            case 125:
                CircleImageView avatar = holder.getView(R.id.head_icon);
                AppCompatTextView name = holder.getView(R.id.name);
                AppCompatTextView message = holder.getView(R.id.message);
                AppCompatTextView addBtn = holder.getView(R.id.add);

                String iconStr = (String) dataMap.get2(DataKey.ICON);
                String nameStr = (String) dataMap.get2(DataKey.NAME);
                String genderStr = (String) dataMap.get2(DataKey.TAG);
                String languageStr = (String) dataMap.get2(DataKey.LANGUAGE);
                String otherLanguageStr = (String) dataMap.get2(DataKey.DESC);

                Glide.with(context).load(iconStr)
                        .apply(REQUEST_OPTIONS)
                        .into(avatar);

                name.setText(nameStr);
                // A null value is concatenated as the text "null". For example, TAG "A", LANGUAGE
                // "B" and DESC "C" give from-label A | language-label B | other_b-label C.
                message.setText(context.getResources().getString(R.string.from) + genderStr + " | " + context.getResources().getString(R.string.language) + languageStr + " | " + context.getResources().getString(R.string.other_b) + otherLanguageStr);
                break;
            default:
                break;
        }
    }
}
