package app.speech;

import common.util.AppUtils;

import common.util.AlertUtil;

import com.youdao.speechsynthesizer.online.TTSResult;

import app.util.AppLog;

public class SpeechResultTask implements Runnable {

    public SpeechResultTask(final SpeechListener p, final TTSResult res) {
        this.parent = p;
        this.result = res;
    }

    @Override
    public void run() {
        AppLog.logTagged(
                "TAG",
                (Object) (result.getSpeechFilePath() + "释义"));
        parent.owner.lastText =
                AlertUtil
                        .newBuilder("file://")
                        .append(result.getSpeechFilePath())
                        .toString();

        AppUtils.playAudio(parent.owner.lastText, new EmptyCallback(this));

    }

    public final SpeechListener parent;
    public final TTSResult result;

}
