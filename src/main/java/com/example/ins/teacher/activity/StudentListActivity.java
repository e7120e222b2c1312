/*
 * Shows a vertical list of student cards built from a JSON array passed in the "users" intent
 * extra. init sets up the layout manager and a divider decoration. initViews turns each array
 * object into a DataMap with item type 125, shows the element count after a string resource, and
 * hands the maps to a CardAdapter. Any exception during parsing ends setup and is only printed.
 */
package com.example.ins.teacher.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.data.model.DataSourceHolder;
import teacher.list.adapter.CardAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.base.activities.BaseActivity;

import java.util.ArrayList;

public class StudentListActivity extends BaseActivity {
    public CardAdapter adapter;

    public AppCompatTextView mTvStudentNum;
    public RecyclerView mRvStudent;

    @Override
    public int getLayoutResId() {
        return 2131492968;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        String str = intent.getStringExtra("users");
        ArrayList<DataMap> attachments = new ArrayList<>();
        try {
            JSONArray jsonarray = JSON.parseArray(str);
            if (jsonarray != null && jsonarray.size() != 0) {
                for (int i = 0; i < jsonarray.size(); i++) {
                    JSONObject obj = jsonarray.getJSONObject(i);
                    String headIcon = obj.getString("headIcon");
                    String publisherName = obj.getString("publisherName");
                    String from = obj.getString("from");
                    // Each object must carry languageCode and learningCode objects. If either is
                    // missing, this line raises an exception, and the catch below ends setup
                    // before any adapter is set.
                    String languageCodeStr = obj.getJSONObject("languageCode").getString("nativeName");
                    String learningCodeStr = obj.getJSONObject("learningCode").getString("nativeName");
                    DataMapBuilder builder = new DataMapBuilder();
                    // The values go into DataMapBuilder's static map rather than into the builder
                    // instance. build() is called right after, before the next object is read.
                    DataMapBuilder.map.put(DataKey.ITEM_TYPE, 125);
                    DataMapBuilder.map.put(DataKey.ICON, headIcon);
                    DataMapBuilder.map.put(DataKey.NAME, publisherName);
                    DataMapBuilder.map.put(DataKey.TAG, from);
                    DataMapBuilder.map.put(DataKey.LANGUAGE, languageCodeStr);
                    DataMapBuilder.map.put(DataKey.DESC, learningCodeStr);
                    attachments.add(builder.build());
                }
            }
            // The count is appended directly to the resource text. For example, a three-element
            // array shows the label followed by "3".
            mTvStudentNum.setText(getResources().getString(2131755362) + jsonarray.size());
            adapter = new CardAdapter(this, attachments);
            mRvStudent.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvStudent.setLayoutManager(layoutManager);
        mRvStudent.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(this, 2131099787), 2));
    }

}
