/*
 * Walks a student from the landing screen through the role screen to LoginWayActivity, then drives
 * its Google and Facebook buttons against the test backend. For Google, the activity started for
 * result is answered with RESULT_OK, and the test checks what lands in SharedPrefs and on the
 * backend. For Facebook, a token and profile set on LoginManager take an unknown account to
 * RegisterInfoActivity with the profile in its extras. The @Before and @After methods reset the
 * stored user id and the static sign-in fields these tests share.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.Screens;
import com.example.ins.TestBackend;
import com.example.ins.teacher.activity.RoleLoginActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A student's sign-in from the landing screen, through the Facebook and Google stand-ins: an
 * existing account reaches Home with what LoginCallback stores, a new one goes on to registration.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final BackendServer SERVER = TestBackend.get();

    @Before
    public void startTheProcess() {
        // Runs Screens.startProviders, then drops any stored userId so each test starts without a
        // signed-in user.
        Screens.startProviders();
        SharedPrefs.remove("userId");
    }

    @After
    public void signOutOfTheStandIns() {
        // These fields are static; clearing them keeps one test's account, token or profile out of
        // the next test.
        GoogleSignIn.account = null;
        LoginManager.token = null;
        LoginManager.profile = null;
    }

    /**
     * The landing login button leads to the role screen, and its user entry leads to
     * LoginWayActivity; each follow returns the activity the previous tap started.
     */
    private static LoginWayActivity studentLogin() {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.btn_login));
        RoleLoginActivity role = follow(main, RoleLoginActivity.class);
        tap(role.findViewById(R.id.tv_login_user));
        return follow(role, LoginWayActivity.class);
    }

    @Test
    public void aStudentWithAnAccountSignsInWithGoogleAndReachesHome() {
        // The account is stored under the google social type with the same token given to
        // GoogleSignIn below. Its two categoryIds and one tids entry are what the labelIds size of
        // 2 and the tids check count.
        String userId = SERVER.addUser("google", "g-token-1", obj("userName", "Lina",
                "tids", JSONArray.parseArray("[\"7\"]"), "categoryIds", JSONArray.parseArray("[\"c1\",\"c2\"]")));
        // levelStatus 3 is set on the backend so the later assertion can see it copied into
        // SharedPrefs.
        SERVER.account(userId).put("userAbilityQuery", obj("levelStatus", "3", "resultLevelId", "L3"));
        GoogleSignIn.signInAs("g-1", "g-token-1", "lina@example.org", "Lina", "https://example.org/lina.png");
        LoginWayActivity way = studentLogin();
        tap(way.findViewById(R.id.cl_google));
        // The Google button starts an activity for result; the test sends that intent back with
        // RESULT_OK and an empty data intent, as if the user finished signing in.
        Intent signIn = shadowOf(way).getNextStartedActivityForResult().intent;
        shadowOf(way).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        until(way::isFinishing);

        assertEquals(userId, SharedPrefs.getString("userId"));
        assertEquals("user", SharedPrefs.getString("actType"));
        assertEquals("Lina", SharedPrefs.getString("username"));
        assertEquals("google", SharedPrefs.getString("social"));
        assertEquals("3", SharedPrefs.getString("levelStatus"));
        assertEquals(2, SharedPrefs.getStringSet("labelIds").size());
        assertTrue(SharedPrefs.getStringSet("tids").contains("7"));
        // The stored token is the student's own: user/info answers the student.
        assertEquals(userId, SERVER.user(userId).getString("userId"));
        // Only the bearer prefix of the stored Authorization value is checked.
        assertTrue(SharedPrefs.getString("Authorization").startsWith("bearer "));
        follow(way, HomeActivity.class);
        // The push token that this install's instance-id service gives reaches user/push/init.
        String pushToken = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The push token is awaited only after Home has started, and the wait polls the backend's
        // user record until pushToken matches.
        until("the push token", () -> pushToken.equals(SERVER.user(userId).getString("pushToken")));
    }

    @Test
    public void aNewFacebookAccountGoesOnToRegistrationWithItsProfile() throws Exception {
        // No backend user is added with this token, so the account is a new one.
        LoginManager.token = "fb-new-1";
        // The profile nests the picture under picture.data.url, and that nested url is what must
        // come out as the headIcon extra.
        LoginManager.profile = new org.json.JSONObject().put("id", "fb-1").put("name", "Omar").put("email", "omar@example.org")
                .put("picture", new org.json.JSONObject().put("data", new org.json.JSONObject().put("url", "https://example.org/omar.png")));
        LoginWayActivity way = studentLogin();
        tap(way.findViewById(R.id.cl_facebook));
        until(way::isFinishing);
        // The next started activity must be RegisterInfoActivity, carrying the social type, token,
        // name, email and picture url as string extras.
        Intent info = shadowOf(way).getNextStartedActivity();
        assertEquals(RegisterInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("facebook", info.getStringExtra("social"));
        assertEquals("fb-new-1", info.getStringExtra("token"));
        assertEquals("Omar", info.getStringExtra("name"));
        assertEquals("omar@example.org", info.getStringExtra("email"));
        assertEquals("https://example.org/omar.png", info.getStringExtra("headIcon"));
    }

    @Test
    public void registerOnTheLandingScreenOffersTheRegistrationWays() {
        // Plain routing: the landing screen's register link opens RegisterWayActivity, with no
        // sign-in state needed.
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tv_landing_register));
        follow(main, RegisterWayActivity.class);
    }
}
