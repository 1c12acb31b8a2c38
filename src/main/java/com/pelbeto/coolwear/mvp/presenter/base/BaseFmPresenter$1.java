/*
 * Permission callback for a fragment presenter: a granted or denied answer goes to the presenter's
 * listener field as it is when the answer arrives, and is dropped when that field is null.
 */
package com.pelbeto.coolwear.mvp.presenter.base;

import com.hjq.permissions.OnPermission;

import java.util.List;

public class BaseFmPresenter$1 implements OnPermission {
  @Override
  public void hasPermission(List<String> granted, boolean all) {
    if (presenter.listener != null) {
      presenter.listener.permissionGranted();
    }
  }

  @Override
  public void noPermission(List<String> denied, boolean quick) {
    if (presenter.listener != null) {
      presenter.listener.permissionDenied();
    }
  }

  public final BaseFmPresenter presenter;

  public BaseFmPresenter$1(BaseFmPresenter presenter) {
    this.presenter = presenter;
  }
}
