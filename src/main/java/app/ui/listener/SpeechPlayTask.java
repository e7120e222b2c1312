package app.ui.listener;

import common.util.AppUtils;

import app.util.AppLog;

import com.youdao.speechsynthesizer.online.TTSResult;

/**
 * Plays a synthesized speech file; the tts argument is not kept.
 */
public class SpeechPlayTask implements Runnable {

	public final TTSResult res;


	public SpeechPlayTask(TtsListener tts, TTSResult res) {
		this.res = res;
	}

	@Override
	public void run() {
		AppLog.logTagged("TAG", (Object) (this.res.getSpeechFilePath()+"释义"));
		AppUtils.playAudio("file://"+ this.res.getSpeechFilePath(), new AudioPlayCallback(this));
	}
}
