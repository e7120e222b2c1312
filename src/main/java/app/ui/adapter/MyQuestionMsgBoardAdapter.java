/*
 * Binds rows of the user's question board, one layout for every row, choosing the cover source and
 * title by the bean's subject type, course or read_album. Both branches load the cover as a bitmap
 * with Glide through a target tied to the row holder, fill the question count and last reply time
 * from format strings, and open QuestionMsgBoardActivity for the subject on click. Rows of any
 * other type get no text, image or listener here.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.request.RequestOptions;
import android.widget.ImageView;

import common.util.AppUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.ui.activity.MyQuestionMsgBoardActivity;
import com.example.ins.ui.activity.QuestionMsgBoardActivity;
import com.example.ins.ui.bean.MyQuestionMsgBoardDataBean;

import java.util.List;

public class MyQuestionMsgBoardAdapter extends BaseQuickAdapter {
    private static final String TAG = MyQuestionMsgBoardAdapter.class.getSimpleName();

    public MyQuestionMsgBoardActivity activity;
    /**
     * Per-instance options: cache everything on disk, center-crop, no fade-in.
     */
    public final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    public MyQuestionMsgBoardAdapter(MyQuestionMsgBoardActivity activity, List<MyQuestionMsgBoardDataBean> data) {
        super(R.layout.question_msgboard_lesson_item_layout, data);
        this.activity = activity;
    }

    public static MyQuestionMsgBoardActivity getActivity(MyQuestionMsgBoardAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MyQuestionMsgBoardDataBean bean = (MyQuestionMsgBoardDataBean) item;


        String course_head;
        String course_name;
        String createTime;

        // The equals calls run on the bean's value, so a null subject type throws.
        if (bean.getSubjectType().equals("course")) {
            //加载列表的头像
            RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap();
            builder.load(bean.getSubjectEntity().getCourseIcon());
            // A course title is the subject name and title joined by a full-width colon, e.g.
            // "Math：Lesson 1".
            course_head = bean.getSubjectEntity().getName() + "：" + bean.getSubjectEntity().getTitle();
            course_name = activity.getResources().getString(R.string.question_count, bean.getTotalQuestionCount());
            // The last reply time is formatted with the pattern yyyy.MM.dd before it fills the
            // reply_time string.
            createTime = activity.getResources().getString(R.string.reply_time, AppUtils.formatDate(bean.getLastReplayTime(), "yyyy.MM.dd"));
            ImageView courseCover = helper.getView(R.id.iv_cover);

            // Placing the bitmap is left to AvatarImageTarget, given the row holder; the
            // read_album branch uses AvatarImageTargetCopy instead.
            builder
                    .apply(requestOptions)
                    .into(new AvatarImageTarget(this, courseCover, helper));

            helper.setText(R.id.tv_title, course_head);
            helper.setText(R.id.text_question_number, course_name);
            helper.setText(R.id.text_reply_time, createTime);

            helper.itemView.setOnClickListener(v -> {

                // The subject id is a string and must parse as a decimal long, or the click throws
                // NumberFormatException; the trailing 0L is passed as is.
                QuestionMsgBoardActivity.startWithSubject(activity, Long.parseLong(bean.getSubjectId()), bean.getSubjectType(), 0L);
            });
        } else if (bean.getSubjectType().equals("read_album")) {
            //加载列表的头像
            RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap();
            // Album rows take the cover image field rather than the course icon, and their title
            // is the entity title alone.
            builder.load(bean.getSubjectEntity().getCoverImg());
            course_head = bean.getSubjectEntity().getTitle();
            course_name = activity.getResources().getString(R.string.question_count, bean.getTotalQuestionCount());
            createTime = activity.getResources().getString(R.string.reply_time, AppUtils.formatDate(bean.getLastReplayTime(), "yyyy.MM.dd"));
            ImageView courseCover = helper.getView(R.id.iv_cover);
            builder
                    .apply(requestOptions)
                    .into(new AvatarImageTargetCopy(this, courseCover, helper));

            helper.setText(R.id.tv_title, course_head);
            helper.setText(R.id.text_question_number, course_name);
            helper.setText(R.id.text_reply_time, createTime);

            helper.itemView.setOnClickListener(v -> {

                QuestionMsgBoardActivity.startWithSubject(activity, Long.parseLong(bean.getSubjectId()), bean.getSubjectType(), 0L);
            });
        }
    }


}
