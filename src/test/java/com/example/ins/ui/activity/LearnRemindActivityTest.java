/*
 * Robolectric tests of the learning reminder screen against the test backend. They sign a user in,
 * launch LearnRemindActivity and drive its switch, time picker dialog and repeat-days dialog by
 * taps. They then check the reminder saved on the server and the alarm held by the shadow
 * AlarmManager. The picker's wheels are found by walking the dialog's view tree, and their change
 * listener is fired by hand, because NumberPicker.setValue does not notify it. A further test
 * turns notifications off and checks the reminder dialog's action against the app's notification
 * settings.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.next;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.TestBackend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

/** The learning reminder, as the level report opens it. */
@RunWith(RobolectricTestRunner.class)
public class LearnRemindActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    /**
     * Collects NumberPickers depth-first, so their order in out follows the layout's child order;
     * pickHalfPastSeven depends on that order.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Turns the picker's wheel to value as a swipe does. */
    private static void turn(NumberPicker wheel, int value) {
        // The listener receives the value read before setValue, as a real swipe would report it.
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Picks 07:30 on the time row's wheels. */
    private static void pickHalfPastSeven(LearnRemindActivity remind) {
        // Tapping the time row opens the picker dialog, which is then read back as the latest
        // dialog.
        tap(remind.findViewById(R.id.layout_remind_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        // Wheels 3 and 4 are turned as hour and minute; with fewer than five wheels in the dialog,
        // get throws.
        turn(wheels.get(3), 7);
        turn(wheels.get(4), 30);
        ArrayList<View> ok = new ArrayList<>();
        // The OK button is found by the platform's own ok string, not by id.
        picker.getWindow().getDecorView().findViewsWithText(ok, RuntimeEnvironment.getApplication().getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        tap(ok.get(0));
    }

    @Test
    public void theChosenTimeAndDaysAreSavedAndTheAlarmRepeatsDailyFromThatTime() {
        String userId = SERVER.addUser("early bird");
        signIn(userId);
        LearnRemindActivity remind = launch(LearnRemindActivity.class);
        // The switch goes on before the time is picked, so the saved reminder is enabled.
        remind.mSwitchTurn.setChecked(true);
        pickHalfPastSeven(remind);
        assertEquals("07:30", remind.mTvRemindTime.getText().toString());

        // Days ticked and then cancelled are not chosen; a day tapped twice is unticked.
        tap(remind.findViewById(R.id.layout_repeat));
        // On the first visit b is ticked and the dialog is then cancelled, so that tick must not
        // survive.
        tap(remind.repeatDialog.findViewById(R.id.repeat_check_b));
        tap(remind.repeatDialog.findViewById(R.id.tv_remind_cancel));
        tap(remind.findViewById(R.id.layout_repeat));
        tap(remind.repeatDialog.findViewById(R.id.repeat_check_e));
        tap(remind.repeatDialog.findViewById(R.id.repeat_check_c));
        tap(remind.repeatDialog.findViewById(R.id.repeat_check_g));
        // c tapped a second time is unticked, leaving e and g, which the row shows as "Mon Wed "
        // with a space after each day.
        tap(remind.repeatDialog.findViewById(R.id.repeat_check_c));
        tap(remind.repeatDialog.findViewById(R.id.tv_remind_save));
        assertEquals("Mon Wed ", remind.mTvRepeat.getText().toString());

        // Saving finishes the activity; until waits for that before the server's copy is read.
        tap(remind.findViewById(R.id.tv_save));
        until("the saved reminder", remind::isFinishing);
        JSONObject saved = SERVER.user(userId).getJSONObject("remind");
        assertEquals("07:30", saved.getString("timeSetting"));
        assertTrue(saved.getBooleanValue("enabled"));
        // Seven flags, one per day; true at indexes 1 and 3 matches the two days shown in the row.
        assertEquals(JSONArray.parseArray("[false,true,false,true,false,false,false]"), saved.getJSONArray("learnDailySetting"));

        AlarmManager alarms = (AlarmManager) remind.getSystemService(Context.ALARM_SERVICE);
        // Only the next scheduled alarm is checked. Its hour and minute are read in the default
        // time zone, the one Calendar.getInstance uses.
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The repeat interval is a whole day, whichever days were ticked.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The PendingIntent must be a broadcast to the receiver class named below, with that
        // action.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals("com.example.ins.utils.AlarmReceiver", fired.getComponent().getClassName());
        assertEquals("com.my_alerm", fired.getAction());
    }

    /**
     * Two launches for one user: first with the switch on but no time picked, then with a time
     * picked but the switch off. Neither may schedule an alarm, and the second save stores enabled
     * as false.
     */
    @Test
    public void noAlarmIsSetWithoutAPickedTimeOrWithTheSwitchOff() {
        String userId = SERVER.addUser("late riser");
        signIn(userId);
        // Taken from the application, so the same shadow is checked after both activities.
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        LearnRemindActivity noTime = launch(LearnRemindActivity.class);
        noTime.mSwitchTurn.setChecked(true);
        tap(noTime.findViewById(R.id.tv_save));
        until("the saved reminder", noTime::isFinishing);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        LearnRemindActivity off = launch(LearnRemindActivity.class);
        pickHalfPastSeven(off);
        tap(off.findViewById(R.id.tv_save));
        until("the saved reminder", off::isFinishing);
        assertFalse(SERVER.user(userId).getJSONObject("remind").getBooleanValue("enabled"));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void turningTheReminderOnWithNotificationsOffOffersTheNotificationSettings() {
        // Notifications are disabled before launch, so turning the switch on brings up the
        // reminder dialog whose action is tapped.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        LearnRemindActivity remind = launch(LearnRemindActivity.class);
        remind.mSwitchTurn.setChecked(true);
        tap(LearnRemindActivity.getReminderDialogHolder(remind).findViewById(R.id.action));
        // The settings screen must be the next started intent, identified by its action and the
        // package extra.
        Intent settings = next(remind, null);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(remind.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
