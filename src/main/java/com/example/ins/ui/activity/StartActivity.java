/*
 * Splash screen that decodes the splash drawable at a reduced sample size, scales it to the
 * display width and hands it to CenterCropPreDrawListener for the image view. initViews wires the
 * skip button and schedules StartCountdownTask one second later. When an Authorization value is
 * stored and the network is up, it also requests the start-up promotion list for
 * StartActivityAdLoadListener. onDestroy removes the pending countdown task from the shared
 * handler.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;
import widget.compat.statusbar.StatusBarUtils;

import app.net.ApiRequest;
import app.ui.listener.StartActivityAdLoadListener;
import app.ui.listener.StartCountdownTask;
import app.util.AppLog;
import app.util.CenterCropPreDrawListener;
import app.util.SharedPrefs;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import java.util.WeakHashMap;

public class StartActivity extends BaseActivity implements View.OnClickListener {

    public AppCompatImageView splashImage;
    public Button skipButton;
    public int countdown = 5;
    public boolean skipped = false;
    /**
     * The countdown is posted through this handler, and onDestroy removes it through the same one.
     */
    public final Handler handler = new Handler();
    public Runnable countdownTask;

    static {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_start;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        splashImage = findViewById(R.id.iv_splash_image);
        skipButton = findViewById(R.id.btn_skip_splash);

        StatusBarUtils.setLightStatusBar(this, true);

        Resources res = getResources();
        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only decode reads the image size without allocating pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, R.drawable.ic_splash, o);

        final int originalWidth = o.outWidth;
        final int originalHeight = o.outHeight;

        int scale = 1;
        final int targetWidth = 375;
        final int targetHeight = 807;
        // scale doubles until either side divided by it reaches its target. Example: 1500 x 3228
        // goes 1, 2, 4 (1500/4 = 375), so inSampleSize is 4/2 = 2 and the decode gives 750 x 1614.
        // An image not larger on both sides skips the loop and gets inSampleSize 0, which
        // BitmapFactory handles like 1.
        if (originalWidth > targetWidth && originalHeight > targetHeight) {
            while (true) {
                if ((originalWidth / scale <= targetWidth)
                        || (originalHeight / scale <= targetHeight)) {
                    break;
                }
                scale *= 2;
            }
        }
        o.inSampleSize = scale / 2;
        // RGB_565 stores two bytes per pixel with no alpha, half of ARGB_8888.
        o.inPreferredConfig = Bitmap.Config.RGB_565;
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.ic_splash, o);

        View view = splashImage;
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point targetSize = new Point();
        display.getSize(targetSize);
        if (bitmap != null) {
            // Keeps the aspect ratio at display width: 750 x 1614 on a 1080-wide display gives
            // round(1080 * 1614 / 750) = round(2324.16) = 2324.
            int adjustedHeight = Math.round(1.0f * targetSize.x * bitmap.getHeight() / bitmap.getWidth());
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetSize.x, adjustedHeight, false);
            ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnPreDrawListener(new CenterCropPreDrawListener(scaledBitmap, view));
        }

        // With no decoded bitmap there is nothing to measure or log.
        if (bitmap == null) {
            return;
        }
        int bitmapByteCount = bitmap.getByteCount() / 8;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        String message = "压缩过的图片" + bitmapWidth + "X" + bitmapHeight + " 内存大小kb:" + bitmapByteCount;
        // The size message is logged only when AppLog.logLevel is 3 or lower.
        if (AppLog.logLevel <= 3) {
            Printer printer = Logger.t("devtag");
            printer.i(message);
        }
    }

    @Override
    public void initViews() {
        skipButton.setOnClickListener(this);

        countdownTask = new StartCountdownTask(this);
        // The first countdown tick runs one second after the views are set up.
        handler.postDelayed(countdownTask, 1000);

        String Authorization = SharedPrefs.getString("Authorization");
        // Without a stored Authorization value, neither the network check nor the promotion
        // request runs.
        if (Authorization != null) {
            boolean isNetworkAvailable = AppUtils.isNetworkAvailable(AppUtils.getApp());
            if (!isNetworkAvailable) {
                Toast.makeText(AppUtils.getApp(), AppUtils.getApp().getResources().getString(R.string.app_network_unavailable), Toast.LENGTH_LONG).show();
            } else {
                final WeakHashMap headers = new WeakHashMap<>();
                new ApiRequest("/api/1/popularizeaction/list/SITE_APP_START", headers, null, null, null,
                        new StartActivityAdLoadListener(this), null, null, null, null, null).get();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping skip only sets this flag; nothing else happens in this method.
        skipped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending task keeps a countdown tick from running after the screen is
        // destroyed.
        handler.removeCallbacks(countdownTask);
    }
}
