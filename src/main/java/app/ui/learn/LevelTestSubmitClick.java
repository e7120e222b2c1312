/*
 * Submits the current level-test question on a debounced tap. With no selected answers it only
 * shows a message. Otherwise it sets the hint background by whether any checked state is false,
 * hides the submit button and stops the player. It then schedules message 1 after one second and
 * appends the option index and module index, as a record, to the report activity's shared answers
 * list.
 */
package app.ui.learn;

import android.view.View;

import app.ui.dialog2.MessageDialogs;
import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LevelTestReportActivity;
import com.example.ins.ui.fragment.LevelTestFragment;
import com.example.ins.ui.fragment.LevelTestFragment_ViewBinding;

  public class LevelTestSubmitClick extends DebouncingOnClickListener {
    public final LevelTestFragment fragment;

    public LevelTestSubmitClick(LevelTestFragment_ViewBinding paramViewBinding, LevelTestFragment paramLevelTestFragment) {
      fragment = paramLevelTestFragment;
    }

    @Override
    public void doClick(View paramView) {
      LevelTestFragment levelTestFragment = fragment;
      if (levelTestFragment.selectedAnswers.size() == 0) {
          MessageDialogs.showLong(levelTestFragment.getActivity(), levelTestFragment.getResources().getString(2131755603));
      } else {
          // One false entry is enough to pick the first drawable; the second drawable is used only
          // when every checked state is true.
          if (levelTestFragment.checkedStates.contains(false)) {
              levelTestFragment.tvHint.setBackgroundDrawable(levelTestFragment.getResources().getDrawable(2131230898));
          } else {
              levelTestFragment.tvHint.setBackgroundDrawable(levelTestFragment.getResources().getDrawable(2131230897));
          }
          levelTestFragment.mTvSubmit.setVisibility(8);
          levelTestFragment.mediaPlayer.stop();
          levelTestFragment.playHandler.sendEmptyMessageDelayed(1, 1000L);
          // Both keys are put into answerRecord before it is added, so the shared list receives a
          // record that already holds the answers and the module index.
          levelTestFragment.answerList.add(Integer.valueOf(levelTestFragment.optionIndex));
          levelTestFragment.answerRecord.put("answerList", levelTestFragment.answerList);
          levelTestFragment.answerRecord.put("index", Integer.valueOf(levelTestFragment.moduleIndex));
          LevelTestReportActivity.answers.add(levelTestFragment.answerRecord);
      }
    }
  }
