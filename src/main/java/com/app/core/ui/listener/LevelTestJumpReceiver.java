/*
 * Holds the activity and turns every broadcast it receives into a goToNextPage call; the intent's
 * action and extras are not read, so which broadcasts arrive depends on how it is registered.
 */
package com.app.core.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ins.ui.activity.LevelTestActivity;

/**
 * Registered by LevelTestActivity for "com.veltalor.jumptonext_level", which LevelTestFragment
 * sends after an answer that is not the paper's last: moves the pager to the next question.
 */
public class LevelTestJumpReceiver extends BroadcastReceiver {
    private final LevelTestActivity activity;

    public LevelTestJumpReceiver(LevelTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.goToNextPage();
    }
}
