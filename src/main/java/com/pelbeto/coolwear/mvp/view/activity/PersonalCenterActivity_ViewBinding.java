/*
 * Connects taps on the ten personal center rows to the activity's single onClick, each through its
 * own debouncing listener. Every row is looked up by id in the source view and must exist, and its
 * view is kept in a field. No activity fields are bound, so nothing on the activity is assigned or
 * cleared. unbind works once: it clears target first, so a second call throws, then removes every
 * listener and drops the view references.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  public PersonalCenterActivity target;

  /**
   * One field per bound row, each kept only so unbind can remove that row's listener.
   */
  public View viewRlUserinfo;

  public View viewCivLogout;

  public View viewCivDailyGoal;

  public View viewCivUnit;

  public View viewCivMap;

  public View viewCivFeedback;

  public View viewCivRemoveAccount;

  public View viewCivPrivacyPolicy;

  public View viewCivAbout;

  public View viewCivCheckVer;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // This form searches the whole window from its decor view, so every row id in the activity's
    // content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // The description only labels the error raised when the id is missing; the row feeds the click
    // handler and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "method 'onClick'");
    viewRlUserinfo = view;
    // The debouncing listener ignores further taps until the current one is handled, so repeated
    // quick taps on a row call onClick once. The view passed on lets onClick tell the rows apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_logout, "method 'onClick'");
    viewCivLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_dailyGoal, "method 'onClick'");
    viewCivDailyGoal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_unit, "method 'onClick'");
    viewCivUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_map, "method 'onClick'");
    viewCivMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_feedback, "method 'onClick'");
    viewCivFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_remove_account, "method 'onClick'");
    viewCivRemoveAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_privacyPolicy, "method 'onClick'");
    viewCivPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_about, "method 'onClick'");
    viewCivAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_checkVer, "method 'onClick'");
    viewCivCheckVer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the views are released, so a repeated unbind fails at this check
    // without touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the reference to the activity that the anonymous listener
    // captured as the final target.
    viewRlUserinfo.setOnClickListener(null);
    viewRlUserinfo = null;
    viewCivLogout.setOnClickListener(null);
    viewCivLogout = null;
    viewCivDailyGoal.setOnClickListener(null);
    viewCivDailyGoal = null;
    viewCivUnit.setOnClickListener(null);
    viewCivUnit = null;
    viewCivMap.setOnClickListener(null);
    viewCivMap = null;
    viewCivFeedback.setOnClickListener(null);
    viewCivFeedback = null;
    viewCivRemoveAccount.setOnClickListener(null);
    viewCivRemoveAccount = null;
    viewCivPrivacyPolicy.setOnClickListener(null);
    viewCivPrivacyPolicy = null;
    viewCivAbout.setOnClickListener(null);
    viewCivAbout = null;
    viewCivCheckVer.setOnClickListener(null);
    viewCivCheckVer = null;
  }
}
