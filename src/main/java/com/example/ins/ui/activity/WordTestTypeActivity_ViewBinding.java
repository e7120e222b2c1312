/*
 * Binds WordTestTypeActivity's views from an inflated layout, attaches its two click listeners and
 * reverses all of it in unbind. The constructor fills the six view fields by id, failing if a
 * required view is missing or has the wrong type. It keeps the two clickable views so that unbind
 * can detach their listeners. unbind may run only once; a second call throws because target has
 * already been cleared.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listener.WordTestTypeViewClick;
import app.ui.listener.WordTestTypeViewClickAlt;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WordTestTypeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  public WordTestTypeActivity target;

  public View infoView;

  public View powerUseView;

  public WordTestTypeActivity_ViewBinding(final WordTestTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mCircleHeader = Utils.findRequiredViewAsType(source, R.id.id_header, "field 'mCircleHeader'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.id_power, "field 'mTvPower'", AppCompatTextView.class);
    target.mTvPowerRenew = Utils.findRequiredViewAsType(source, R.id.id_power_renew, "field 'mTvPowerRenew'", AppCompatTextView.class);
    // These ids differ from the ones WordTestActivity binds, so this activity's layout must
    // contain id_refresh_word_test_type and id_rv_word_test_type.
    target.mRefreshWordTestType = Utils.findRequiredViewAsType(source, R.id.id_refresh_word_test_type, "field 'mRefreshWordTestType'", SwipeRefreshLayout.class);
    target.mRvWordTestType = Utils.findRequiredViewAsType(source, R.id.id_rv_word_test_type, "field 'mRvWordTestType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_info, "method 'click'");
    infoView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new WordTestTypeViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.id_power_use, "method 'click'");
    powerUseView = view;
    view.setOnClickListener(new WordTestTypeViewClickAlt(this, target));
  }

  @Override
  public void unbind() {
    WordTestTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so any repeated call fails at the check above.
    this.target = null;

    target.mCircleHeader = null;
    target.mTvUserName = null;
    target.mTvPower = null;
    target.mTvPowerRenew = null;
    target.mRefreshWordTestType = null;
    target.mRvWordTestType = null;

    // Removing the listeners ends the views' hold on this binding and, through the listeners, on
    // the activity.
    infoView.setOnClickListener(null);
    infoView = null;
    powerUseView.setOnClickListener(null);
    powerUseView = null;
  }
}
