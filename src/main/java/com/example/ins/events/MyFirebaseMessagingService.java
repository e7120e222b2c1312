/*
 * Receives Firebase Cloud Messaging callbacks and only writes them to the error log. It stores
 * nothing and shows no notification.
 */
package com.example.ins.events;

import app.util.AppLog;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * 接收推送消息
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The sender is logged for every message, before the payload checks.
        AppLog.logError("======", "收到推送 From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // The data map is logged only when it is non-empty.
            AppLog.logError("======", "收到推送 Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            AppLog.logError("======", "收到通知 Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        // Only fixed text is logged; the new token is neither logged nor kept.
        AppLog.logError("FBTEST", "Refreshed token received");


    }


}
