/*
 * Binds course cards of item type 106: it reads the course fields from each DataMap, loads the
 * author avatar and the cover through Glide with one shared option set, fills the title, chapter
 * count and price area, and makes the card clickable with the course id. The free and paid flags
 * pick the tag, type and price texts, and the case where both are set is applied last so it
 * overrides what the other two blocks wrote.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import common.util.AlertUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseCardAdapter extends MultiItemAdapter {
    //当前活动的上下文对象
    public Context context;
    /**
     * Static, so every instance and both image loads share one option set that caches all Glide
     * data on disk, center-crops and skips the fade-in.
     */
    public static final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();


    public CourseCardAdapter(List<DataMap> data, Context context) {
        super(data);
        this.context = context;

        // Maps item type 106 to the course card layout; convert draws only rows of this type and
        // leaves others to the base bind.
        addItemType(106, R.layout.item_course_card);

    }

    public static Context getContext(CourseCardAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder viewHolder = (ItemViewHolder) helper;
        DataMap bean = (DataMap) item;
        super.convert(viewHolder, bean);

        if (bean.getItemType() == 106) {

            String courseId = (String) bean.get2(DataKey.ID);
            String cover_img = (String) bean.get2(DataKey.IMAGE_URL);
            String courseName = (String) bean.get2(DataKey.NAME);
            JSONArray chapter_list = (JSONArray) bean.get2(DataKey.TAG);
            // These casts unbox, so the DataMap must hold a Long under TIME and Booleans under
            // both flag keys; a missing value fails with a NullPointerException.
            long subscribe_time = (long) bean.get2(DataKey.TIME);
            String user_head = (String) bean.get2(DataKey.ICON);
            String user_name = (String) bean.get2(DataKey.RESVALUE);
            boolean free = (boolean) bean.get2(DataKey.BOOLSUBSCRIBE);
            boolean isPaid = (boolean) bean.get2(DataKey.BOOLPAID);
            String price_cost = (String) bean.get2(DataKey.TEXT);
            String price = (String) bean.get2(DataKey.AMOUNT);

            AppCompatImageView courseCover = viewHolder.getView(R.id.iv_course_cover);
            TextView courseTitleView = viewHolder.getView(R.id.tv_course_name);
            TextView courseDetail = viewHolder.getView(R.id.tv_other);
            TextView courseSubscription = viewHolder.getView(R.id.tv_free_info);
            CircleImageView userHead = viewHolder.getView(R.id.iv_user_head);
            AppCompatTextView userHref = viewHolder.getView(R.id.ref_name);
            TextView userPrice = viewHolder.getView(R.id.tv_price);
            TextView courseType = viewHolder.getView(R.id.tag_name);
            //绑定glide加载课程封面
            AlertUtil.setAvatar(Glide.with(context).load(user_head), requestOptions, userHead, userHref, user_name);
            // The cover request uses the shared options and is delivered to CardImageTarget, which
            // is given the same cover view twice.
            AlertUtil.load(context, cover_img).apply(requestOptions).into(new CardImageTarget(this, courseCover, courseCover));
            courseTitleView.setText(courseName);
            // The chapter count is the size of the TAG array placed between two string resources,
            // e.g. 12 chapters give course_whole, then "12", then course_jie.
            courseDetail.setText(context.getResources().getString(R.string.course_whole) + chapter_list.size() + context.getResources().getString(R.string.course_jie));
            // Free only: the subscription tag is made visible and the type and price views get
            // resource texts.
            if (free) {//免费
                courseSubscription.setVisibility(View.VISIBLE);//可见tag
                AlertUtil.setTextRes(context, R.string.course_free, courseType);
                AlertUtil.setTextRes(context, 2131755264, userPrice);
            }

            // Paid only: the type says course_pay and the price is price_cost followed by price,
            // e.g. "A" and "9.9" give "A9.9".
            if (isPaid) {
                courseType.setText(context.getResources().getString(R.string.course_pay));
                userPrice.setText(price_cost + price);
            }

            // Both flags: this runs after the two blocks above, so the free type text and the
            // joined price win. With neither flag none of the tag, type or price views is touched,
            // and nothing here hides the tag again.
            if (free && isPaid) {
                courseSubscription.setVisibility(View.VISIBLE);
                courseType.setText(context.getResources().getString(R.string.course_free));
                userPrice.setText(price_cost + price);
            }

            // A new listener per bind carries this row's course id, replacing whatever listener
            // the reused view had.
            viewHolder.itemView.setOnClickListener(new CourseCardClickListener(this, courseId));
        }
    }
}
