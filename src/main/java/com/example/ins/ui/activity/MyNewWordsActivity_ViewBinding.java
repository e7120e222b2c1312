/*
 * Binds MyNewWordsActivity's view fields to views in the inflated layout and attaches click
 * listeners to the subtitle and switch icons. unbind undoes both.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.MyNewWordsClickOne;
import app.ui.listener.MyNewWordsClickTwo;

import com.example.ins.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyNewWordsActivity_ViewBinding implements Unbinder {
  public MyNewWordsActivity target;

  public View shouEnglishWordView;

  public View switchViewsView;

  public MyNewWordsActivity_ViewBinding(final MyNewWordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw when an id is missing or the view has the wrong
    // type, so the layout must contain each of these ids.
    target.mRvMyWords = Utils.findRequiredViewAsType(source, R.id.rv_my_words, "field 'mRvMyWords'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_shou_english_word, "field 'shouEnglishWord' and method 'onViewClicked'");
    target.shouEnglishWord = Utils.castView(view, R.id.iv_shou_english_word, "field 'shouEnglishWord'", AppCompatImageView.class);
    // The two clickable views are kept so that unbind can remove their listeners.
    shouEnglishWordView = view;
    // Both listeners receive this binding and the activity.
    view.setOnClickListener(new MyNewWordsClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.iv_switch_views, "field 'switchViews' and method 'onViewClicked'");
    target.switchViews = Utils.castView(view, R.id.iv_switch_views, "field 'switchViews'", AppCompatImageView.class);
    switchViewsView = view;
    view.setOnClickListener(new MyNewWordsClickTwo(this, target));
    target.viewpageWords = Utils.findRequiredViewAsType(source, R.id.vp_words, "field 'viewpageWords'", ViewPager.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rl_word_list, "field 'listView'", RelativeLayout.class);
    target.viewpagerView = Utils.findRequiredViewAsType(source, R.id.rl_word_viewpage, "field 'viewpagerView'", RelativeLayout.class);
    target.haveSomeWords = Utils.findRequiredViewAsType(source, R.id.tv_have_some_words, "field 'haveSomeWords'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyNewWordsActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyWords = null;
    target.shouEnglishWord = null;
    target.switchViews = null;
    target.viewpageWords = null;
    target.listView = null;
    target.viewpagerView = null;
    target.haveSomeWords = null;

    shouEnglishWordView.setOnClickListener(null);
    shouEnglishWordView = null;
    switchViewsView.setOnClickListener(null);
    switchViewsView = null;
  }
}
