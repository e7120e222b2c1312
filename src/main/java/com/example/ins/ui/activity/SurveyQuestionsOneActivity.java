/*
 * Collects one answer out of four options and passes it on. initViews lists the four labels in a
 * single-choice list with a SurveyItemClickListener built from this activity, and setDuration is
 * the setter for the chosen text. click stores that text under the "learnTimeText" key in
 * SharedPrefs, then opens SurveyQuestionTwoActivity.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.adapter.LevelAdapter;
import app.ui.listener.SurveyItemClickListener;
import app.util.SharedPrefs;

import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LevelBean;
import com.example.ins.ui.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionsOneActivity extends BaseActivity {

    public MyListView mLvLevelDuration;
    public LevelAdapter adapter;
    public List<LevelBean> levelList;
    /**
     * Starts as the empty string rather than null, so click stores "" when no option was picked.
     */
    public String duration = "";

    // Accessors used by the list item click listener.
    public static LevelAdapter getAdapter(SurveyQuestionsOneActivity activity) {
        return activity.adapter;
    }

    public static List<LevelBean> getLevelList(SurveyQuestionsOneActivity activity) {
        return activity.levelList;
    }

    @Override
    public int getLayoutResId() {
        return 2131492975;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        // Labels come from string resources and the second value of each bean is empty. List
        // positions 0 to 3 follow the add order.
        levelList = new ArrayList<>();
        levelList.add(new LevelBean(getResources().getString(2131755353),""));
        levelList.add(new LevelBean(getResources().getString(2131755010),""));
        levelList.add(new LevelBean(getResources().getString(2131755008),""));
        levelList.add(new LevelBean(getResources().getString(2131755009),""));

        adapter = new LevelAdapter(this, levelList, mLvLevelDuration);
        mLvLevelDuration.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mLvLevelDuration.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvLevelDuration.setOnItemClickListener(new SurveyItemClickListener(this));
    }

    /**
     * Each press overwrites "learnTimeText" with the current duration and starts a new
     * SurveyQuestionTwoActivity.
     */
    public void click() {
        Intent intent = new Intent(this, SurveyQuestionTwoActivity.class);
        SharedPrefs.putString2("learnTimeText", duration);
        startActivity(intent);
    }

    public static String setDuration(SurveyQuestionsOneActivity activity, String duration) {
        activity.duration = duration;
        return duration;
    }
}
