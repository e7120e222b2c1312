/*
 * Binds each QuestionAnswerBean into an item_msg_board_question row. The row shows the question
 * text, or "..." when it is missing or empty. It then shows the trimmed answer text when there is
 * one, and an answering tip in its place otherwise. Tapping a row opens
 * QuestionMsgBoardDetailActivity for that bean.
 */
package app.ui.adapter;

import android.text.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.activity.QuestionMsgBoardDetailActivity;
import com.example.ins.ui.bean.AnswerTextBean;
import com.example.ins.ui.bean.QuestionAnswerBean;
import com.example.ins.ui.bean.QuestionInfoBean;

import java.util.List;

public class QuestionAnswerAdapter extends BaseQuickAdapter {
    private static final String TAG = QuestionAnswerAdapter.class.getSimpleName();
    public BaseActivity activity;

    public QuestionAnswerAdapter(BaseActivity activity, List<QuestionAnswerBean> answerBeanList) {
        super(R.layout.item_msg_board_question, answerBeanList);

        RequestOptions requestOptions =
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        QuestionAnswerBean questionAnswerBean = (QuestionAnswerBean) item;
        QuestionInfoBean questionInfo = questionAnswerBean.getQuestionInfo();
        // A null question info and an empty text both fall back to "...", so a recycled row never
        // keeps the previous question.
        if (questionInfo != null && !TextUtils.isEmpty(questionInfo.getText())) {
            helper.setText(R.id.item_tv_my_quest, questionInfo.getText());
        } else {
            helper.setText(R.id.item_tv_my_quest, "...");
        }

        AnswerTextBean answerTextBean = questionAnswerBean.getAnswerText();
        if (answerTextBean != null) {
            String answeredText = answerTextBean.getText();
            // An answer made only of whitespace, such as "  ", trims to length 0 and counts as
            // unanswered, so the tip is shown.
            if (!TextUtils.isEmpty(answeredText) && answeredText.trim().length() > 0) {
                helper.setText(R.id.item_tv_teacher_answer, answeredText.trim());
                // Both views get a visibility on every branch, because recycled rows would
                // otherwise keep the prior row's state.
                helper.getView(R.id.item_tv_teacher_answer).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_tv_answering_tip).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.item_tv_teacher_answer).setVisibility(View.GONE);
                helper.getView(R.id.item_tv_answering_tip).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.item_tv_teacher_answer).setVisibility(View.GONE);
            helper.getView(R.id.item_tv_answering_tip).setVisibility(View.VISIBLE);
        }
        // The lambda captures this row's bean, so each bind points the click at the current item.
        helper.itemView.setOnClickListener(view -> QuestionMsgBoardDetailActivity.start(activity, questionAnswerBean));
    }
}
