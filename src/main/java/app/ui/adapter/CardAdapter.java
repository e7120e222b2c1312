/*
 * Binds rows of view type 130 in a multi-type list. Each row's DataMap supplies strings that fill
 * an avatar, a title banner, a thumbnail and a price line, and tapping the row runs a
 * CourseGroupClickListener built with the row's follow id. Glide loads both images with the shared
 * IMAGE_OPTIONS. The constructor must register type 130 before any row of that type is bound.
 */
package app.ui.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import common.util.AlertUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CardAdapter extends MultiItemAdapter {
    /**
     * Shared by the avatar and thumbnail loads: caches both original and transformed images on
     * disk, center-crops to the view, and skips the fade-in.
     */
    public static final RequestOptions IMAGE_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();
    public Context context;


    public CardAdapter(List<DataMap> data, Context context) {
        super(data);
        this.context = context;
        addItemType(130, 2131493089);
    }

    /**
     * Static accessor for the adapter's context, for code that holds only the adapter.
     */
    public static Context getContext(CardAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Both casts throw ClassCastException if the base adapter hands in other holder or item
        // types. super.convert runs first, so whatever the base class binds happens before these
        // views are set.
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap info = (DataMap) item;
        super.convert(holder, info);
        // Only type 130 gets extra binding; rows of any other type get just the base conversion.
        switch (info.getItemType()) {
            case 130:

                // Each value is cast to String, so a stored non-String value throws
                // ClassCastException.
                String FOLLOWID = (String) info.get(DataKey.FOLLOWID);
                String avatar = (String) info.get(DataKey.ICON);
                String authorName = (String) info.get(DataKey.NAME);
                String limitDays = (String) info.get(DataKey.AMOUNT);
                String price = (String) info.get(DataKey.TAG);
                String title = (String) info.get(DataKey.TITLE);
                String tv2 = (String) info.get(DataKey.TEXT);
                String thumbnailUrl = (String) info.get(DataKey.IMAGE_URL);
                String seaweedId = (String) info.get(DataKey.ID);
                String seaweedParent = (String) info.get(DataKey.GENDER);
                String topic = (String) info.get(DataKey.LANGUAGE);

                AppCompatImageView thumbnail = (AppCompatImageView) holder.getView(R.id.image_thumbnail);
                TextView banner = (AppCompatTextView) holder.getView(R.id.image_banner);
                AppCompatTextView newView = (AppCompatTextView) holder.getView(R.id.new_true);
                AppCompatTextView storyView = (AppCompatTextView) holder.getView(R.id.text_stories);
                CircleImageView avatarImage = (CircleImageView) holder.getView(R.id.image_head);
                AppCompatTextView titleView = (AppCompatTextView) holder.getView(R.id.text_title);
                TextView priceView = (AppCompatTextView) holder.getView(R.id.text_cost);
                TextView viewsView = (AppCompatTextView) holder.getView(R.id.text_view);

                AlertUtil.setAvatar(Glide.with(context).load(avatar), IMAGE_OPTIONS,
                        avatarImage, titleView, authorName);

                // The same thumbnail view is passed twice to RoundedCardImageTarget.
                AlertUtil.load(context, thumbnailUrl)
                        .apply(IMAGE_OPTIONS)
                        .into(new RoundedCardImageTarget(this, thumbnail, thumbnail));


                banner.setText(title);
                viewsView.setVisibility(View.GONE);

                priceView.setTextColor(ContextCompat.getColor(context, 2131099859));
                // The AMOUNT value is appended directly to the TAG value with no separator, so
                // "99" and "30" display as "9930". A null part shows as the text "null".
                priceView.setText(price + limitDays);
                holder.itemView.setOnClickListener(new CourseGroupClickListener(this, FOLLOWID));
        }
    }
}
