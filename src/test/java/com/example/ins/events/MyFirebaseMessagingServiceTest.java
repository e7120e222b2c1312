/*
 * Checks that the app's manifest declares exactly one service for the Firebase messaging event and
 * that it logs incoming messages. The service class is looked up through the package manager
 * rather than named, built with Robolectric, and fed two RemoteMessage bundles. One bundle has
 * both data and notification fields and the other has only data; the assertions read the logcat
 * lines that ShadowLog captures.
 */
package com.example.ins.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The push service: the manifest's service for Firebase messaging events handles the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void messagesWithDataAndNotificationPayloadsAreHandled() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to services declared by this app, so a messaging service
        // from a library wouldn't be counted or picked.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        // The class name comes from the resolved manifest entry, so the test follows whatever
        // service the manifest registers for the action.
        Class<? extends Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type).create().get();

        Bundle message = new Bundle();
        message.putString("from", "sender-1");
        message.putString("course", "42");
        // RemoteMessage reads gcm.n.* keys as notification fields, and with gcm.n.e set to "1" the
        // bundle counts as a notification whose body is gcm.n.body. Those keys and "from" are left
        // out of the data map, which is why the payload logs as just {course=42}.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "New lesson");
        service.onMessageReceived(new RemoteMessage(message));
        assertTrue(logged("收到推送 From: sender-1"));
        assertTrue(logged("Message data payload: {course=42}"));
        assertTrue(logged("Message Notification Body: New lesson"));

        // Clears the earlier logs so the absence check below only sees what the data-only message
        // produced.
        ShadowLog.clear();
        Bundle dataOnly = new Bundle();
        dataOnly.putString("from", "sender-2");
        dataOnly.putString("course", "43");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertTrue(logged("Message data payload: {course=43}"));
        assertFalse(logged("Notification Body"));
    }

    private static boolean logged(String text) {
        // Substring match, so a check passes when the text appears anywhere inside a longer log
        // line.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }
}
