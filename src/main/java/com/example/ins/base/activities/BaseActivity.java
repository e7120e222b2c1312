/*
 * A base for activities that fixes the order of startup steps. It registers with the event bus,
 * hides the action bar and inflates the subclass layout. It then styles the status bar, binds
 * ButterKnife views and calls the subclass hooks init then initViews. onDestroy unregisters from
 * the event bus, matching the registration done in onCreate.
 */
package com.example.ins.base.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.core.common.manager.EventBusManager;
import app.ui.dialog.LoadingDialog;
import app.core.common.ui.listener.ToolbarBackListener;

import butterknife.ButterKnife;

import com.example.ins.R;

import widget.compat.statusbar.StatusBarUtils;

public abstract class BaseActivity extends AppCompatActivity  {

    /**
     * Public so subclasses can use it; nothing in this class assigns or shows it.
     */
    public LoadingDialog loadingDialog;


    /**
     * 父类访问
     */
    public abstract int getLayoutResId();

    /**
     * 父类访问
     */
    public abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * 父类访问
     */
    public void initViews(){

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Registration here is undone in onDestroy. A subclass overriding either method must keep
        // calling super, or the bus keeps a reference to a destroyed activity.
        EventBusManager.getInstance().register(this);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // getLayoutResId runs before init, so it must not depend on state set up in init.
        setContentView(getLayoutResId());

        // 设置状态栏背景颜色
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setLightMode(this);


        // 在StatusBar后初始化ButterKnife
        ButterKnife.bind(this);

        // By this point the views are bound, so init and then initViews can use them. initViews
        // does nothing unless a subclass overrides it.
        init(savedInstanceState);
        initViews();

        //返回按钮
        View back = findViewById(R.id.back);
        // Layouts without a view with id back are allowed; the listener is attached only when the
        // lookup finds one.
        if (back != null) {
            back.setOnClickListener(new ToolbarBackListener(this));
        }



    }

    @Override
    public void onDestroy() {
        EventBusManager.getInstance().unregister(this);

        super.onDestroy();
    }


    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {




        super.onResume();
    }

}
