/*
 * Lists the user's teachers in a vertical RecyclerView. init creates the loading dialog, gives
 * mRvMyTeacher a vertical LinearLayoutManager and adds a DataSourceHolder item decoration.
 * initViews shows the dialog and sends a GET request to "api/1/user/teacher", with its reply
 * handled by a MyTeacherListLoadListener built with this activity.
 */
package com.example.ins.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

import app.net.ApiRequest;
import app.ui.listener.MyTeacherListLoadListener;
import app.data.model.DataSourceHolder;
import app.ui.dialog.LoadingDialog;

import java.util.WeakHashMap;

public class MyTeacherListActivity extends BaseActivity {

    public RecyclerView mRvMyTeacher;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_teacher_list;
    }

    @Override
    public void initViews() {
        // Relies on init having already created progressDialog; if it is still null, show() throws
        // a NullPointerException.
        progressDialog.show();
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        MyTeacherListLoadListener onRequestListener = new MyTeacherListLoadListener(this);
        new ApiRequest("api/1/user/teacher", params, null, null, null, onRequestListener,
                null, null, null, null, null).get();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        progressDialog = new LoadingDialog(this, "", R.style.MyDialog);
        LinearLayoutManager llManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvMyTeacher.setLayoutManager(llManager);
        // DataSourceHolder is used as an item decoration here and is built with 20.
        mRvMyTeacher.addItemDecoration(new DataSourceHolder(20));
    }

    /** The loading dialog of the request in flight; its callback dismisses it. */
    public LoadingDialog progressDialog;

    /**
     * Static accessor for the dialog created in init; it returns null before init runs.
     */
    public static LoadingDialog getProgressDialog(MyTeacherListActivity activity) {
        return activity.progressDialog;
    }
}
