package app.ui.learn;

import android.view.View;

import com.example.ins.ui.fragment.ExerciseFragment;

  /**
   * Any tap calls finish() on the fragment's activity. The tapped view is ignored.
   */
  public class ExerciseCloseClick implements View.OnClickListener {
    public final ExerciseFragment fragment;

    public ExerciseCloseClick(ExerciseFragment paramExerciseFragment) {
      fragment = paramExerciseFragment;
    }

    @Override
    public void onClick(View paramView) {
      fragment.getActivity().finish();
    }
  }
