/*
 * Binds notification rows about booked courses into a multi-type list; only item type 124 is
 * registered and handled. For each row it reads fields from the DataMap, loads avatar and cover
 * images with shared image options, formats the start time, labels the course as not started,
 * ongoing or finished by comparing the current time with its start and length, and attaches a
 * click listener carrying the row's data. The Context given at construction is kept for resources
 * and image loading.
 */
package app.ui.adapter;

import android.content.Context;
import common.util.AlertUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import common.util.AppUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NoticeListAdapter extends MultiItemAdapter {

    public Context context;
    /**
     * Shared by every row: cache all image versions on disk, center-crop, and show images without
     * animation.
     */
    public static final RequestOptions IMAGE_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    public NoticeListAdapter(Context context, List<DataMap> data) {
        super(data);
        this.context = context;
        //设置Item类型
        addItemType(124, 2131493117);
    }

    @Override
    public void convert(BaseViewHolder holder_, Object item) {

        ItemViewHolder holder = (ItemViewHolder) holder_;
        DataMap dataMap = (DataMap) item;

        // The base convert runs first for every row, before the type-specific binding below.
        super.convert(holder, dataMap);

        switch (dataMap.getItemType()) {
            case 124:
                //通知，预约课程
                CircleImageView avator = holder.getView(R.id.notice_course_avator);
                AppCompatTextView name = holder.getView(R.id.notice_course_name);
                AppCompatImageView cover = holder.getView(R.id.notice_course_cover);
                AppCompatTextView des = holder.getView(R.id.notice_course_des);
                AppCompatTextView state = holder.getView(R.id.notice_course_state);
                AppCompatTextView time = holder.getView(R.id.notice_course_time);
                AppCompatTextView delete = holder.getView(R.id.notice_course_delete);

                String id = (String)dataMap.get2(DataKey.ID);
                String icon = (String)dataMap.get2(DataKey.ICON);
                String name_ = (String)dataMap.get2(DataKey.NAME);
                String imageUrl = (String)dataMap.get2(DataKey.IMAGE_URL);
                String des_ = (String)dataMap.get2(DataKey.TEXT);
                // TIME is seconds since the epoch, as it is compared with currentTimeMillis()/1000
                // and multiplied by 1000 for formatting; a missing value throws
                // NullPointerException on unboxing.
                long time_ = (long)dataMap.get2(DataKey.TIME);
                // AMOUNT is the course length in minutes, since it is multiplied by 60 and
                // compared with elapsed seconds.
                int amount = (Integer) dataMap.get2(DataKey.AMOUNT);

                String resValue = (String) dataMap.get2(DataKey.RESVALUE);
                String title = (String) dataMap.get2(DataKey.TITLE);
                JSONArray list = (JSONArray) dataMap.get2(DataKey.LIST);

                String followName = (String) dataMap.get2(DataKey.FOLLOWNAME);
                String follow = (String) dataMap.get2(DataKey.FOLLOW);
                String followStatus = (String)dataMap.get2(DataKey.FOLLOWSTATUS);
                String followType = (String)dataMap.get2(DataKey.FOLLOWTYPE);

                // The delete control is hidden on every row of this type.
                delete.setVisibility(View.GONE);

                AlertUtil.setAvatar(Glide.with(context).load(icon), IMAGE_OPTIONS, avator, name, name_);

                AlertUtil.load(context, imageUrl)
                        .apply(IMAGE_OPTIONS)
                        .into(new CoverBlurTarget(
                                this,
                                cover,
                                cover));

                des.setText(des_);
                time.setText(AppUtils.formatDate(time_ * 1000, "yyyy-MM-dd HH:mm:ss"));
                // Elapsed seconds are now/1000 minus the start. Negative means not started,
                // strictly between 0 and amount×60 means ongoing, above amount×60 means finished.
                // Example: start 1000, amount 45, now 2000 gives elapsed 1000, below 2700, so
                // ongoing. At exactly 0 or exactly amount×60 no branch runs and the state view is
                // left as it was.
                if (System.currentTimeMillis() / 1000 - time_ < 0) {

                    AlertUtil.setTextRes(context, R.string.not_started, (TextView) state);
                    AlertUtil.setDrawableRes(context, R.drawable.background_course_state_not_started, state);
                } else if ((System.currentTimeMillis() / 1000 - time_ > 0) && (System.currentTimeMillis() / 1000 - time_ < amount * 60)) {

                    AlertUtil.setTextRes(context, R.string.ongoing, (TextView) state);
                    AlertUtil.setDrawableRes(context, R.drawable.background_course_state_ought, state);
                } else if (System.currentTimeMillis() / 1000 - time_ > amount * 60) {
                    AlertUtil.setTextRes(context, R.string.finished, (TextView) state);
                    AlertUtil.setDrawableRes(context, R.drawable.background_course_state_finished, state);
                }

                // A new listener is built on each bind with this row's values, replacing the one
                // set on the recycled view.
                holder.itemView.setOnClickListener(new CourseClickListener(this, icon, name_, des_, time_, resValue, title, list, followName, follow, followStatus, followType));
                break;
        }
    }

    /**
     * Static accessor for the context held by an adapter instance.
     */
    public static Context getContext(NoticeListAdapter adapter) {
        return adapter.context;
    }
}
