/*
 * Binds rows of type 127 in a multi-type list to a course card with a cover image, the course name
 * and a progress label built from two counts. The constructor registers the one layout for type
 * 127. convert lets the base adapter bind first, then fills the card only for that type and gives
 * the row a click listener that carries the course id. The context passed at construction is used
 * for Glide, and the static getContext accessor exposes it to helper classes that hold the
 * adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;

import com.example.ins.R;

import java.util.List;
import com.bumptech.glide.request.RequestOptions;

public class CompletedAdapter extends MultiItemAdapter {

    /**
     * Shared by every cover load: caches all image variants on disk, center-crops to fill the view
     * and turns off load animations.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public Context context;

    public CompletedAdapter(Context context, List<DataMap> dataList) {
        super(dataList);
        this.context = context;
        addItemType(127, R.layout.list_item_message_completed);
    }

    public static Context getContext(CompletedAdapter completedAdapter) {
        return completedAdapter.context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        final ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        final DataMap item = (DataMap) o;
        super.convert(holder, item);

        if (item.getItemType() == 127) {
            String courseId = (String) item.get(DataKey.ID);
            String coverUrl = (String) item.get(DataKey.IMAGE_URL);
            String courseName = (String) item.get(DataKey.NAME);
            String lessonNumber = (String) item.get(DataKey.NUM);
            String studyNumber = (String) item.get(DataKey.LIKENUM);
            AppCompatImageView iv = (AppCompatImageView) holder.getView(R.id.iv_cover);
            TextView tvCourseName = (AppCompatTextView) holder.getView(R.id.tv_course_name);
            TextView tvLearnType = (AppCompatTextView) holder.getView(R.id.tv_learn_type);
            // The bitmap goes into a custom target built from the adapter and the image view, not
            // straight into the view.
            Glide.with(context).asBitmap().load(coverUrl).apply(imageOptions).into(new CompletedCoverTarget(this, iv, iv));
            tvCourseName.setText(courseName);
            // The study count comes before the lesson count: values "3" and "10" give the fixed
            // label followed by "3/10".
            tvLearnType.setText("已完成" + studyNumber + "/" + lessonNumber);

            holder.itemView.setOnClickListener(new CategoryClickListener(this, courseId));
        }
    }

}
