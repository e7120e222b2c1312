/*
 * Presents six levels, each with a code and two string resources, as a single-choice list, and
 * sends the selected level id to the end screen. initViews builds levelList, shows it through a
 * LevelDescAdapter and registers a SurveyLevelDescItemClickListener built from this activity. That
 * listener reaches the adapter, the list and levelId through the static members. done forwards
 * levelId as the "levelId" extra to SurveyQuestionEndActivity.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.adapter.LevelDescAdapter;
import app.ui.listener.SurveyLevelDescItemClickListener;

import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LevelDescBean;
import com.example.ins.ui.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionLevelDescActivity extends BaseActivity {

    public MyListView mLvLevelDesc;
    public LevelDescAdapter adapter;
    public List<LevelDescBean> levelList;
    public String levelId;

    // Accessors used by the list item click listener.
    public static LevelDescAdapter getAdapter(SurveyQuestionLevelDescActivity activity) {
        return activity.adapter;
    }

    public static List<LevelDescBean> getLevelList(SurveyQuestionLevelDescActivity activity) {
        return activity.levelList;
    }

    @Override
    public int getLayoutResId() {
        return 2131492973;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        // Codes run from "L1" to "L6" in add order, so list position i carries the code "L"
        // followed by i + 1. For example, position 2 carries "L3".
        levelList = new ArrayList<>();
        // getResources is called as each entry is built, so the two texts follow the resource
        // configuration in effect when initViews runs.
        levelList.add(new LevelDescBean("L1",getResources().getString(2131755331),getResources().getString(2131755332)));
        levelList.add(new LevelDescBean("L2",getResources().getString(2131755333),getResources().getString(2131755334)));
        levelList.add(new LevelDescBean("L3",getResources().getString(2131755335),getResources().getString(2131755336)));
        levelList.add(new LevelDescBean("L4",getResources().getString(2131755337),getResources().getString(2131755338)));
        levelList.add(new LevelDescBean("L5",getResources().getString(2131755339),getResources().getString(2131755340)));
        levelList.add(new LevelDescBean("L6",getResources().getString(2131755341),getResources().getString(2131755342)));

        // The adapter receives the list view as well as the data. notifyDataSetChanged right after
        // setAdapter asks the list to draw all six entries.
        adapter = new LevelDescAdapter(this, levelList, mLvLevelDesc);
        mLvLevelDesc.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mLvLevelDesc.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvLevelDesc.setOnItemClickListener(new SurveyLevelDescItemClickListener(this));
    }

    /**
     * If levelId was never set, it is null and the end screen receives a null "levelId" extra.
     */
    public void done() {
        Intent intent = new Intent(this, SurveyQuestionEndActivity.class);
        intent.putExtra("levelId", levelId);
        startActivity(intent);
    }

    /**
     * Returns its argument, so the caller can store and use the id in one expression.
     */
    public static String setLevelId(SurveyQuestionLevelDescActivity activity, String levelId) {
        activity.levelId = levelId;
        return levelId;
    }
}
