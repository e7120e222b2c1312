package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import c.d.a.c.b.r;
import c.d.a.g.f_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.activity.QuestionMsgBoardDetailActivity;
import com.example.ins.ui.bean.AnswerTextBean;
import com.example.ins.ui.bean.QuestionAnswerBean;
import com.example.ins.ui.bean.QuestionInfoBean;

import java.util.List;

/**
 * Lists the user's questions with the teacher's answer, or an answering tip until an answer
 * exists.
 */
public class QuestionAnswerAdapter extends c.e.a.a.a.f_2 {
    private static final String TAG = QuestionAnswerAdapter.class.getSimpleName();
    public BaseActivity activity;

    public QuestionAnswerAdapter(BaseActivity activity, List<QuestionAnswerBean> answerBeanList) {
        super(R.layout.item_msg_board_question, answerBeanList);

        f_2 requestOptions =
                new f_2().a(r.a).a().c();
        this.activity = activity;
    }

    @Override
    public void a(h_2 helper, Object item) {
        QuestionAnswerBean questionAnswerBean = (QuestionAnswerBean) item;
        QuestionInfoBean questionInfo = questionAnswerBean.getQuestionInfo();
        // A missing question or empty question text shows "...".
        if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getText())) {
            helper.a(R.id.item_tv_my_quest, questionInfo.getText());
        } else {
            helper.a(R.id.item_tv_my_quest, "...");
        }

        AnswerTextBean answerTextBean = questionAnswerBean.getAnswerText();
        if (answerTextBean != null) {
            String answeredText = answerTextBean.getText();
            // A null, empty or whitespace-only answer counts as unanswered. The tip shows instead
            // and the answer view is hidden.
            if (!TextUtils.isEmpty(answeredText) && answeredText.trim().length() > 0) {
                helper.a(R.id.item_tv_teacher_answer, answeredText.trim());
                helper.c(R.id.item_tv_teacher_answer).setVisibility(View.VISIBLE);
                helper.c(R.id.item_tv_answering_tip).setVisibility(View.GONE);
            } else {
                helper.c(R.id.item_tv_teacher_answer).setVisibility(View.GONE);
                helper.c(R.id.item_tv_answering_tip).setVisibility(View.VISIBLE);
            }
        } else {
            helper.c(R.id.item_tv_teacher_answer).setVisibility(View.GONE);
            helper.c(R.id.item_tv_answering_tip).setVisibility(View.VISIBLE);
        }
        // Opens the detail screen for this row's bean.
        helper.itemView.setOnClickListener(view -> QuestionMsgBoardDetailActivity.start(activity, questionAnswerBean));
    }
}
