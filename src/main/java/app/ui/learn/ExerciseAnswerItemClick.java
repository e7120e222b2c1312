/*
 * Handles taps on child views of exercise answer items. Every tap logs an analytics event. A tap
 * on the answer text view is graded only while answering is enabled. Grading records the tapped
 * position and locks further answers. It then compares the position with the first correct answer,
 * styles the text and, one second later, sends handler message 1 for a correct answer or 2 for a
 * wrong one. A correct answer on the last module group also finishes the test and submits the
 * paper.
 */
package app.ui.learn;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.speech.VoiceSettings;
import app.ui.adapter.FilterTagAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.TestExerciseActivity;
import com.example.ins.ui.fragment.ExerciseFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

  public class ExerciseAnswerItemClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final ExerciseFragment fragment;

    public ExerciseAnswerItemClick(ExerciseFragment paramExerciseFragment) {
      fragment = paramExerciseFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter paramQuickAdapter, View paramView, int paramInt) {
      // The event is logged before the view and enabled checks, so taps that are never graded are
      // still counted.
      HashMap<String, String> map = new HashMap<>();
      map.put("id", "");
      StatService.onEvent(fragment.getContext(), "vocabularyTestSelectedAnswer", "\u9009\u62e9\u7b54\u6848", 1, map);
      if (paramView.getId() == 2131297493 && ExerciseFragment.isAnswerEnabled(fragment)) {
        fragment.currentAnswers.add(Integer.valueOf(paramInt));
        ExerciseFragment.setAnswerEnabled(fragment, false);
        AppCompatTextView tvAnswer = (AppCompatTextView) paramView.findViewById(2131297493);
        // Correct answers are held as Doubles, so the int position is widened for the comparison;
        // for example, position 2 matches a stored 2.0.
        if (paramInt == ((Double) ExerciseFragment.getCorrectAnswers(fragment).get(0)).doubleValue()) {
          // Correct answer: highlight it and move on, finishing after the last question
          tvAnswer.setTextColor(Color.parseColor("#4E89F6"));
          tvAnswer.setBackgroundResource(2131230851);
          ExerciseFragment.markAnswer(fragment, tvAnswer, 1);
          ExerciseFragment.getMessageHandler(fragment).sendEmptyMessageDelayed(1, 1000L);
          // The index is zero-based, so with 5 module groups the question at index 4 is the last
          // one and triggers the finish.
          if (fragment.index + 1 == TestExerciseActivity.moduleGroups.size()) {
            ExerciseFragment.finishTest(fragment);
            fragment.submitPaper(true);
          }
        } else {
          // Wrong answer: mark it, reveal the options and notify listeners
          tvAnswer.setTextColor(Color.parseColor("#DB3426"));
          tvAnswer.setBackgroundResource(2131230853);
          ExerciseFragment.markAnswer(fragment, tvAnswer, 2);
          FilterTagAdapter optionAdapter = ExerciseFragment.getOptionAdapter(fragment);
          optionAdapter.setSelectStatus(true);
          EventBus.getDefault().post(new VoiceSettings(""));
          ExerciseFragment.getMessageHandler(fragment).sendEmptyMessageDelayed(2, 1000L);
        }
      }
    }
  }
