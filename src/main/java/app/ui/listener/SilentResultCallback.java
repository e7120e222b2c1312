/*
 * Audio load callback for word playback whose success and completion hooks do nothing.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class SilentResultCallback implements AudioLoadCallback {

	public SilentResultCallback(WordAudioPlayTask task) {
	}

	@Override
	public void success() {

	}

	@Override
	public void onPlaybackCompleted() {

	}
}
