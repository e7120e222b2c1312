/*
 * Lets the user turn a study reminder on or off, pick its hour and minute, and choose repeat days,
 * then schedules or cancels a device alarm and posts the settings to the server as JSON. Tapping
 * the time row opens a time picker that reports to LearnRemindDateListener. Tapping the repeat row
 * opens a bottom dialog whose boxes go through onClick into the seven day flags and repeatText.
 * The static helpers let listener classes reach these members. Save reads the switch,
 * remindMillis, remindTimeText and the flags; the screen closes when the server answers with code
 * 200.
 */
package com.example.ins.ui.activity;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import app.net.callback.SuccessCallback;
import app.net.ApiRequest;
import app.ui.listener.LearnRemindCheckListener;
import app.ui.listener.LearnRemindDateListener;
import app.ui.dialog2.ConfirmTextDialog;
import common.util.AppUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.utils.AlarmReceiver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.WeakHashMap;

/**
 * 学习の設定画面
 */
public class LearnRemindActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound by the ViewBinding class; its checked state decides both whether save schedules the
     * alarm and the "enabled" value it sends.
     */
    public SwitchCompat mSwitchTurn;
    public AppCompatTextView mTvRemindTime;
    public AppCompatTextView mTvRepeat;
    /**
     * First trigger time for the alarm, in wall-clock milliseconds; 0 means no time has been
     * picked, and save then cancels instead of scheduling.
     */
    public long remindMillis;
    /**
     * Sent as timeSetting on save; stays empty until something calls setRemindTimeText.
     */
    public String remindTimeText = "";
    /**
     * Only the static getter and setter touch this here; nothing else in this class reads it.
     */
    public ConfirmTextDialog reminderDialogHolder;
    /**
     * The labels of the ticked days, in the order they were ticked; the repeat dialog's save button
     * copies its current contents to mTvRepeat.
     */
    public StringBuffer repeatText = new StringBuffer();
    /** The repeat text and the day flags as they were when the repeat dialog opened; cancel restores them. */
    public String repeatTextAtOpen;
    /**
     * Index order is D, E, F, G, H, B, C, the same order save uses for learnDailySetting, so
     * cancel can restore each flag by position.
     */
    public boolean[] daysAtOpen;
    /**
     * The seven day flags follow their boxes in onClick. They are sent as the learnDailySetting
     * array when the screen is saved.
     */
    public boolean dayFlagD = false;
    public boolean dayFlagE = false;
    public boolean dayFlagF = false;
    public boolean dayFlagG = false;
    public boolean dayFlagH = false;
    public boolean dayFlagB = false;
    public boolean dayFlagC = false;
    /**
     * A new dialog is built on every tap of the repeat row; the box and label fields below are
     * re-pointed at its views each time.
     */
    public Dialog repeatDialog;
    public AppCompatCheckBox repeatCheckboxE;
    public AppCompatCheckBox repeatCheckboxF;
    public AppCompatCheckBox repeatCheckboxG;
    public AppCompatCheckBox repeatCheckboxA;
    public AppCompatCheckBox repeatCheckboxB;
    public AppCompatCheckBox repeatCheckboxC;
    public AppCompatCheckBox repeatCheckboxD;
    /**
     * Bound to tv_remind_cancel; tapping it undoes the changes made since the dialog opened.
     */
    public AppCompatTextView selectedDaysLabel;
    /**
     * Bound to tv_remind_save; tapping it copies repeatText into mTvRepeat.
     */
    public AppCompatTextView doneLabel;

    // リスナークラスから使うアクセサ
    public static boolean checkNotificationEnabled(LearnRemindActivity activity) {
        return activity.areNotificationsEnabled();
    }

    public static ConfirmTextDialog getReminderDialogHolder(LearnRemindActivity activity) {
        return activity.reminderDialogHolder;
    }

    public static void callOpenNotificationSettings(LearnRemindActivity activity) {
        activity.openNotificationSettings();
    }

    public static String getRemindTimeText(LearnRemindActivity activity) {
        return activity.remindTimeText;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static ConfirmTextDialog setReminderDialogHolder(LearnRemindActivity activity, ConfirmTextDialog dialog) {
        activity.reminderDialogHolder = dialog;
        return dialog;
    }

    public static long setRemindMillis(LearnRemindActivity activity, long millis) {
        activity.remindMillis = millis;
        return millis;
    }

    public static String setRemindTimeText(LearnRemindActivity activity, String text) {
        activity.remindTimeText = text;
        return text;
    }

    /**
     * Gives 24-hour text through formatTime; for example, 9:05 in the evening becomes "21:05".
     */
    public static String formatRemindTime(LearnRemindActivity activity, Date date) {
        return activity.formatTime(date);
    }

    /**
     * 権限確認
     */
    public final boolean areNotificationsEnabled() {
        // Starts false, so an exception during the lookup reports notifications as disabled
        // instead of failing.
        boolean notificationsEnabled = false;
        try {
            // Asks about the whole app through the Application from AppUtils, not through this
            // activity.
            Application application = (Application) AppUtils.getApp();
            // 通知の権限を取得する
            notificationsEnabled = NotificationManagerCompat.from(application).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationsEnabled;
    }

    /**
     * 設定画面を開く
     */
    public final void openNotificationSettings() {
        Intent intent = new Intent();
        // API 26 and later name the app with the platform extra EXTRA_APP_PACKAGE; older versions
        // get the "app_package" and "app_uid" extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        // Opens the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles the time row, the repeat row and the save button; any other id matches no case and
     * does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_remind_time:
                LearnRemindDateListener dateListener = new LearnRemindDateListener(this);

                // A new picker is built on every tap, and the selected time goes to
                // LearnRemindDateListener, which holds this activity.
                PickerOptions timePickerBuilder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                timePickerBuilder.context = this;
                timePickerBuilder.timeSelectListener = dateListener;
                // 時と分だけを選択する
                timePickerBuilder.type = new boolean[]{false, false, false, true, true, false};

                // 時間選択器を作る
                TimePickerView pvTime = new TimePickerView(timePickerBuilder);

                pvTime.show();

                break;
            case R.id.layout_repeat:
                // 繰り返し設定のダイアログを画面下に表示する
                repeatDialog = new Dialog(this, 2131820743);
                View repeatView = View.inflate(this, 2131493045, null);
                repeatDialog.setContentView(repeatView);
                Window window = repeatDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(2131821094);
                // Full screen width, with height fitted to the dialog's content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                repeatDialog.show();

                // These lookups run after setContentView, so the fields point at this dialog's
                // views and onClick acts on the current boxes.
                repeatCheckboxE = repeatDialog.findViewById(R.id.repeat_check_e);
                repeatCheckboxF = repeatDialog.findViewById(R.id.repeat_check_f);
                repeatCheckboxG = repeatDialog.findViewById(R.id.repeat_check_g);
                repeatCheckboxA = repeatDialog.findViewById(R.id.repeat_check_a);
                repeatCheckboxB = repeatDialog.findViewById(R.id.repeat_check_b);
                repeatCheckboxC = repeatDialog.findViewById(R.id.repeat_check_c);
                repeatCheckboxD = repeatDialog.findViewById(R.id.repeat_check_d);
                selectedDaysLabel = repeatDialog.findViewById(R.id.tv_remind_cancel);
                doneLabel = repeatDialog.findViewById(R.id.tv_remind_save);
                // The boxes show the days chosen so far.
                repeatCheckboxD.setChecked(dayFlagD);
                repeatCheckboxE.setChecked(dayFlagE);
                repeatCheckboxF.setChecked(dayFlagF);
                repeatCheckboxG.setChecked(dayFlagG);
                repeatCheckboxA.setChecked(dayFlagH);
                repeatCheckboxB.setChecked(dayFlagB);
                repeatCheckboxC.setChecked(dayFlagC);
                // setChecked above does not fire the click listeners attached below, so filling in
                // the boxes leaves repeatText unchanged and this snapshot matches what the user
                // sees.
                repeatTextAtOpen = repeatText.toString();
                daysAtOpen = new boolean[]{dayFlagD, dayFlagE, dayFlagF, dayFlagG, dayFlagH, dayFlagB, dayFlagC};
                repeatCheckboxE.setOnClickListener(this);
                repeatCheckboxF.setOnClickListener(this);
                repeatCheckboxG.setOnClickListener(this);
                repeatCheckboxA.setOnClickListener(this);
                repeatCheckboxB.setOnClickListener(this);
                repeatCheckboxC.setOnClickListener(this);
                repeatCheckboxD.setOnClickListener(this);
                selectedDaysLabel.setOnClickListener(this);
                doneLabel.setOnClickListener(this);

                break;
            case R.id.tv_save:
                // Save always builds the same action, receiver and request code 0, so it gets a
                // matching PendingIntent; setRepeating then replaces any earlier alarm and cancel
                // removes it.
                Intent learnNotifyIntent = new Intent(this, AlarmReceiver.class);
                learnNotifyIntent.setAction("com.my_alerm");

                PendingIntent mPendingIntent = PendingIntent.getBroadcast(this, 0,
                        learnNotifyIntent, 0);

                AlarmManager mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                // Uses wall-clock time and wakes the device. It repeats every 24 hours regardless
                // of the day flags. It is set only while the switch is on and a time was picked;
                // otherwise an earlier alarm is cancelled.
                if (mSwitchTurn.isChecked() && remindMillis != 0) {
                    mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, remindMillis,
                            AlarmManager.INTERVAL_DAY, mPendingIntent);
                } else {
                    mAlarmManager.cancel(mPendingIntent);
                }


                // enabled is the switch's state. timeSetting is the HH:mm text, or empty if no
                // time was picked.
                JSONObject params = new JSONObject();
                params.put("enabled", mSwitchTurn.isChecked());
                params.put("timeSetting", remindTimeText);
                JSONArray learnDailySetting = new JSONArray();
                // Same order as daysAtOpen; for example, with only D and H ticked the array is
                // [true, false, false, false, true, false, false].
                learnDailySetting.add(dayFlagD);
                learnDailySetting.add(dayFlagE);
                learnDailySetting.add(dayFlagF);
                learnDailySetting.add(dayFlagG);
                learnDailySetting.add(dayFlagH);
                learnDailySetting.add(dayFlagB);
                learnDailySetting.add(dayFlagC);
                params.put("learnDailySetting", learnDailySetting);
                // No extra headers are sent; the settings travel in the JSON body.
                WeakHashMap headers = new WeakHashMap<>();
                String jsonContent = params.toString();
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonContent);
                // Only code 200 closes the screen; any other code leaves it open with nothing
                // shown.
                SuccessCallback successCallback = response -> {
                    JSONObject responseJson = JSON.parseObject(response);
                    Integer code = responseJson.getInteger("code");
                    if (code == 200) {
                        JSONObject data = responseJson.getJSONObject("data");
                        data.getBoolean("enabled").booleanValue();
                        finish();
                    }
                };
                // The alarm has already been set or cancelled at this point, whatever the server
                // answers.
                new ApiRequest("/api/1/user/remind/save", headers, null, null, null, successCallback, null, null, jsonBody, null, null).post();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A tap has already ticked or unticked its box; its flag follows the box, and its label plus
        // a space is added to or removed from the repeat text.
        switch (v.getId()) {
            case R.id.repeat_check_e:
                // Each case stores the box's new state in its own flag; the resource ids passed in
                // are the day labels that toggleDay reads.
                dayFlagE = toggleDay(repeatCheckboxE, 2131755373);
                break;
            case R.id.repeat_check_f:
                dayFlagF = toggleDay(repeatCheckboxF, 2131755647);
                break;
            case R.id.repeat_check_g:
                dayFlagG = toggleDay(repeatCheckboxG, 2131755674);
                break;
            case R.id.repeat_check_a:
                // Checkbox A sets dayFlagH.
                dayFlagH = toggleDay(repeatCheckboxA, 2131755631);
                break;
            case R.id.repeat_check_b:
                dayFlagB = toggleDay(repeatCheckboxB, 2131755266);
                break;
            case R.id.repeat_check_c:
                dayFlagC = toggleDay(repeatCheckboxC, 2131755487);
                break;
            case R.id.repeat_check_d:
                dayFlagD = toggleDay(repeatCheckboxD, 2131755538);
                break;
            case R.id.tv_remind_cancel:
                // Replaces the buffer with a copy of the snapshot, so the text is exactly as it
                // was when the dialog opened.
                repeatText = new StringBuffer(repeatTextAtOpen);
                // Each flag takes back its value by position in the snapshot; the boxes need no
                // reset because the next opening ticks them again from the flags.
                dayFlagD = daysAtOpen[0];
                dayFlagE = daysAtOpen[1];
                dayFlagF = daysAtOpen[2];
                dayFlagG = daysAtOpen[3];
                dayFlagH = daysAtOpen[4];
                dayFlagB = daysAtOpen[5];
                dayFlagC = daysAtOpen[6];
                repeatDialog.dismiss();
                break;
            case R.id.tv_remind_save:
                // The flags were already updated on each tap, so only the label needs copying; the
                // text keeps its trailing space.
                mTvRepeat.setText(repeatText);
                repeatDialog.dismiss();
                break;
        }
    }

    /** Adds the day's label to the repeat text while its box is ticked, or removes it; returns the tick. */
    public final boolean toggleDay(AppCompatCheckBox box, int label) {
        // The label plus its space is the unit that is searched, added and removed; for example,
        // with labels L1 and L2, ticking E then C gives "L1 L2 ", and unticking E leaves "L2 ".
        String text = getResources().getString(label) + " ";
        int at = repeatText.indexOf(text);
        // Adding only when absent and removing only when present keeps each label in the text at
        // most once, even if a tap and the text disagree.
        if (box.isChecked() && at < 0) {
            repeatText.append(text);
        } else if (!box.isChecked() && at >= 0) {
            repeatText.delete(at, at + text.length());
        }
        // Returns the box's own state, so the caller's flag always follows the box.
        return box.isChecked();
    }

    @Override
    public int getLayoutResId() {
        return 2131492908;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Needs mSwitchTurn to be bound already; its changes go to LearnRemindCheckListener, which
        // holds this activity.
        mSwitchTurn.setOnCheckedChangeListener(new LearnRemindCheckListener(this));
    }

    public final String formatTime(Date date) {
        // A new formatter on each call; HH is 00 to 23, and the text uses the device's default
        // time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(date);
    }
}
