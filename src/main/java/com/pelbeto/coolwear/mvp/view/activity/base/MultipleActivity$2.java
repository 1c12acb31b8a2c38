/*
 * Callback for a permission request, receiving either the granted permissions with an all flag or
 * the denied ones.
 */
package com.pelbeto.coolwear.mvp.view.activity.base;

import com.hjq.permissions.OnPermission;

import java.util.List;

public class MultipleActivity$2 implements OnPermission {

   @Override
   public void hasPermission(List<String> granted, boolean all) {
      throw null;
   }

   @Override
   public void noPermission(List<String> denied, boolean quick) {
      throw null;
   }
}
