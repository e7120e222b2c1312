/*
 * Shows a single-choice list of six HSK levels and passes the chosen level on to the end screen.
 * initViews fills levelList, hands it with the bound list view to a LevelAdapter and installs a
 * SurveyHskItemClickListener built from this activity. The static getters and setLevelId give that
 * listener the adapter, the list and the chosen id. done then starts SurveyQuestionEndActivity
 * with levelId as the "levelId" extra.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.adapter.LevelAdapter;
import app.ui.listener.SurveyHskItemClickListener;

import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LevelBean;
import com.example.ins.ui.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionJoinHskActivity extends BaseActivity {

    public MyListView mLvLevelHsk;
    public LevelAdapter adapter;
    public List<LevelBean> levelList;
    public String levelId;

    // Accessors used by the list item click listener.
    public static LevelAdapter getAdapter(SurveyQuestionJoinHskActivity activity) {
        return activity.adapter;
    }

    public static List<LevelBean> getLevelList(SurveyQuestionJoinHskActivity activity) {
        return activity.levelList;
    }

    @Override
    public int getLayoutResId() {
        return 2131492972;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        // Entries are added in order HSK1 to HSK6, so list position 0 holds the ("HSK1","L1") pair
        // and position 5 holds ("HSK6","L6").
        levelList = new ArrayList<>();
        levelList.add(new LevelBean("HSK1","L1"));
        levelList.add(new LevelBean("HSK2","L2"));
        levelList.add(new LevelBean("HSK3","L3"));
        levelList.add(new LevelBean("HSK4","L4"));
        levelList.add(new LevelBean("HSK5","L5"));
        levelList.add(new LevelBean("HSK6","L6"));

        // mLvLevelHsk must already be assigned by the view binding when initViews runs, or
        // setAdapter fails with a NullPointerException.
        adapter = new LevelAdapter(this, levelList, mLvLevelHsk);
        mLvLevelHsk.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mLvLevelHsk.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvLevelHsk.setOnItemClickListener(new SurveyHskItemClickListener(this));
    }

    /**
     * levelId stays null until something sets it, so pressing done before any choice sends a null
     * extra.
     */
    public void done() {
        Intent intent = new Intent(this, SurveyQuestionEndActivity.class);
        intent.putExtra("levelId", levelId);
        startActivity(intent);
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setLevelId(SurveyQuestionJoinHskActivity activity, String levelId) {
        activity.levelId = levelId;
        return levelId;
    }
}
