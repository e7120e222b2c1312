/*
 * Tests the account screens that end somewhere other than a home screen: teacher sign-in, a
 * refused password, the country picker offline, the student's profile edit, the login code and
 * email registration. Each test adds its own rows to the shared backend and either goes through
 * the login screen or stores an Authorization token directly. Child screens' results are handed
 * back to their parent by hand, and the tests wait on the server's stored rows to confirm what a
 * save did.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.idle;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.example.ins.R;
import com.example.ins.TestBackend;
import com.example.ins.ui.bean.Country;
import com.example.ins.teacher.activity.TeacherHomeActivity;

import java.text.Collator;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens that do not lead to the home screen, each job from the screen that opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private static final BackendServer SERVER = TestBackend.get();

    /**
     * Returns right after the click, before the server answers, so callers must wait for the
     * outcome themselves.
     */
    private static LoginEmailActivity signIn(String username, String password) {
        LoginEmailActivity login = launch(LoginEmailActivity.class);
        login.mEditUserName.setText(username);
        login.mEditPassword.setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Clicks the first row of a list once the answer has filled it. */
    private static void clickFirstRow(RecyclerView list) {
        // Unlike an exact count, any non-empty list passes, since the country list's length
        // depends on the data.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void teacherSignsInAndReachesTheTeacherHome() {
        String tid = SERVER.addTeacher("chen.laoshi", "pass-1", obj("name", "Chen", "invCode", "CHEN01"));
        LoginEmailActivity login = signIn("chen.laoshi", "pass-1");
        // The screen closes only after a successful answer has been stored, so the preference
        // checks below run after that.
        until(login::isFinishing);
        assertEquals(tid, SharedPrefs.getString("teacherId"));
        assertEquals("CHEN01", SharedPrefs.getString("invCode"));
        assertEquals("teacher", SharedPrefs.getString("actType"));
        follow(login, TeacherHomeActivity.class);
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreenWithTheServersMessage() {
        SERVER.addTeacher("zhao.laoshi", "right", "Zhao");
        LoginEmailActivity login = signIn("zhao.laoshi", "wrong");
        // The toast text comes from the server's error message, not from an app string.
        until(() -> "wrong username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused login starts no other screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordClosesTheLoadingDialog() {
        SERVER.addTeacher("qian.laoshi", "right", "Qian");
        LoginEmailActivity login = signIn("qian.laoshi", "wrong");
        until(() -> "wrong username or password".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog shown during the request must be dismissed on failure too.
        assertFalse(LoginEmailActivity.getLoadingDialog(login).isShowing());
    }

    @Test
    public void withoutNetworkTheCountrySideBarLeavesTheEmptyList() {
        // Setting the active network to null makes the device look offline before the country
        // screen starts.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        SelectCountryActivity countries = launch(SelectCountryActivity.class);
        // Choosing a letter in the side bar while offline must leave the list without an adapter.
        countries.onLetterChanged("C");
        assertNull(countries.mRvCountryList.getAdapter());
    }

    @Test
    public void studentEditsTheProfileThroughCountryAndPersonalProfile() {
        // gender and birth are stored on the server so the info screen has values to show.
        String userId = SERVER.addUser(null, null, obj("userName", "Xiao Hong", "gender", 2, "birth", "1990-05-01"));
        SharedPrefs.putString2("Authorization", SERVER.authorizationFor(userId));
        InfoActivity info = launch(InfoActivity.class);
        until(() -> "Xiao Hong".equals(info.mEditName.getText().toString()));
        assertEquals("1990-05-01", info.mTvBirth.getText().toString());

        info.findViewById(R.id.tv_country).performClick();
        SelectCountryActivity countries = follow(info, SelectCountryActivity.class);
        // Picking the first country sets the activity result read below.
        clickFirstRow(countries.mRvCountryList);
        List<Country> shown = SelectCountryActivity.getCountries(countries);
        // Each adjacent pair must be in English collation order, so the shown list is sorted by
        // country name.
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(Collator.getInstance(Locale.ENGLISH).compare(shown.get(i - 1).getCountryName(), shown.get(i).getCountryName()) <= 0);
        }
        Intent country = shadowOf(countries).getResultIntent();
        // Robolectric doesn't deliver the picker's result, so it is passed to the request the info
        // screen started.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, country);
        idle();

        info.findViewById(R.id.tv_personal).performClick();
        PersonalProfileActivity profile = follow(info, PersonalProfileActivity.class);
        profile.mEditPersonalProfile.setText("I like tea");
        idle();
        profile.findViewById(R.id.save).performClick();
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(profile).getResultIntent());

        info.mEditName.setText("Hong");
        idle();
        info.findViewById(R.id.tv_save).performClick();
        until(info::isFinishing);
        assertEquals("Hong", SERVER.user(userId).getString("userName"));
        assertEquals("I like tea", SERVER.user(userId).getString("personalProfile"));
        // The picked country's regionCode is stored as the user's userFrom.
        assertEquals(country.getStringExtra("regionCode"), SERVER.user(userId).getString("userFrom"));
    }

    @Test
    public void theLoginCodeScreenShowsTheServersCode() {
        String userId = SERVER.addUser("Lan");
        SharedPrefs.putString2("Authorization", SERVER.authorizationFor(userId));
        LoginCodeActivity screen = launch(LoginCodeActivity.class);
        // The code is shown once the server answers; six characters means it has arrived.
        until(() -> screen.mTvLoginCode.getText().length() == 6);
        // The shown code must match the row the server stored for this account in loginCodes.
        assertEquals(SERVER.find("loginCodes", "accountId", userId).getString("code"), screen.mTvLoginCode.getText().toString());
        assertEquals("Valid for 5 minutes", screen.mTvTextOverdueTime.getText().toString());
    }

    @Test
    public void emailRegistrationOpensTheCodeInput() {
        RegisterEmailActivity register = launch(RegisterEmailActivity.class);
        // Tapping send opens the code input screen.
        register.findViewById(R.id.button_send).performClick();
        follow(register, VerificationCodeActivity.class);
    }
}
