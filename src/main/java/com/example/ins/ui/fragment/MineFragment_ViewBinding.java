/*
 * Binds MineFragment's avatar, name and level views and puts a click listener on fourteen views,
 * the level label among them. Each listener is its own class, built from this binding and the
 * fragment. Each clickable view is also kept in a field here, so unbind can remove its listener
 * after the fragment's fields are nulled. The ids match the cases in MineFragment.click, so a new
 * entry needs a view in the layout, a case there, and a bind-and-unbind pair here.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.learn.MineViewClickListener;
import app.ui.learn.MineNewWordsClickListener;
import app.ui.learn.MineNotesClickListener;
import app.ui.learn.MineQuestionBoardClickListener;
import app.ui.learn.MineLoginCodeClickListener;
import app.ui.learn.MineLevelDetailClickListener;
import app.ui.learn.MineEditInfoClickListener;
import app.ui.learn.MineTeacherClickListener;
import app.ui.learn.MineTransactionClickListener;
import app.ui.learn.MineShareAppClickListener;
import app.ui.learn.MineSettingClickListener;
import app.ui.learn.MineFavoriteClickListener;
import app.ui.learn.MineContentReleaseClickListener;
import app.ui.learn.MineLabelClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {

  /**
   * One field per clickable view. The constructor must set every one, because unbind calls
   * setOnClickListener on each without a null check.
   */
  public View facebookView;

  public View levelDetailView;
  public View infoView;
  public View settingView;
  public View labelView;
  public View vocabularyView;
  public View studyNotesView;

  public View messageBoardView;
  public View loginCodeView;
  public View teacherView;
  public View transactionView;
  public View shareView;
  public View favoriteView;
  public View contentReleaseView;


  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  public MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and fails with the quoted description if
    // the id is absent or the view has another type.
    target.mHeaderCircle = Utils.findRequiredViewAsType(source, 2131296600, "field 'mHeaderCircle'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, 2131297482, "field 'mTvUserName'", AppCompatTextView.class);
    // The level label is both a field and a click target, so it is found once, cast into the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, 2131297345, "field 'mTvLevelDetail' and method 'click'");
    target.mTvLevelDetail = Utils.castView(view, 2131297345, "field 'mTvLevelDetail'", AppCompatTextView.class);
    levelDetailView = view;
    view.setOnClickListener(new MineLevelDetailClickListener(this, target));
    // The remaining views are only click targets, so they stay plain View references and are never
    // cast.
    view = Utils.findRequiredView(source, 2131297307, "method 'click'");
    infoView = view;
    view.setOnClickListener(new MineEditInfoClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296953, "method 'click'");
    teacherView = view;
    view.setOnClickListener(new MineTeacherClickListener(this, target));

    view = Utils.findRequiredView(source, 2131296954, "method 'click'");
    transactionView = view;
    view.setOnClickListener(new MineTransactionClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297075, "method 'click'");
    shareView = view;
    view.setOnClickListener(new MineShareAppClickListener(this, target));

    view = Utils.findRequiredView(source, 2131296964, "method 'click'");
    settingView = view;
    view.setOnClickListener(new MineSettingClickListener(this, target));

    view = Utils.findRequiredView(source, 2131296815, "method 'click'");
    favoriteView = view;
    view.setOnClickListener(new MineFavoriteClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296816, "method 'click'");
    contentReleaseView = view;
    view.setOnClickListener(new MineContentReleaseClickListener(this, target));

    view = Utils.findRequiredView(source, 2131296817, "method 'click'");
    labelView = view;
    view.setOnClickListener(new MineLabelClickListener(this, target));

    // Same id as the case in MineFragment.click that opens the external page.
    view = Utils.findRequiredView(source, 2131296493, "method 'click'");
    facebookView = view;
    view.setOnClickListener(new MineViewClickListener(this, target));

    view = Utils.findRequiredView(source, 2131296832, "method 'click'");
    vocabularyView = view;
    view.setOnClickListener(new MineNewWordsClickListener(this, target));

    view = Utils.findRequiredView(source, 2131296955, "method 'click'");
    studyNotesView = view;
    view.setOnClickListener(new MineNotesClickListener(this, target));

    view = Utils.findRequiredView(source, 2131296928, "method 'click'");
    messageBoardView = view;
    view.setOnClickListener(new MineQuestionBoardClickListener(this, target));

    view = Utils.findRequiredView(source, 2131296947, "method 'click'");
    loginCodeView = view;
    view.setOnClickListener(new MineLoginCodeClickListener(this, target));

  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, so the fragment keeps no reference to these views after
    // unbind.
    target.mHeaderCircle = null;
    target.mTvUserName = null;
    target.mTvLevelDetail = null;

    // Each listener is removed before its field is cleared, because that field is the only handle
    // to the view left here.
    levelDetailView.setOnClickListener(null);
    levelDetailView = null;

    infoView.setOnClickListener(null);
    infoView = null;

    teacherView.setOnClickListener(null);
    teacherView = null;

    transactionView.setOnClickListener(null);
    transactionView = null;

    shareView.setOnClickListener(null);
    shareView = null;

    settingView.setOnClickListener(null);
    settingView = null;

    favoriteView.setOnClickListener(null);
    favoriteView = null;
    contentReleaseView.setOnClickListener(null);
    contentReleaseView = null;

    labelView.setOnClickListener(null);
    labelView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    vocabularyView.setOnClickListener(null);
    vocabularyView = null;
    studyNotesView.setOnClickListener(null);
    studyNotesView = null;
    messageBoardView.setOnClickListener(null);
    messageBoardView = null;
    loginCodeView.setOnClickListener(null);
    loginCodeView = null;

  }


}
