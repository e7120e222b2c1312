/*
 * Binds user rows of item type 111 from DataMap values into user_item. Each row gets a
 * Glide-loaded avatar and name through AlertUtil.setAvatar, a male or female icon picked from a
 * sex code, level and subject text, and a click listener that opens that user's detail by id.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

import common.util.AlertUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserListAdapter extends MultiItemAdapter {
    public Context context;

    /**
     * Same Glide options as in PostAdapter: full disk caching, center crop and no animation.
     */
    public static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    /**
     * Only type 111 is registered; rows of any other type get just the base binding.
     */
    public UserListAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        addItemType(111, R.layout.user_item);
    }

    @Override
    public void convert(final BaseViewHolder holder, Object object) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final DataMap dataMap = (DataMap) object;
        super.convert(itemViewHolder, dataMap);

        // Dispatch here uses the holder's view type, not the item type stored in the DataMap.
        switch (itemViewHolder.getItemViewType()) {
            case 111:

                // All six values are cast to String. TAG holds the sex code here and must be
                // non-null, since equals is called on it.
                String userId = (String) dataMap.getValue(DataKey.ID);
                String userImageUrl = (String) dataMap.getValue(DataKey.IMAGE_URL);
                String userName = (String) dataMap.getValue(DataKey.NAME);
                String userSex = (String) dataMap.getValue(DataKey.TAG);
                String userLevel = (String) dataMap.getValue(DataKey.LANGUAGE);
                String subject = (String) dataMap.getValue(DataKey.TEXT);

                CircleImageView homePageUserImage = (CircleImageView) itemViewHolder.getView(R.id.user_img);
                AppCompatTextView homePageUserName = (AppCompatTextView) itemViewHolder.getView(R.id.user_name);
                AppCompatTextView homePageUserLevel = (AppCompatTextView) itemViewHolder.getView(R.id.level_tv);
                AppCompatTextView homePageSubject = (AppCompatTextView) itemViewHolder.getView(R.id.subject_tv);
                AppCompatImageView maleIcon = (AppCompatImageView) itemViewHolder.getView(R.id.user_img_male);
                AppCompatImageView femaleIcon = (AppCompatImageView) itemViewHolder.getView(R.id.user_img_female);

                AlertUtil.setAvatar(Glide.with(context).load(userImageUrl), requestOptions, homePageUserImage, homePageUserName, userName);
                // Code 1 shows only the male icon and code 2 only the female icon. Any other value
                // changes neither view, so both keep the visibility that the layout or a previous
                // bind gave them.
                if (userSex.equals("1")) {
                    maleIcon.setVisibility(View.VISIBLE);
                    femaleIcon.setVisibility(View.GONE);
                } else if (userSex.equals("2")) {
                    maleIcon.setVisibility(View.GONE);
                    femaleIcon.setVisibility(View.VISIBLE);
                }
                homePageUserLevel.setText(userLevel);
                homePageSubject.setText(subject);
                // The listener keeps the adapter and this row's id, so a click uses the id bound
                // here.
                itemViewHolder.itemView.setOnClickListener(new TeacherDetailClickListener(this, userId));

                break;
        }
    }

}
