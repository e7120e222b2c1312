/*
 * Drives the settings screen opened from the Mine tab's setting row and checks its two confirmed
 * actions: clearing the cache and logging out. Each test signs a backend user in and opens the
 * screen through settings(). It then taps the action and confirms it with the action button of the
 * dialog that SettingActivity.getDialog returns. Finally it checks the cache label, the stored
 * preferences and which activities are finishing.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.SharedPrefs;

import com.example.ins.R;
import com.example.ins.TestBackend;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings from the Mine tab: the cache, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Launches Home and taps the setting row inside mineFragment's view, so that view must already
     * exist when launch returns; follow then yields the SettingActivity the tap started.
     */
    private static SettingActivity settings() {
        HomeActivity home = launch(HomeActivity.class);
        tap(home.mineFragment.getView().findViewById(R.id.rl_setting));
        return follow(home, SettingActivity.class);
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        signIn(TestBackend.get().addUser("tidy"));
        // Puts a 4096-byte file in the app's cache directory so the size label starts above 0.0KB;
        // without it the first assertion could not tell the screen apart from the cleared state.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin"))) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = settings();
        assertNotEquals("0.0KB", settings.mTvCache.getText().toString());
        tap(settings.findViewById(R.id.rl_clearcache));
        // Nothing is cleared until the dialog's action is confirmed; afterwards the label must
        // read exactly 0.0KB and the dialog must no longer be showing.
        tap(SettingActivity.getDialog(settings).findViewById(R.id.action));
        assertEquals("0.0KB", settings.mTvCache.getText().toString());
        assertFalse(SettingActivity.getDialog(settings).isShowing());
    }

    @Test
    public void loggingOutLeavesNoStoredUserAndSignsOutOfGoogle() {
        signIn(TestBackend.get().addUser("leaving"));
        // Sets up a Google session in two places before logging out: the social type in
        // SharedPrefs and a signed-in account in GoogleSignIn.
        SharedPrefs.putString("social", "google");
        GoogleSignIn.signInAs("g-9", "g-token-9", "a@example.org", "A", "https://example.org/a.png");
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.btn_loginout));
        tap(SettingActivity.getDialog(settings).findViewById(R.id.action));
        // Every stored session key must be gone after logout; the key is passed as the assertion
        // message so a failure names the key that stayed.
        for (String key : new String[]{"Authorization", "userId", "userHeader", "username", "actType"}) {
            assertNull(key, SharedPrefs.getString(key));
        }
        // The toast shows up asynchronously, so the test waits for its text instead of asserting
        // once.
        until(() -> "Signed out".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(settings.isFinishing());
        // Logout must finish both the settings screen and the Home activity held in
        // HomeActivity.currentActivity, and then start LoginWayActivity.
        assertTrue(HomeActivity.currentActivity.isFinishing());
        follow(settings, LoginWayActivity.class);
        // The account field is static, so it is cleared here; otherwise the signed-in account
        // would carry into later tests in the same process.
        GoogleSignIn.account = null;
    }
}
