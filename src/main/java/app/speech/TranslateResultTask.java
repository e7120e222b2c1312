/*
 * Logs a translation with a suffix, then writes its getTranslations() text into the dialog
 * subtitle. The dialog is reached through the callback, its LookupResponseHandler and that
 * handler's WordBridge.
 */
package app.speech;

import app.util.AppLog;

import com.youdao.sdk.ydtranslate.Translate;

public class TranslateResultTask implements Runnable {

    public TranslateResultTask(final TranslateCallback cb, final Translate t) {
        this.owner = cb;
        this.translate = t;
    }

    @Override
    public void run() {
        AppLog.logTagged(
                "TAG",
                (Object) (translate.getTranslations() + "释义"));
        final StringBuilder sb = new StringBuilder();
        sb.append(translate.getTranslations());
        owner.owner.owner.loadingDialog
                .subtitleView.setText(sb.toString());

    }

    public final TranslateCallback owner;
    public final Translate translate;

}
