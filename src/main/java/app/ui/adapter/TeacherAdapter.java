/*
 * Binds DataMap rows of view type 111 into teacher_item_2. Each row shows an avatar and name
 * through AlertUtil.setAvatar with Glide, a language line, a text line, and one of two tag icons
 * chosen by the TAG value. Each row also gets a TeacherClickListener carrying its ID, which opens
 * TeacherDetailActivity for that id.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.data.adapter.MultiItemAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import common.util.AlertUtil;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherAdapter extends MultiItemAdapter {

    public static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    /**
     * Used for Glide loads, and also read directly by TeacherClickListener to build and start its
     * intent.
     */
    public Context context;
    public TeacherAdapter(Context activity, List<DataMap> data) {
        super(data);
        this.context = activity;
        // 111 must match the case label in convert(...).
        addItemType(111, R.layout.teacher_item_2);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast assumes the base adapter creates ItemViewHolder holders; super.convert runs
        // before the type switch.
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;
        super.convert(holder, dataMap);
        final int viewType = holder.getItemViewType();
        switch (viewType) {
            case 111:
                final String id = (String) dataMap.get(DataKey.ID);
                final String imageUrl = (String) dataMap.get(DataKey.IMAGE_URL);
                final String name = (String) dataMap.get(DataKey.NAME);
                // Every value is cast straight from the map, so a non-String value throws
                // ClassCastException.
                final String tag = (String) dataMap.get(DataKey.TAG);
                final String language = (String) dataMap.get(DataKey.LANGUAGE);
                final String text = (String) dataMap.get(DataKey.TEXT);
                final CircleImageView thumbnail = (CircleImageView) holder.getView(R.id.avatar);
                final AppCompatTextView textName = (AppCompatTextView) holder.getView(R.id.real_name);
                final TextView tagMan = (AppCompatTextView) holder.getView(R.id.tag_man);
                final TextView textContent = (AppCompatTextView) holder.getView(R.id.item_name);
                final AppCompatImageView tagOneIcon = (AppCompatImageView) holder.getView(R.id.tag_one);
                final AppCompatImageView tagTwoIcon = (AppCompatImageView) holder.getView(R.id.tag_two);
                AlertUtil.setAvatar(Glide.with(context).load(imageUrl), REQUEST_OPTIONS, thumbnail, textName, name);
                // TAG "1" shows tag_one and "2" shows tag_two; any other value leaves both icons
                // as they were. A missing TAG makes tag null, and equals then throws.
                if (tag.equals("1")) {
                    tagOneIcon.setVisibility(View.VISIBLE);
                    tagTwoIcon.setVisibility(View.GONE);
                } else if(tag.equals("2")) {
                    tagOneIcon.setVisibility(View.GONE);
                    tagTwoIcon.setVisibility(View.VISIBLE);
                }
                tagMan.setText(language);
                textContent.setText(text);
                // A new listener per bind replaces the one a recycled row carried.
                holder.itemView.setOnClickListener(new TeacherClickListener(this, id));
                break;
            default:
                break;
        }
    }
}
