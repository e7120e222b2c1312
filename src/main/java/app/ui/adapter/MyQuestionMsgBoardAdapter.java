package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import a.w.M;

import c.d.a.c.b.r;
import c.d.a.c_2;
import c.d.a.k_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.ui.activity.MyQuestionMsgBoardActivity;
import com.example.ins.ui.activity.QuestionMsgBoardActivity;
import com.example.ins.ui.bean.MyQuestionMsgBoardDataBean;

import java.util.List;

/**
 * Lists question-board entries; only subject types "course" and "read_album" are bound, any other
 * type gets no text, cover or click handler here.
 */
public class MyQuestionMsgBoardAdapter extends c.e.a.a.a.f_2 {
    private static final String TAG = MyQuestionMsgBoardAdapter.class.getSimpleName();

    public MyQuestionMsgBoardActivity activity;
    public final c.d.a.g.f_2 requestOptions = new c.d.a.g.f_2()
            .a(r.a)
            .a()
            .c();

    public MyQuestionMsgBoardAdapter(MyQuestionMsgBoardActivity activity, List<MyQuestionMsgBoardDataBean> data) {
        super(R.layout.question_msgboard_lesson_item_layout, data);
        this.activity = activity;
    }

    public static MyQuestionMsgBoardActivity getActivity(MyQuestionMsgBoardAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void a(h_2 helper, Object item) {
        MyQuestionMsgBoardDataBean bean = (MyQuestionMsgBoardDataBean) item;


        String course_head;
        String course_name;
        String createTime;

        // getSubjectType() must not be null, since equals is called on it.
        if (bean.getSubjectType().equals("course")) {
            //加载列表的头像
            k_2<Bitmap> builder = c_2.a(activity).b();
            builder.a(bean.getSubjectEntity().getCourseCover());
            // Course rows are titled course name, full-width colon, section name; album rows use
            // the album name alone.
            course_head = bean.getSubjectEntity().getCourseName() + "：" + bean.getSubjectEntity().getSectionName();
            course_name = activity.getResources().getString(R.string.question_count, bean.getTotalQuestionCount());
            createTime = activity.getResources().getString(R.string.reply_time, M.a(bean.getLastReplayTime(), "yyyy.MM.dd"));
            ImageView courseCover = helper.c(R.id.iv_cover);

            builder
                    .a(requestOptions)
                    .a(new AvatarImageTarget(this, courseCover, helper));

            helper.a(R.id.tv_title, course_head);
            helper.a(R.id.text_question_number, course_name);
            helper.a(R.id.text_reply_time, createTime);

            // getSubjectId() must be a decimal long string, or Long.parseLong throws
            // NumberFormatException when the row is tapped.
            helper.itemView.setOnClickListener(v -> {

                QuestionMsgBoardActivity.startWithSubject(activity, Long.parseLong(bean.getSubjectId()), bean.getSubjectType(), 0L);
            });
        } else if (bean.getSubjectType().equals("read_album")) {
            //加载列表的头像
            k_2<Bitmap> builder = c_2.a(activity).b();
            builder.a(bean.getSubjectEntity().getAlbumCover());
            course_head = bean.getSubjectEntity().getAlbumName();
            course_name = activity.getResources().getString(R.string.question_count, bean.getTotalQuestionCount());
            createTime = activity.getResources().getString(R.string.reply_time, M.a(bean.getLastReplayTime(), "yyyy.MM.dd"));
            ImageView courseCover = helper.c(R.id.iv_cover);
            builder
                    .a(requestOptions)
                    .a(new AvatarImageTargetCopy(this, courseCover, helper));

            helper.a(R.id.tv_title, course_head);
            helper.a(R.id.text_question_number, course_name);
            helper.a(R.id.text_reply_time, createTime);

            helper.itemView.setOnClickListener(v -> {

                QuestionMsgBoardActivity.startWithSubject(activity, Long.parseLong(bean.getSubjectId()), bean.getSubjectType(), 0L);
            });
        }
    }


}
