/*
 * Lists a live course's courseware groups in a vertical RecyclerView that snaps to one item at a
 * time. initViews gives the "moudleGroup" extra string to a CourseGroupParser, takes its parsed
 * items and hands them to a LiveWareNavigationAdapter.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.ui.adapter.LiveWareNavigationAdapter;
import app.course.parse.CourseGroupParser;

import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.ArrayList;

/**
 * 直播课件列表
 */
public class LiveWareActivity extends BaseActivity {

  @BindView(R.id.rv_ware) public RecyclerView mRvWare;
  public LiveWareNavigationAdapter adapter;

  @Override public int getLayoutResId() {
    return R.layout.live_ware;
  }

  @Override public void init(Bundle instance) {
  }

  @Override public void initViews() {
    String moudleGroup = getIntent().getStringExtra("moudleGroup");
    // The raw extra string is set as the parser's data before getItems is called on it.
    BaseDataSet parser = new CourseGroupParser();
    parser.data = moudleGroup;
    ArrayList<DataMap> list = parser.getItems();
    LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    manager.setOrientation(RecyclerView.SCROLL_STATE_IDLE);
    mRvWare.setLayoutManager(manager);
    // PagerSnapHelper makes each scroll or fling settle with one item aligned, page by page.
    new PagerSnapHelper().attachToRecyclerView(mRvWare);
    adapter = new LiveWareNavigationAdapter(this, list);
    mRvWare.setAdapter(adapter);
  }
}
