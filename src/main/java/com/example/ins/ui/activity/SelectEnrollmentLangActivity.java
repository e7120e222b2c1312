/*
 * Lets the user build a list of languages: addLang opens LanguageActivity for a result with
 * request code 1. On each successful reply, onActivityResult turns the "langCode" and "langName"
 * extras into a LanguageBean and appends it to langList. The inner LangAdapter reads langList
 * directly, so the ListView shows whatever the list holds. mLvLang is filled by the generated view
 * binding, so it must be bound before any result arrives.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.LanguageBean;

import java.util.ArrayList;
import java.util.List;

public class SelectEnrollmentLangActivity extends BaseActivity {

    /**
     * Assigned by SelectEnrollmentLangActivity_ViewBinding, not in init.
     */
    public ListView mLvLang;
    /**
     * The backing store that every LangAdapter reads; entries are only appended, and duplicates
     * are kept.
     */
    public List<LanguageBean> langList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_enroll_lang;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    /**
     * The view binding wires this up as a click handler; onActivityResult matches its request code
     * 1.
     */
    public void addLang(){
        Intent addIntent = new Intent(this, LanguageActivity.class);
        startActivityForResult(addIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves langList unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode)
        {
            case 1:
                String langCode = data.getStringExtra("langCode");
                String langName = data.getStringExtra("langName");
                LanguageBean newLang = new LanguageBean(langCode, langName);
                langList.add(newLang);
                // A new adapter is set on each result, but it reads the same langList, so earlier
                // entries stay visible next to the new one.
                LangAdapter langAdapter = new LangAdapter();
                mLvLang.setAdapter(langAdapter);
                langAdapter.notifyDataSetChanged();
                break;
        }
    }

    class LangAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return langList.size();
        }

        @Override
        public Object getItem(int position) {
            return langList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row carries its holder as its tag, so findViewById runs once per inflated
            // row rather than on every bind.
            LangViewHolder langViewHolder = null;
            if (convertView == null) {
                langViewHolder = new LangViewHolder();
                convertView = LayoutInflater.from(SelectEnrollmentLangActivity.this).inflate(com.example.ins.R.layout.item_select_lang, null); // 装入条目布局
                langViewHolder.titleView = (AppCompatTextView) convertView.findViewById(com.example.ins.R.id.title);

                convertView.setTag(langViewHolder);
            }
            else {
                langViewHolder = (LangViewHolder)convertView.getTag();
            }
            langViewHolder.titleView.setText(langList.get(position).getLangName());
            return convertView;
        }

        class LangViewHolder {
            public AppCompatTextView titleView;
        }
    }
}
