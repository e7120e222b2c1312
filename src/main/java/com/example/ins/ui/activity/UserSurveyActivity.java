/*
 * Shows a single-choice list of six survey answers and posts the chosen answer to the server.
 * initViews builds the answers from string resources, hands them to a LevelListAdapter and
 * installs a UserSurveyLevelClickListener built with this activity. The listener and the adapter
 * reach the activity's state through the static getAdapter, getLevels and postSource helpers, and
 * postSource forwards to updateSource. mLvSurvey is filled in by the view binding and must be set
 * before initViews runs.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import app.net.ApiRequest;
import app.ui.adapter.LevelListAdapter;
import app.ui.listener.UserSurveyLevelClickListener;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LevelBean;
import com.example.ins.ui.widget.MyListView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class UserSurveyActivity extends BaseActivity {

    /**
     * List order is the row order; each entry pairs a label from resources with an empty second
     * value.
     */
    public List<LevelBean> levels;
    public LevelListAdapter adapter;

    public MyListView mLvSurvey;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_survey;
    }

    @Override
    public void init(Bundle savedInstanceState) {


    }

    @Override
    public void initViews() {
        levels = new ArrayList<>();

        levels.add(new LevelBean(getResources().getString(R.string.the_world), ""));
        levels.add(new LevelBean(getResources().getString(R.string.friends), ""));
        levels.add(new LevelBean(getResources().getString(R.string.proposal), ""));
        levels.add(new LevelBean(getResources().getString(R.string.user_advertisement), ""));
        levels.add(new LevelBean(getResources().getString(R.string.search_engine),""));
        levels.add(new LevelBean(getResources().getString(R.string.other),""));


        adapter = new LevelListAdapter(this, levels, mLvSurvey);
        mLvSurvey.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        mLvSurvey.setChoiceMode(mLvSurvey.CHOICE_MODE_SINGLE);//选择模式为单选
        mLvSurvey.setOnItemClickListener(new UserSurveyLevelClickListener(this));



    }

    /**
     * 用戶问题调查请求信息
     */
    public final void updateSource(String id) {

        JSONObject json=new JSONObject();

        // The body carries a single key, so an id of "3" is sent as {"value":"3"}.
        json.put("value",id);

        // Stays empty: the answer travels in the JSON body, not as request parameters.
        WeakHashMap<String,String> parameters = new WeakHashMap<>();

        String jsonString =json.toString();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), jsonString);
        // The success callback is empty, so the reply is not read and nothing on screen changes
        // after the post.
        ApiRequest request = new ApiRequest("/api/1/user/source/update", parameters, null, null, null, success -> {

                }, null, null, body, null, null);
        request.post();
    }

    public static LevelListAdapter getAdapter(UserSurveyActivity activity) {
        return activity.adapter;
    }

    public static List<LevelBean> getLevels(UserSurveyActivity activity) {
        return activity.levels;
    }

    public static void postSource(UserSurveyActivity activity, String source) {
        activity.updateSource(source);
    }
}
