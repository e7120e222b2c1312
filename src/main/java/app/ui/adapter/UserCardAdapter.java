/*
 * Binds user cards into a multi-type list; only item type 124 is registered and handled. Each bind
 * reads the card's fields from the DataMap, loads the avatar with the shared image options, marks
 * the name with a gender icon, fills the language, introduction and tag-plus-price lines from
 * string resources and row data, and attaches a click listener carrying the row, including fields
 * not shown on the card.
 */
package app.ui.adapter;

import android.content.Context;
import common.util.AlertUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserCardAdapter extends MultiItemAdapter {

    public Context context;

    /**
     * Shared by every row's avatar load: disk caching of all image versions, center crop and no
     * animation.
     */
    public static final RequestOptions IMAGE_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    public UserCardAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        //设置Item类型
        addItemType(124, 2131493105);
    }

    @Override
    public void convert(BaseViewHolder holder_, Object item) {

        ItemViewHolder holder = (ItemViewHolder) holder_;
        DataMap dataMap = (DataMap) item;

        // The base convert runs before the type-specific binding.
        super.convert(holder, dataMap);

        switch (dataMap.getItemType()) {
            case 124:
                CircleImageView avator = (CircleImageView) holder.getView(R.id.card_oval_image_view);
                AppCompatTextView name = holder.getView(R.id.card_course_name_text_view);
                AppCompatTextView language = holder.getView(R.id.card_learning_details_text_view);
                AppCompatTextView content = holder.getView(R.id.card_introduction_text_view);
                AppCompatTextView subject = holder.getView(R.id.card_click_text_view);

                String subjectId = (String) dataMap.get2(DataKey.SUBJECTID);
                String id = (String) dataMap.get2(DataKey.ID);
                String icon = (String) dataMap.get2(DataKey.ICON);
                String name_ = (String) dataMap.get2(DataKey.NAME);
                String gender = (String) dataMap.get2(DataKey.GENDER);
                String language_ = (String) dataMap.get2(DataKey.LANGUAGE);
                String des_ = (String) dataMap.get2(DataKey.TEXT);

                String title = (String) dataMap.get2(DataKey.TITLE);
                String textPyArray = (String) dataMap.get2(DataKey.TEXTPYARRAY);

                String videoUrl = (String) dataMap.get2(DataKey.VIDEOURL);

                String price = (String) dataMap.get2(DataKey.PRICE);
                // AMOUNT and TIME are cast to String here; an entry stored as another type throws
                // ClassCastException.
                String amount = (String) dataMap.get2(DataKey.AMOUNT);
                String tag = (String) dataMap.get2(DataKey.TAG);
                String time = (String) dataMap.get2(DataKey.TIME);

                String desc = (String) dataMap.get2(DataKey.DESC);
                String num = (String) dataMap.get2(DataKey.NUM);


                AlertUtil.setAvatar(Glide.with(context).load(icon), IMAGE_OPTIONS, avator, name, name_);

                // Gender "1" and "2" each put a different icon to the right of the name; any other
                // value sets no icon, and a null gender throws NullPointerException.
                if (gender.equals("1")) {
                    Drawable icon_ = context.getResources().getDrawable(R.mipmap.img_grey_select_male);
                    // Bounds must be set by hand because setCompoundDrawables draws with the
                    // drawable's current bounds; without them the icon would not show.
                    icon_.setBounds(0, 0, icon_.getMinimumWidth(), icon_.getMinimumHeight());
                    name.setCompoundDrawables(null, null, icon_, null);
                } else if (gender.equals("2")) {
                    Drawable icon_ = context.getResources().getDrawable(R.mipmap.img_grey_select);
                    icon_.setBounds(0, 0, icon_.getMinimumWidth(), icon_.getMinimumHeight());
                    name.setCompoundDrawables(null, null, icon_, null);
                }

                // Label and value are joined with one space; a null value is printed as "null" by
                // string concatenation.
                language.setText(context.getResources().getString(R.string.card_learning_details) + " " + language_);

                content.setText(context.getResources().getString(R.string.introduction) + " " + des_);

                // Example: tag "A1" and price "30" show as "A1 30".
                subject.setText(tag + " " + price);

                // The listener receives every value read above except gender, so the click target
                // gets the whole record.
                holder.itemView.setOnClickListener(new UserCardClickListener(this, title, textPyArray, videoUrl, icon, name_, language_, des_, tag, price, amount, num, time, desc, id, subjectId));

                break;
        }
    }

    /**
     * Static accessor for the adapter's context.
     */
    public static Context getContext(UserCardAdapter adapter) {
        return adapter.context;
    }
}
