/*
 * Sends the alarm broadcast directly to AlarmReceiver and checks the notification it posts under
 * id 1: its channel, its title and the HomeActivity its content intent opens.
 */
package com.example.ins.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.example.ins.Screens;
import com.example.ins.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The learning reminder's alarm, as the reminder screen schedules it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void aFiredAlarmPostsTheNotificationThatOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent with the action the receiver handles; Screens.idle then runs the main
        // looper so the queued broadcast is delivered before the notification is read.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).setAction("com.my_alerm"));
        Screens.idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("my_channel_ID", notification.getChannelId());
        assertEquals("学习时间到了", shadowOf(notification).getContentTitle().toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
