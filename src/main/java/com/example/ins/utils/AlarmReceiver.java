/*
 * Handles a broadcast, such as a scheduled alarm, by posting a notification that opens
 * HomeActivity when tapped. On Android 8.0 and later it first creates a high-importance
 * notification channel and builds the notification on that channel. On older versions it builds
 * without a channel.
 */
package com.example.ins.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.example.ins.ui.activity.HomeActivity;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("alarm_receiver","定时闹钟");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent1 = new Intent(context, HomeActivity.class);
        // Uses request code 0 and flags 0; the notification's content intent starts HomeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent1, 0);

        // Stays null below Android 8.0, where the builder without a channel id is chosen.
        String channelId = null;
        // 8.0 以上需要特殊处理   唯一的渠道id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "my_channel_ID";
            // Creating a channel whose id already exists does not make a duplicate, so doing this
            // on every alarm is harmless.
            NotificationChannel channel = new NotificationChannel(channelId, "my_channel_NAME", NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }

        Notification notification = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context))
                .setTicker("学习时间")//提示新的通知时显示的朗朗上口的信息,就是状态栏中上显示的小喇叭信息
                .setSmallIcon(2131558453)//一定要有
                .setContentTitle("学习时间到了")
                .setContentText("您的学习时间到了，加油哦!")
                .setContentIntent(pendingIntent) // 设置PendingIntent
                .setNumber(1)//这里用于显示收到通知的数量,比如短信的数量
                .build();


        // With the fixed id 1, a later alarm replaces the earlier notification instead of adding a
        // second one.
        manager.notify(1, notification);
    }
}
