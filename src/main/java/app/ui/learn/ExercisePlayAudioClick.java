/*
 * Debounced click handler that plays the fragment's word audio through
 * ExerciseFragment.playWordAudio; debouncing keeps quick repeated taps from issuing repeated
 * playback calls.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.ExerciseFragment;
import com.example.ins.ui.fragment.ExerciseFragment_ViewBinding;

  public class ExercisePlayAudioClick extends DebouncingOnClickListener {
    public final ExerciseFragment fragment;

    public ExercisePlayAudioClick(ExerciseFragment_ViewBinding paramViewBinding, ExerciseFragment paramExerciseFragment) {
      fragment = paramExerciseFragment;
    }

    @Override
    public void doClick(View paramView) {
      fragment.playWordAudio();
    }
  }
