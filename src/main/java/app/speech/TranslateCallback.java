/*
 * Receives the translation started by a LookupResponseHandler. A single result is posted through
 * AppUtils.getHandler() as a TranslateResultTask that writes the dialog subtitle. Errors and the
 * batch result form are ignored.
 */
package app.speech;

import common.util.AppUtils;

import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

import java.util.List;

public class TranslateCallback implements TranslateListener {

    public TranslateCallback(final LookupResponseHandler o) {
        owner = o;
    }

    @Override
    public void onError(final TranslateErrorCode err, final String res) {

    }

    @Override
    public void onResult(final Translate result, final String key, final String errCode) {
        AppUtils
                .getHandler()
                .post(new TranslateResultTask(this, result));

    }

    @Override
    public void onResult(final List<Translate> l1, final List<String> l2, final List<TranslateErrorCode> l3, final String key) {

    }

    public final LookupResponseHandler owner;

}
