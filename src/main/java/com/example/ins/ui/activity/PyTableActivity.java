/*
 * Fills a three-part pinyin table from the bundled py.json asset: a top row, a left column and a
 * content grid, each a RecyclerView with its own adapter. init parses the asset once for each
 * part, takes that part's list and adds scroll listeners to the left and right lists.
 * PyTableItemClickListener is attached to the content adapter and reads the left and top lists
 * back through getInitials and getFinals.
 */
package com.example.ins.ui.activity;

import common.util.AppUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.EmptyToggleAdapter;
import app.ui.adapter.TextAdapterA;
import app.ui.adapter.TextAdapterB;
import app.ui.listener.PyTableItemClickListener;
import app.ui.listener.PyTableLeftScrollListener;
import app.ui.listener.PyTableRightScrollListener;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.PinYinBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 汉语拼音Activity
 */
public class PyTableActivity extends BaseActivity {

    public RecyclerView recyclerViewLeft;

    public RecyclerView recyclerViewTop;

    public RecyclerView recyclerViewRight;

    /**
     * These lists start empty and are replaced in init by the lists parsed from py.json.
     */
    public List<String> leftList = new ArrayList<>();

    public List<String> rightList = new ArrayList<>();

    public List<String> topList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pytable;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        recyclerViewLeft.addOnScrollListener(new PyTableRightScrollListener(this));
        recyclerViewRight.addOnScrollListener(new PyTableLeftScrollListener(this));

        // The asset is read and parsed anew for each of the three lists. All three come from the
        // data object of the same PinYinBean shape.
        topList = parseJson(AppUtils.readAsset(this, "py.json"), PinYinBean.class).getData().getTopList();
        TextAdapterB topAdapter = new TextAdapterB(R.layout.item_phonetic_alphabet_list, topList);
        recyclerViewTop.setAdapter(topAdapter);

        leftList = parseJson(AppUtils.readAsset(this, "py.json"), PinYinBean.class).getData().getLeftList();
        TextAdapterA leftAdapter = new TextAdapterA(R.layout.item_phonetic_alphabet_list_left, leftList);
        recyclerViewLeft.setAdapter(leftAdapter);

        rightList = parseJson(AppUtils.readAsset(this, "py.json"), PinYinBean.class).getData().getRightList();
        EmptyToggleAdapter rightAdapter = new EmptyToggleAdapter(R.layout.item_phonetic_alphabet_list_content, rightList);
        recyclerViewRight.setAdapter(rightAdapter);
        // Only the content grid gets an item-child click handler; the top row and the left column
        // have none.
        rightAdapter.setOnItemChildClickListener(new PyTableItemClickListener(this));
    }

    /** The initials (the left column), which PyTableItemClickListener reads. */
    public static List<String> getInitials(PyTableActivity activity) {
        return activity.leftList;
    }

    /** The finals (the top row), which PyTableItemClickListener reads. */
    public static List<String> getFinals(PyTableActivity activity) {
        return activity.topList;
    }

    /**
     * Null content gives null. Otherwise Gson maps the JSON text onto beanClazz and throws on
     * malformed JSON.
     */
    public final <T> T parseJson(String jsonContent, Class<T> beanClazz) {
        if (jsonContent == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(jsonContent, beanClazz);
    }
}
