/*
 * Shows a swipeable pager of images from the launching intent, opened at a chosen index. init
 * reads the image list and the start index from the intent extras, hands the list to a
 * PhotoPagerAdapter, jumps to the index without animation and then attaches a
 * PhotoViewPageListener.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.ui.adapter.PhotoPagerAdapter;
import app.ui.listener.PhotoViewPageListener;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.widget.PhotoViewPager;

import java.util.List;
import widget.compat.statusbar.StatusBarUtils;

/**
 * 图片查看Activity
 */
public class PhotoViewActivity extends BaseActivity {
    private static final String TAG = PhotoViewActivity.class.getSimpleName();

    /**
     * Assigned by PhotoViewActivity_ViewBinding. init dereferences it, so it must be bound before
     * init runs.
     */
    public PhotoViewPager photoViewPager;

    public int position;
    public PhotoPagerAdapter photoAdapter;
    public List<String> imageList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_photoview;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        Intent intent = getIntent();
        // A missing extra gives 0, the first image. For example, currentPosition 3 opens the
        // fourth image.
        position = intent.getIntExtra("currentPosition", 0);
        imageList = intent.getStringArrayListExtra("imageList");
        photoAdapter = new PhotoPagerAdapter(this.imageList, this);
        photoViewPager.setAdapter(photoAdapter);
        //setCurrentItem()---第一个参数表示切换到第几个item，第二个参数表示是否有滑动动画效果
        photoViewPager.setCurrentItem(position, false);
        //设置页面滑动监听
        photoViewPager.addOnPageChangeListener(new PhotoViewPageListener(this));
    }
}
