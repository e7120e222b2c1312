/*
 * Exercises ApiRequest end to end against a local backend server, through the app's configured
 * HTTP client, covering the three ways a request can end. Each test makes an Outcome, whose latch
 * is counted down by whichever of the success, failure or error callbacks fires. The test then
 * waits on the latch while running the main looper. The stored Authorization token is removed
 * before every test, so each request goes out signed out.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.example.ins.TestBackend;

import java.io.File;
import java.net.ServerSocket;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ApiRequest against the backend stand-in, through the client that MyApp configures (its
 * interceptors add the stored Authorization header).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    /** The stand-in that answers the requests (started once for the run). */
    private static final BackendServer SERVER = TestBackend.get();

    /** What one request ended in: a body, an error code, or a failure. */
    static final class Outcome {
        /**
         * Counted down once by whichever callback runs; await waits on it.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String body;
        int errorCode;
        boolean failed;

        ApiRequest request(String url, WeakHashMap<String, Object> params, RequestBody body, File file) {
            // The three lambdas, in order, are the success, failure and error callbacks; each
            // records its result in its own field before releasing the latch.
            return new ApiRequest(url, params, null, null, null,
                    response -> { this.body = response; done.countDown(); },
                    () -> { failed = true; done.countDown(); },
                    (code, msg) -> { errorCode = code; done.countDown(); },
                    body, file, null);
        }

        /** Callbacks arrive on the main looper, as on a device: run it until one came. */
        Outcome await() throws InterruptedException {
            long end = System.currentTimeMillis() + 20_000;
            // Checks the latch every 10 ms and runs the main looper between checks, because the
            // callbacks are posted there and would not run otherwise. Gives up after 20 s of wall
            // time.
            while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Ends the test with a failure instead of returning an Outcome that holds no result.
            assertTrue("no callback", done.getCount() == 0);
            return this;
        }
    }

    @Before
    public void signedOut() {
        SharedPrefs.remove2("Authorization");
    }

    @Test
    public void withoutStoredTokenTheErrorCallbackGetsTheStatus() throws Exception {
        Outcome o = new Outcome();
        o.request("api/1/user/info", new WeakHashMap<>(), null, null).get();
        o.await();
        // Without a token the server answers 401, which reaches the error callback as its code,
        // not the failure callback.
        assertEquals(401, o.errorCode);
    }

    @Test(expected = RuntimeException.class)
    public void aJsonBodyWithFormParamsIsRefusedBeforeSending() {
        WeakHashMap<String, Object> form = new WeakHashMap<>();
        form.put("userName", "x");
        // Form params together with a JSON body make post throw before anything is sent, so the
        // test needs no await.
        new Outcome().request("api/1/user/info", form,
                RequestBody.create(MediaType.parse("application/json"), "{}"), null).post();
    }

    @Test
    public void refusedConnectionReachesTheFailureCallback() throws Exception {
        int closedPort;
        // Binding to port 0 takes a free port. Closing the socket at once leaves nothing listening
        // there, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Outcome o = new Outcome();
        o.request("http://127.0.0.1:" + closedPort + "/api/1/user/info", new WeakHashMap<>(), null, null).get();
        // A refused connection ends in the failure callback, not the error callback.
        assertTrue(o.await().failed);
    }
}
