/*
 * Audio load callback whose success and playback-completed hooks are both empty, so a finished
 * load or playback triggers no follow-up work.
 */
package app.ui.learn;

import app.audio.AudioLoadCallback;

import com.example.ins.ui.fragment.ExerciseFragment;

  public class ExerciseEmptyCallback implements AudioLoadCallback {
    public ExerciseEmptyCallback(ExerciseFragment paramExerciseFragment) {
    }

    @Override
    public void onPlaybackCompleted() {
    }

    @Override
    public void success() {
    }
  }
