/*
 * Lists the user's study notes grouped by course. For each MyStudyNoteDataRecordBean row, the
 * course icon is loaded as a bitmap into a RoundedAvatarTarget, and the course name and a
 * note-count line are set. A tap on the row opens WareActivity for that course. The activity
 * passed to the constructor provides Glide's lifecycle, the string resources and the launch
 * context.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.activity.WareActivity;
import com.example.ins.ui.bean.MyStudyNoteDataRecordBean;
import com.example.ins.ui.bean.UserCourseBean;

import java.util.List;

public class StudyNoteAdapter extends BaseQuickAdapter {
    public BaseActivity activity;

    static {
        StudyNoteAdapter.class.getSimpleName();
    }

    public final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();

    public StudyNoteAdapter(BaseActivity activity, List<MyStudyNoteDataRecordBean> list) {
        super(R.layout.item_user_study_note, list);
        this.activity = activity;
    }

    public static BaseActivity getActivity(StudyNoteAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MyStudyNoteDataRecordBean bean = (MyStudyNoteDataRecordBean) item;
        // The icon is requested as a Bitmap rather than a Drawable, because the
        // RoundedAvatarTarget below receives the decoded bitmap.
        RequestBuilder<Bitmap> request = Glide.with(activity).asBitmap();
        request.load(bean.getCourseIcon());
        request.apply(requestOptions).into(new RoundedAvatarTarget(this, (ImageView) helper.getView(R.id.icon_iv), helper));
        // string_total_note is formatted with the note count as its argument, so a count of 5
        // fills the string's placeholder with 5.
        String countText = activity.getResources().getString(R.string.string_total_note, bean.getNoteCount());
        helper.setText(R.id.title_tv, bean.getName());
        helper.setText(R.id.subscribe_tv, countText);
        // The click listener captures this row's bean, so each rebinding replaces the previous
        // row's handler on a reused view.
        helper.itemView.setOnClickListener(v -> {
            UserCourseBean course = bean.getUserCourse();
            // A tap does nothing when the note has no user course or the course id is 0 or
            // negative. Otherwise the id goes to WareActivity as a decimal string, e.g. 42 becomes
            // "42".
            if (course == null) return;
            long id = course.getCourseId();
            if (0 >= id) {
                return;
            }
            WareActivity.start(activity, String.valueOf(id));
        });
    }
}
