/*
 * Debounced click handler that calls ExerciseFragment.click on each accepted tap; the tapped view
 * is not passed on, so every bound view triggers the same action.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.ExerciseFragment;
import com.example.ins.ui.fragment.ExerciseFragment_ViewBinding;

  public class ExerciseClick extends DebouncingOnClickListener {
    public final ExerciseFragment fragment;

    public ExerciseClick(ExerciseFragment_ViewBinding paramViewBinding, ExerciseFragment paramExerciseFragment) {
      fragment = paramExerciseFragment;
    }

    @Override
    public void doClick(View paramView) {
      fragment.click();
    }
  }
