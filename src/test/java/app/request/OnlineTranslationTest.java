package app.request;

import static backend.BackendServer.obj;
import static org.junit.Assert.assertEquals;

import app.dict.util.LangConverter;

import backend.BackendServer;

import com.example.ins.TestBackend;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A translation through the online translator stand-in, as the words screens ask for it: the SDK's
 * request parameters and PostRequest carry it to the translation server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTranslationTest {
    private static final BackendServer SERVER = TestBackend.get();

    private final BlockingQueue<Object> heard = new ArrayBlockingQueue<>(1);
    private final TranslateListener listener = new TranslateListener() {
        @Override
        public void onError(TranslateErrorCode error, String requestId) { heard.add(error); }

        @Override
        public void onResult(Translate result, String input, String requestId) { heard.add(result.getTranslations()); }

        @Override
        public void onResult(List<Translate> r, List<String> in, List<TranslateErrorCode> e, String id) { }
    };

    private Object translate(String word) throws InterruptedException {
        TranslateParameters parameters = new TranslateParameters.Builder().source("Sample_Android")
                .from(LangConverter.codes.get("中文")).to(LangConverter.codes.get("英文")).build();
        new Translator(parameters).lookup(word, null, listener);
        return heard.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void aChineseWordIsTranslatedOnline() throws Exception {
        SERVER.table("translations").add(obj("q", "你好", "from", "zh", "to", "en", "translations", List.of("hello")));
        assertEquals(List.of("hello"), translate("你好"));
        assertEquals(TranslateErrorCode.UN_SPECIFIC_ERROR, translate("再见"));
    }

    @Test
    public void anUnreachableServerIsAnHttpError() throws Exception {
        String host = System.getProperty("youdao.host");
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("youdao.host", "http://127.0.0.1:" + closedPort);
        try {
            assertEquals(TranslateErrorCode.HTTP_REQUEST_ERROR, translate("你好"));
        } finally {
            System.setProperty("youdao.host", host);
        }
    }
}
