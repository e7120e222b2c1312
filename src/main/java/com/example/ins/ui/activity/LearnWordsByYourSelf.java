/*
 * Lists the word-book categories. init wires an empty list into BookCategoryAdapter and sends a
 * GET to /api/1/word/books. On code "200" the Gson-parsed categories are appended and the adapter
 * is notified; any other code shows the server's msg. py opens PyTableActivity.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.adapter.BookCategoryAdapter;
import app.ui.dialog2.MessageDialogs;
import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.WordBookListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class LearnWordsByYourSelf extends BaseActivity {



    public RecyclerView wordTypeRecycler;

    @Override
    public int getLayoutResId() {
        return 2131492909;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(LearnWordsByYourSelf.this,LinearLayoutManager.VERTICAL,false);
        wordTypeRecycler.setLayoutManager(manager);
        // The lambda captures this list, which is the same instance the adapter displays.
        ArrayList<WordBookListBean.DataBean> list = new ArrayList<>();
        final BookCategoryAdapter adapter = new BookCategoryAdapter(2131493164,list);
        wordTypeRecycler.setAdapter(adapter);
        WeakHashMap map = new WeakHashMap<>();
        SuccessCallback callback = data->{
            JSONObject result = JSON.parseObject(data);
            // "code" is compared as a string, so a numeric 200 in the JSON must come back from
            // getString as "200".
            if(result.getString("code").equals("200")){
                WordBookListBean wordBookListBean = new Gson().fromJson(data,WordBookListBean.class);
                List<WordBookListBean.DataBean> tempList = wordBookListBean.getData();
                // Appends to the adapter's list, then notifyDataSetChanged redraws every row.
                list.addAll(tempList);
                adapter.notifyDataSetChanged();
            }
            else{
                MessageDialogs.showLong(this,result.getString("msg"));
            }
        };
        new ApiRequest("/api/1/word/books", map, null, null, null, callback, null, null, null, null, null)
                .get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts PyTableActivity with no extras, leaving this screen on the back stack.
     */
    public void py(){
        Intent intent = new Intent(this, PyTableActivity.class);
        startActivity(intent);
    }
}
