/*
 * Binds teacher rows for a list. Each DataMap's ID, IMAGE_URL, NAME, TAG, LANGUAGE and TEXT values
 * fill the avatar, name, subject text, description and sex icons. The constructor registers row
 * type 111 with the teacher layout, and convert acts only on that type after the superclass's
 * convert has run. The public context is shared with MyTeacherClickListener, which uses it for the
 * statistics event and navigation.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import common.util.AlertUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Teacher list adapter with one registered row type, 111.
 */
public class MyTeacherAdapter extends MultiItemAdapter {
    /**
     * Public so MyTeacherClickListener can read it when starting the detail page. It is also used
     * for Glide loads.
     */
    public Context context;
    /**
     * A static set of options shared by every instance: disk-cache all versions, center-crop and
     * no animation.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public MyTeacherAdapter(Context context1, List<DataMap> data) {
        super(data);
        context = context1;
        addItemType(111, R.layout.recycler_item_teacher_list);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Both casts assume the base adapter passes an ItemViewHolder and a DataMap. Anything else
        // throws ClassCastException.
        ItemViewHolder itemHelper = (ItemViewHolder) helper;
        DataMap map = (DataMap) item;
        super.convert(itemHelper, map);
        switch (itemHelper.getItemViewType()) {
            case 111:
                // Each value is cast to String, so a non-String value under any of these keys
                // throws ClassCastException.
                String teacherId = (String) map.get2(DataKey.ID);
                String imagUrl = (String) map.get2(DataKey.IMAGE_URL);
                String name = (String) map.get2(DataKey.NAME);
                // TAG holds a sex code as a string and must be non-null. "1" shows only the male
                // icon and "2" shows only the female icon. Any other value changes neither icon.
                String sex = (String) map.get2(DataKey.TAG);
                // LANGUAGE fills the subject text and TEXT fills the description.
                String type = (String) map.get2(DataKey.LANGUAGE);
                String describe = (String) map.get2(DataKey.TEXT);
                CircleImageView coverImag2 = itemHelper.getView(R.id.tecaher_head_img);
                AppCompatTextView nameTv = itemHelper.getView(R.id.tecaher_name_tv);
                TextView typeTv2 = itemHelper.getView(R.id.tecaher_subject_iv);
                TextView describeTv2 = itemHelper.getView(R.id.teacher_describe_tv);
                ImageView maleTv2 = itemHelper.getView(R.id.tecaher_male_iv);
                ImageView femaleTv2 = itemHelper.getView(R.id.tecaher_female_iv);
                // The avatar loader also receives the name view and the name.
                AlertUtil.setAvatar(Glide.with(context).load(imagUrl), requestOptions, coverImag2, nameTv, name);
                // No branch resets the icons for other codes, so such a row keeps whatever
                // visibility its recycled view last had.
                if (sex.equals("1")) {  //男
                    maleTv2.setVisibility(View.VISIBLE);
                    femaleTv2.setVisibility(View.GONE);
                } else if (sex.equals("2")) {  //女
                    maleTv2.setVisibility(View.GONE);
                    femaleTv2.setVisibility(View.VISIBLE);
                }
                // A null value gives empty text.
                typeTv2.setText(type);
                describeTv2.setText(describe);
                // A new listener is set on every bind, carrying this row's id and name and
                // replacing any earlier one.
                itemHelper.itemView.setOnClickListener(new MyTeacherClickListener(this, teacherId, name));

                break;

        }
    }
}
