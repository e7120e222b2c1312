/*
 * Audio load callback for speech playback whose success and completion hooks do nothing.
 */
package app.ui.listener;

import app.audio.AudioLoadCallback;

public class AudioPlayCallback implements AudioLoadCallback {

	public AudioPlayCallback(SpeechPlayTask task) {
	}

	@Override
	public void success() {

	}

	@Override
	public void onPlaybackCompleted() {

	}
}
