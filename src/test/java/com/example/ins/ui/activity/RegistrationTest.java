/*
 * Walks a new user through registration with a Google account preset through
 * GoogleSignIn.signInAs. The way screen receives the sign-in result, the form is prefilled from
 * the account and submitted, and the user then binds a teacher by invitation code or answers the
 * survey before reaching the label screen. Each test signs in with a distinct token, so each
 * creates a new backend user. The static account is cleared after every test. Failure cases check
 * that the server's message is toasted, that the screen stays and that nothing is bound.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.Screens;
import com.example.ins.TestBackend;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Registration: the Google stand-in's new account, the registration form, then binding a teacher
 * by invitation code or answering the survey, on to the interest labels.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static final BackendServer SERVER = TestBackend.get();

    @Before
    public void startTheProcess() {
        Screens.startProviders();
    }

    @After
    public void signOutOfTheStandIn() {
        // GoogleSignIn.account is static, so clearing it keeps one test's account from reaching
        // the next.
        GoogleSignIn.account = null;
    }

    /** Registers a new Google account up to the form, filled with the account's profile. */
    private static RegisterInfoActivity form(String token) {
        // The token also forms the account id and the e-mail, so different tokens register
        // different users.
        GoogleSignIn.signInAs("g-" + token, token, token + "@example.org", "Mei", "https://example.org/mei.png");
        RegisterWayActivity way = launch(RegisterWayActivity.class);
        tap(way.findViewById(R.id.cl_google));
        // The sign-in request is answered directly with an empty OK intent instead of launching
        // the sign-in screen.
        shadowOf(way).receiveResult(shadowOf(way).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // The way screen finishes after handling the sign-in. Only then is the form it started
        // looked up.
        until(way::isFinishing);
        return follow(way, RegisterInfoActivity.class);
    }

    /**
     * Submits the form and returns the invitation-code screen it opens, which waits until the form
     * has finished.
     */
    private static TeacherInvitationCodeActivity register(RegisterInfoActivity form) {
        tap(form.findViewById(R.id.btn_next));
        until(form::isFinishing);
        return follow(form, TeacherInvitationCodeActivity.class);
    }

    @Test
    public void aNewStudentRegistersAndBindsATeacherByInvitationCode() {
        // The teacher has invitation code WANG88 and gender 2. Later the woman icon must be
        // visible, and the school is shown as graduate school.
        String tid = SERVER.addTeacher("invited.wang", "pw", obj("name", "Wang", "invCode", "WANG88", "gender", "2",
                "teachFrom", "Beijing", "degree", "MA", "school", "BLCU"));
        RegisterInfoActivity form = form("g-token-new");
        assertEquals("Mei", form.mEditName.getText().toString());
        assertEquals("g-token-new@example.org", form.mEditEmail.getText().toString());
        TeacherInvitationCodeActivity invitation = register(form);
        // Registration leaves the new user's id in SharedPrefs, which links the app session to the
        // backend row.
        String userId = SharedPrefs.getString("userId");
        JSONObject user = SERVER.user(userId);
        assertEquals("Mei", user.getString("userName"));
        assertEquals("google", user.getString("social"));

        invitation.mEditInvitationCode.setText("WANG88");
        tap(invitation.findViewById(R.id.submit));
        // The bind screen opens at once, while the teacher's details arrive later, so the name is
        // polled.
        CodeTeacherActivity bind = follow(invitation, CodeTeacherActivity.class);
        until(() -> "Wang".contentEquals(bind.mTvName.getText()));
        assertEquals("BLCU", bind.mTvGraduateSchool.getText().toString());
        assertEquals(View.VISIBLE, bind.mImageGenderWoman.getVisibility());
        // The backend already records the binding before confirm is tapped. Confirming then stores
        // the teacher id locally in the tids set.
        assertTrue(SERVER.user(userId).getJSONArray("tids").contains(tid));
        tap(bind.findViewById(R.id.confirm_code));
        follow(bind, LabelActivity.class);
        assertTrue(SharedPrefs.getStringSet("tids").contains(tid));
    }

    @Test
    public void anAvatarFromTheGalleryIsCroppedUploadedAndRegistered() throws Exception {
        RegisterInfoActivity form = form("g-token-avatar");
        tap(form.findViewById(R.id.circle_image));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pick_image));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The gallery pick is answered with a media content URI, and the form then asks for a
        // crop.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop app writes its square JPEG where the form asked.
        try (FileOutputStream out = new FileOutputStream(form.avatarFile)) {
            // A 600 by 600 JPEG at quality 90 is written before the crop result is delivered, so
            // the file is in place when the form goes on to upload it.
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // headIcon becomes a URL under the backend's files path once the upload has answered.
        until("the avatar uploaded", () -> form.headIcon.startsWith(SERVER.baseUrl() + "files/"));
        register(form);
        // Registering sends that uploaded URL as the user's headIcon.
        assertEquals(form.headIcon, SERVER.user(SharedPrefs.getString("userId")).getString("headIcon"));
    }

    @Test
    public void skippingTheCodeAsksWhereTheStudentHeardOfTheApp() {
        TeacherInvitationCodeActivity invitation = register(form("g-token-survey"));
        // submit1 skips the code and leads to the survey instead of the bind screen.
        tap(invitation.findViewById(R.id.submit1));
        UserSurveyActivity survey = follow(invitation, UserSurveyActivity.class);
        ListView list = survey.mLvSurvey;
        // Clicks the second survey row, position 1 with id 1, which the backend then records as
        // the source Friends.
        list.performItemClick(list.getChildAt(1), 1, 1);
        until(survey::isFinishing);
        until(() -> "Friends".equals(SERVER.user(SharedPrefs.getString("userId")).getString("source")));
        follow(survey, LabelActivity.class);
    }

    @Test
    public void aFormWithoutANameIsRefusedWithTheServersMessage() {
        RegisterInfoActivity form = form("g-token-noname");
        // Clearing the prefilled name makes the server refuse the form.
        form.mEditName.setText("");
        tap(form.findViewById(R.id.btn_next));
        until(() -> "user name is required".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form stays open for another try.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aWrongInvitationCodeShowsTheServersMessageAndBindsNoOne() {
        TeacherInvitationCodeActivity invitation = register(form("g-token-badcode"));
        invitation.mEditInvitationCode.setText("NOPE");
        tap(invitation.findViewById(R.id.submit));
        // Even a wrong code opens the bind screen. The toast then carries the server's message
        // while the name stays empty.
        CodeTeacherActivity bind = follow(invitation, CodeTeacherActivity.class);
        until(() -> "No teacher has this invitation code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", bind.mTvName.getText().toString());
        // The user's tids array stays empty because no teacher was bound.
        assertTrue(SERVER.user(SharedPrefs.getString("userId")).getJSONArray("tids").isEmpty());
    }
}
