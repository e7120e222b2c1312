/*
 * Asks a two-option question and routes to the next screen by the chosen option. initViews shows
 * both options in a single-choice list with a SurveyQuestionTwoItemClickListener, and
 * setSelectedIndex is the setter for the chosen position. click, wired to the done button by the
 * binding, opens the HSK level list for index 0 and the level description list for index 1. Before
 * starting either screen, it saves "yes" or "no" under "doHsk" in SharedPrefs.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.adapter.LevelAdapter;
import app.ui.listener.SurveyQuestionTwoItemClickListener;
import app.util.SharedPrefs;

import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LevelBean;
import com.example.ins.ui.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionTwoActivity extends BaseActivity {

    public MyListView mLvLevelJoin;
    public LevelAdapter adapter;
    public List<LevelBean> levelList;
    /**
     * An int field starts at 0, so pressing done before touching the list follows the first
     * option's branch.
     */
    public int selectedIndex;

    // Accessor used by the list item click listener.
    public static LevelAdapter getAdapter(SurveyQuestionTwoActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutResId() {
        return 2131492974;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        levelList = new ArrayList<>();
        // Order matters: in click, the entry at position 0 leads to SurveyQuestionJoinHskActivity
        // and the one at position 1 leads to SurveyQuestionLevelDescActivity.
        levelList.add(new LevelBean(getResources().getString(2131755629),""));
        levelList.add(new LevelBean(getResources().getString(2131755587),""));

        adapter = new LevelAdapter(this, levelList, mLvLevelJoin);
        mLvLevelJoin.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mLvLevelJoin.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvLevelJoin.setOnItemClickListener(new SurveyQuestionTwoItemClickListener(this));
    }

    /**
     * Any index other than 0 or 1 starts nothing and writes no preference.
     */
    public void click() {
        if(selectedIndex == 0) {
            Intent intent = new Intent(this, SurveyQuestionJoinHskActivity.class);
            SharedPrefs.putString2("doHsk","yes");
            startActivity(intent);
        }else if(selectedIndex == 1) {
            Intent intent = new Intent(this, SurveyQuestionLevelDescActivity.class);
            SharedPrefs.putString2("doHsk","no");
            startActivity(intent);
        }

    }

    /**
     * Returns the index it stored, so the caller can assign and use it in one expression.
     */
    public static int setSelectedIndex(SurveyQuestionTwoActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }
}
