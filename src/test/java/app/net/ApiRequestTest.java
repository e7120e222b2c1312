package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.TestBackend;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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
    private static final BackendServer SERVER = TestBackend.get();

    /** What one request ended in: a body, an error code, or a failure. */
    static final class Outcome {
        final CountDownLatch done = new CountDownLatch(1);
        String body;
        int errorCode;
        String errorMessage;
        boolean failed;

        ApiRequest request(String url, WeakHashMap<String, Object> params, RequestBody body, File file) {
            return new ApiRequest(url, params, null, null, null,
                    response -> { this.body = response; done.countDown(); },
                    () -> { failed = true; done.countDown(); },
                    (code, msg) -> { errorCode = code; errorMessage = msg; done.countDown(); },
                    body, file, null);
        }

        /** Callbacks arrive on the main looper, as on a device: run it until one came. */
        Outcome await() throws InterruptedException {
            long end = System.currentTimeMillis() + 20_000;
            while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no callback", done.getCount() == 0);
            return this;
        }

        JSONObject json() {
            assertNotNull("expected a body, error " + errorCode + " failed " + failed, body);
            return JSON.parseObject(body);
        }
    }

    @Before
    public void signedOut() {
        SharedPrefs.remove2("Authorization");
    }

    private static String clientToken() throws InterruptedException {
        WeakHashMap<String, Object> form = new WeakHashMap<>();
        form.put("grant_type", "client_credentials");
        form.put("client_id", "android-client");
        form.put("client_secret", "YOUR_CLIENT_SECRET");
        Outcome o = new Outcome();
        o.request("oauth/token", form, null, null).post();
        JSONObject token = o.await().json();
        return token.getString("token_type") + " " + token.getString("access_token");
    }

    /** Signs the teacher in with the client token stored, as LoginEmailActivity does. */
    private static String teacherToken(String username, String password) throws InterruptedException {
        SharedPrefs.putString2("Authorization", clientToken());
        WeakHashMap<String, Object> form = new WeakHashMap<>();
        form.put("username", username);
        form.put("password", password);
        Outcome o = new Outcome();
        o.request("/api/1/login/teacher", form, null, null).post();
        JSONObject answer = o.await().json();
        assertEquals(200, (int) answer.getInteger("code"));
        JSONObject data = answer.getJSONObject("data");
        return data.getString("token_type") + " " + data.getString("access_token");
    }

    @Test
    public void formPostGetsClientTokenThenTeacherSignsIn() throws Exception {
        String tid = SERVER.addTeacher("li.laoshi", "secret-1", "Li");
        String authorization = teacherToken("li.laoshi", "secret-1");
        assertTrue(authorization.startsWith("bearer "));

        SharedPrefs.putString2("Authorization", authorization);
        Outcome info = new Outcome();
        info.request("api/1/user/info", new WeakHashMap<>(), null, null).get();
        assertEquals(tid, info.await().json().getJSONObject("data").getString("tid"));
    }

    @Test
    public void wrongPasswordIsRefusedInTheAnswer() throws Exception {
        SERVER.addTeacher("wang.laoshi", "right", "Wang");
        SharedPrefs.putString2("Authorization", clientToken());
        WeakHashMap<String, Object> form = new WeakHashMap<>();
        form.put("username", "wang.laoshi");
        form.put("password", "wrong");
        Outcome o = new Outcome();
        o.request("/api/1/login/teacher", form, null, null).post();
        JSONObject answer = o.await().json();
        assertTrue(answer.getInteger("code") != 200);
    }

    @Test
    public void jsonPostUpdatesTheSignedInUser() throws Exception {
        String userId = SERVER.addUser("Xiao Ming");
        SharedPrefs.putString2("Authorization", SERVER.authorizationFor(userId));

        JSONObject update = new JSONObject();
        update.put("personalProfile", "I learn Chinese");
        Outcome post = new Outcome();
        post.request("api/1/user/info", new WeakHashMap<>(),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), update.toJSONString()), null).post();
        post.await().json();
        assertEquals("I learn Chinese", SERVER.user(userId).getString("personalProfile"));

        Outcome get = new Outcome();
        get.request("api/1/user/info", new WeakHashMap<>(), null, null).get();
        assertEquals("I learn Chinese", get.await().json().getJSONObject("data").getString("personalProfile"));
    }

    @Test
    public void withoutStoredTokenTheErrorCallbackGetsTheStatus() throws Exception {
        Outcome o = new Outcome();
        o.request("api/1/user/info", new WeakHashMap<>(), null, null).get();
        o.await();
        assertEquals(401, o.errorCode);
    }

    @Test
    public void uploadStoresTheFileAndItsUrlServesIt() throws Exception {
        SharedPrefs.putString2("Authorization", clientToken());
        File file = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {1, 2, 3, 4, 5, 42};
        Files.write(file.toPath(), bytes);

        Outcome o = new Outcome();
        o.request("api/1/upload/image/jpg", new WeakHashMap<>(), null, file).upload();
        String url = o.await().json().getJSONObject("data").getString("resValue");

        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(bytes, served);
    }

    @Test(expected = RuntimeException.class)
    public void aJsonBodyWithFormParamsIsRefusedBeforeSending() {
        WeakHashMap<String, Object> form = new WeakHashMap<>();
        form.put("userName", "x");
        new Outcome().request("api/1/user/info", form,
                RequestBody.create(MediaType.parse("application/json"), "{}"), null).post();
    }

    @Test
    public void refusedConnectionReachesTheFailureCallback() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Outcome o = new Outcome();
        o.request("http://127.0.0.1:" + closedPort + "/api/1/user/info", new WeakHashMap<>(), null, null).get();
        assertTrue(o.await().failed);
    }
}
