/*
 * Shows a reading album: init fetches the album detail, fills the header views and the favorite
 * icon and count, and builds one DataMap per article for a MaterialsAdapter. Favoriting posts a
 * JSON toggle to a URL built from the subjectType and subjectId saved from that detail response,
 * so it depends on the detail having loaded. The lifecycle callbacks also measure visible time:
 * each one takes the time elapsed since sessionStartTime, adds it to the stored learn time through
 * saveLearnTime, and restarts the clock. startedCount, configChanging, inForeground and
 * wasInBackground together decide when the screen counts as sent to the background.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.config.Config;
import app.config.ConfigKey;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.data.model.DataSourceHolder;
import app.net.ApiRequest;
import app.ui.adapter.MaterialsAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog2.MessageDialogs;
import app.ui.listener.StudyMaterialsFavoriteListener;
import app.util.AppLog;

import common.util.AlertUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class StudyMaterialsActivity extends BaseActivity {

    /**
     * Static, so every instance shares it; onStart, onResume, onStop and onDestroy stamp it with
     * the current wall-clock time.
     */
    public static long lastCheckTime;
    public ImageView mImageAlbum;
    public TextView mTvFavorite;
    public RecyclerView mRvArticle;
    public TextView mTvAlbumTitle;
    public TextView mTvAlbumInfo;
    public TextView mTvAlbumNum;
    /**
     * Goes up in onStart and down in onStop; reaching 0 in onStop marks the screen as
     * backgrounded.
     */
    public int startedCount = 0;

    /**
     * Set by onStop during a configuration change and cleared by the next onStart on this object,
     * which then skips its increment; the decrement was skipped too, so startedCount stays
     * balanced.
     */
    public boolean configChanging = false;

    /**
     * Shared Glide options for the album cover: cache at every level, crop to fill, and no
     * fade-in.
     */
    public static final RequestOptions coverOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();


    /**
     * Set by onStart when the count is 0 or the screen is not in the foreground; onResume then
     * checks whether the screen is interactive before marking it foreground again.
     */
    public boolean wasInBackground = false;

    public boolean inForeground = false;

    /**
     * Total milliseconds of pauses longer than one second, added up by accumulateBackgroundTime;
     * here it is only logged.
     */
    public long reducedTime = 0;

    /**
     * Start of the interval now being measured; onStart, onResume, onPause and onStop reset it, so
     * no two saved intervals overlap.
     */
    public long sessionStartTime = 0;

    public long runTime = 0;

    public boolean favorite;
    public MaterialsAdapter adapter;

    /**
     * Album-level count shown in mTvFavorite; the static accessors below read and write it from
     * outside the instance.
     */
    public int favoritesNum;
    public String subjectType;

    /**
     * Taken from the album's "additional" object; requestFavorite puts subjectType and subjectId
     * into its URL.
     */
    public String subjectId;
    public String pausedActivityName;
    public int pausedActivityHash;
    /**
     * pausedActivityName, pausedActivityHash and pausedAt form the snapshot that onPause records
     * and accumulateBackgroundTime consumes.
     */
    public long pausedAt;


    public static int getFavoritesNum(StudyMaterialsActivity activity) {
        return activity.favoritesNum;
    }

    /**
     * Returns the value it just stored, so a caller can assign and use it in one expression.
     */
    public static int setFavoritesNum(StudyMaterialsActivity activity, int favoritesNum) {
        activity.favoritesNum = favoritesNum;
        return favoritesNum;
    }

    /**
     * Together with hashCode, this forms the identity that onPause records and
     * accumulateBackgroundTime compares.
     */
    public final String getActivityName(Activity activity) {
        String cls = activity.getClass().getCanonicalName();

        return cls;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_study_materials;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this, "", R.style.loading_style);
        mRvArticle.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, R.color.white), 2));
        // With no network only a toast appears and no request is made, so the header and list stay
        // empty.
        if (!AppUtils.isNetworkAvailable(this)) {
            AlertUtil.showToast(this, 2131755397, this, 1);
        } else {
            WeakHashMap<String, Object> params = new WeakHashMap<>();


            // The same "id" intent extra is given to the adapter below.
            String url = AlertUtil.appendExtra(this, "id", AlertUtil.newBuilder("/api/1/read-album/detail/"));
            new ApiRequest(url,
                    params,
                    null,
                    null,
                    null,
                    (response) -> {
                        com.alibaba.fastjson.JSONObject jo = JSON.parseObject(response);
                        // Only code 200 fills the screen; any other code shows the server's "msg"
                        // in a long message dialog.
                        if (jo.getInteger("code") == 200) {
                            com.alibaba.fastjson.JSONObject dataObj = jo.getJSONObject("data");
                            String imgUrl = dataObj.getString("coverImg");
                            Glide.with(StudyMaterialsActivity.this).load(imgUrl).apply(coverOptions).into(mImageAlbum);
                            mTvAlbumTitle.setText(dataObj.getString("title"));
                            mTvAlbumInfo.setText(dataObj.getString("introduce"));
                            com.alibaba.fastjson.JSONArray materialsIds = dataObj.getJSONArray("materialsIds");
                            // The count comes from materialsIds, not from materialsList; for
                            // example, 5 ids display as "共5篇".
                            mTvAlbumNum.setText(AlertUtil.newBuilder("共").append(materialsIds.size()).append("篇").toString());
                            favorite = dataObj.getBoolean("favoriteStatus");
                            // setCompoundDrawables draws with each drawable's own bounds, so
                            // setBounds must run first; without it the icon has empty bounds and
                            // is not drawn. The icon goes in the end slot.
                            if (favorite == true) {
                                Drawable drawableLeft = getResources().getDrawable(2131558447);
                                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                                mTvFavorite.setCompoundDrawables(null, null, drawableLeft, null);
                            } else if (favorite == false) {
                                Drawable drawableLeft = getResources().getDrawable(2131558501);
                                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                                mTvFavorite.setCompoundDrawables(null, null, drawableLeft, null);
                            }
                            com.alibaba.fastjson.JSONObject additionalObj = dataObj.getJSONObject("additional");
                            favoritesNum = additionalObj.getInteger("favoritesNum");
                            mTvFavorite.setText(favoritesNum + "");
                            // Saved to the activity fields because requestFavorite needs them to
                            // build its URL.
                            subjectId = additionalObj.getString("subjectId");
                            subjectType = additionalObj.getString("subjectType");
                            List<DataMap> newsList = new ArrayList<DataMap>();
                            com.alibaba.fastjson.JSONArray materialsList = dataObj.getJSONArray("materialsList");

                            // Each article becomes one DataMap with item type 108, keeping its own
                            // favorite state and counts.
                            for (int i = 0; i < materialsList.size(); i++) {
                                JSONObject jsonObject = materialsList.getJSONObject(i);
                                String title = jsonObject.getString("title");
                                String url1 = jsonObject.getString("pageUrl");
                                String articleId = jsonObject.getString("id");
                                String time = jsonObject.getString("description");
                                boolean liked = jsonObject.getBoolean("favoriteStatus");
                                JSONObject scanObj = jsonObject.getJSONObject("additional");
                                // These locals hold per-article values and hide the activity
                                // fields of the same names, which stay untouched.
                                String subjectId = scanObj.getString("subjectId");
                                String subjectType = scanObj.getString("subjectType");
                                String commentNum = scanObj.getString("commentNum");
                                String favoritesNum = scanObj.getString("favoritesNum");
                                DataMapBuilder mapBuilder = new DataMapBuilder();
                                // the entries go into the builder's shared static map
                                DataMapBuilder.fields.put(DataKey.ITEM_TYPE, 108);
                                DataMapBuilder.fields.put(DataKey.ID, articleId);
                                DataMapBuilder.fields.put(DataKey.NAME, title);
                                DataMapBuilder.fields.put(DataKey.TEXT, time);
                                DataMapBuilder.fields.put(DataKey.FAVORITE, liked);
                                DataMapBuilder.fields.put(DataKey.NUM, commentNum);
                                DataMapBuilder.fields.put(DataKey.AMOUNT, favoritesNum);
                                DataMapBuilder.fields.put(DataKey.SUBJECTTYPE, subjectType);
                                DataMapBuilder.fields.put(DataKey.SUBJECTID, subjectId);
                                DataMapBuilder.fields.put(DataKey.RESTYPE, url1);
                                // build() has to follow this article's puts in the same loop pass,
                                // because the values sit in the builder's shared static map.
                                newsList.add(mapBuilder.build());
                            }
                            // The adapter is created only after the full list is built, so the
                            // RecyclerView gets all articles at once.
                            adapter = new MaterialsAdapter(StudyMaterialsActivity.this, newsList, getIntent().getStringExtra("id"));
                            mRvArticle.setAdapter(adapter);

                        } else {
                            String msg = jo.getString("msg");
                            MessageDialogs.showLong(StudyMaterialsActivity.this, msg);
                        }
                    },
                    null,
                    null,
                    null,
                    null,
                    null
            ).get();

        }

    }

    /**
     * Asks for the opposite of the current favorite state. favorite itself is not changed here;
     * the listener created in requestFavorite receives the requested value.
     */
    public void click() {

        if (this.favorite) {
            this.requestFavorite(false);
        } else if (!this.favorite) {
            this.requestFavorite(true);
        }
    }

    /**
     * Posts {"value": like, "operateSrc": "Page"} as UTF-8 JSON; for example, subjectType "t" and
     * subjectId "42" give "/api/1/user/favorite/t/42".
     */
    public void requestFavorite(boolean like) {
        com.alibaba.fastjson.JSONObject jo = new com.alibaba.fastjson.JSONObject();
        jo.put("value", like);
        jo.put("operateSrc", "Page");
        String url = "/api/1/user/favorite/" + subjectType + "/" + subjectId;

        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String jsonparams = jo.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, jsonparams);

        new ApiRequest(url, params, null,
                null, null,
                new StudyMaterialsFavoriteListener(this, like), null,
                null, body, null, null)
                .post();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the stored learn time to 0 when the activity is created; saveLearnTime then adds
        // each measured interval to that stored value.
        Config.getInstance().setLearnTime(Long.valueOf(0));
        AppLog.log("onActivityCreated" + getLocalClassName());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // runTime is always measured from sessionStartTime, which onStart, onResume, onPause and
        // onStop reset.
        runTime = System.currentTimeMillis() - sessionStartTime;
        // This adds the time since the last reset, which usually happened in onPause or onStop, so
        // time between stopping and destruction is counted too.
        saveLearnTime(runTime);
        lastCheckTime = System.currentTimeMillis();
        StringBuilder sb = AlertUtil.newBuilder("onActivityDestroyed");
        AppLog.log(sb.append(getLocalClassName()).append("--runTimeThisDay:").append(runTime).append("--lastCheckTime").append(lastCheckTime).toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.log(AlertUtil.newBuilder("onActivityPaused").append(getActivityName(this)).toString());
        pausedActivityName = getActivityName(this);
        pausedActivityHash = this.hashCode();
        // The pause time is stored so that accumulateBackgroundTime can measure how long the pause
        // lasted.
        pausedAt = System.currentTimeMillis();
        // For example, resumed at 10_000 ms and paused at 70_000 ms adds 60_000 ms, and a new
        // interval starts.
        runTime = System.currentTimeMillis() - sessionStartTime;
        saveLearnTime(runTime);
        sessionStartTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.log(AlertUtil.newBuilder("onActivityResumed").append(getLocalClassName()).toString());
        lastCheckTime = System.currentTimeMillis();
        // The clock restarts here without saving, so time between onStart's reset and this point
        // is not added to the learn time.
        sessionStartTime = System.currentTimeMillis();
        // Compares against the snapshot that onPause recorded, then clears it.
        accumulateBackgroundTime((Activity) this);

        // Runs only after onStart flagged a return from the background; the screen must be
        // interactive (on) before the activity counts as foreground again.
        if (wasInBackground) {

            android.content.Context context = this;
            String service = "power";
            PowerManager powerManager = (PowerManager) context.getSystemService(service);

            int sdkInt = Build.VERSION.SDK_INT;
            boolean b = powerManager.isInteractive();
            if (b) {

                inForeground = true;
                AppLog.log("switch to foreground");
            }
        }
        boolean inForegroundFinal = inForeground;
        // Once the activity is in the foreground the background flag is cleared; if the screen was
        // not interactive, the flag stays set and the next onResume checks again.
        if (inForegroundFinal == true) {
            wasInBackground = false;
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        AppLog.log(AlertUtil.newBuilder("onActivityStarted ").append(StudyMaterialsActivity.class.getSimpleName()).append(" ").append(startedCount).toString());
        // On a first start, or when not in the foreground, nothing is saved and the return is only
        // flagged; otherwise the interval since the last reset is added.
        if (startedCount == 0 || inForeground == false) {
            wasInBackground = true;
        } else {
            runTime = System.currentTimeMillis() - sessionStartTime;
            lastCheckTime = System.currentTimeMillis();
            saveLearnTime(runTime);
        }


        sessionStartTime = System.currentTimeMillis();
        // After a configuration change the increment is skipped, matching the decrement that
        // onStop skipped.
        if (this.configChanging) {
            this.configChanging = false;
            return;
        }
        this.startedCount++;
    }


    @Override
    public void onStop() {
        super.onStop();
        AppLog.log(AlertUtil.newBuilder("onActivityStopped").append(getActivityName(this)).toString());
        // Runs before the configuration-change check, so the pause snapshot is consumed even
        // during a rotation.
        accumulateBackgroundTime((Activity) this);
        if (isChangingConfigurations()) {
            this.configChanging = true;
            return;
        }
        this.startedCount--;

        // Only the stop that takes the count from 1 to 0 counts as going to the background; it
        // saves the interval and restarts the clock.
        if (this.startedCount == 0) {
            inForeground = false;
            AppLog.log(AlertUtil.newBuilder("switch to background (reduce time[").append(reducedTime).append("])").toString());
            runTime = System.currentTimeMillis() - sessionStartTime;
            saveLearnTime(runTime);
            sessionStartTime = System.currentTimeMillis();
            lastCheckTime = System.currentTimeMillis();
            AppLog.log(AlertUtil.newBuilder("run time  :").append(runTime).toString());
        }
    }
    /**
     * Counts a pause only when the same class and instance hash come back more than 1000 ms later;
     * for example, paused at 5_000 and called at 8_500 adds 3_500, while an 800 ms gap adds
     * nothing. The snapshot is cleared in every case, so whichever of onResume and onStop runs
     * first consumes it and the same pause is not counted twice.
     */
    public final void accumulateBackgroundTime(Activity activity) {
        if (getActivityName(activity).equals(pausedActivityName)) {
            if (activity.hashCode() == pausedActivityHash) {
                long now = System.currentTimeMillis();
                if (now - pausedAt > 1000) {
                    reducedTime = now - pausedAt + reducedTime;
                }

            }
        }
        pausedActivityHash = -1;
        pausedActivityName = null;
        pausedAt = 0L;
    }

    /**
     * Reads the stored learn time, adds the interval, and writes the sum back; for example, 60_000
     * + 15_000 stores 75_000. The unboxing in learnTime + time needs a non-null Long under
     * LEARN_TIME.
     */
    public final void saveLearnTime(long time) {
        Object learnTimeConfig = Config.getInstance().get(ConfigKey.LEARN_TIME);
        Long learnTime = (Long) learnTimeConfig;
        AppLog.log(AlertUtil.newBuilder("使用时长Log:").append(learnTime + time).toString());
        Config.getInstance().setLearnTime(Long.valueOf(learnTime + time));

    }

}
