/*
 * Gives typed access to a layout whose LinearLayout root holds an included title bar, five
 * MyItemView rows, an add-album LinearLayout, a MyWatchCustomView2 preview, two RecyclerViews and
 * a restore TextView. bind checks eleven ids in field order and wraps the title include in a
 * TitleViewBinding. It builds the binding only when every lookup succeeds; otherwise the id left
 * in the local variable becomes a resource name in the thrown exception.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.MyWatchCustomView2;

public final class ActivityModifymultiplecustomdialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding of the included title layout, so its children are reached through
   * this object rather than through findViewById on the root.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final MyItemView itemAboveTime;

  @NonNull
  public final MyItemView itemBelowTime;

  @NonNull
  public final MyItemView itemSwitchMode;

  @NonNull
  public final MyItemView itemSwitchTime;

  @NonNull
  public final MyItemView itemTimePosition;

  @NonNull
  public final LinearLayout llAddAlbum;

  /**
   * The view with id my_watch_view must be a MyWatchCustomView2 or a subclass, since the
   * assignment in bind casts it and throws ClassCastException otherwise.
   */
  @NonNull
  public final MyWatchCustomView2 myWatchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvColorChoice;

  @NonNull
  public final TextView tvRestoreWatch;

  /**
   * The two RecyclerView parameters share a type, so passing them in the wrong order would
   * compile.
   */
  public ActivityModifymultiplecustomdialBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull MyItemView itemAboveTime,
      @NonNull MyItemView itemBelowTime, @NonNull MyItemView itemSwitchMode,
      @NonNull MyItemView itemSwitchTime, @NonNull MyItemView itemTimePosition,
      @NonNull LinearLayout llAddAlbum, @NonNull MyWatchCustomView2 myWatchView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvColorChoice,
      @NonNull TextView tvRestoreWatch) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.itemAboveTime = itemAboveTime;
    this.itemBelowTime = itemBelowTime;
    this.itemSwitchMode = itemSwitchMode;
    this.itemSwitchTime = itemSwitchTime;
    this.itemTimePosition = itemTimePosition;
    this.llAddAlbum = llAddAlbum;
    this.myWatchView = myWatchView;
    this.recyclerView = recyclerView;
    this.rvColorChoice = rvColorChoice;
    this.tvRestoreWatch = tvRestoreWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifymultiplecustomdialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifymultiplecustomdialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modifymultiplecustomdial, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifymultiplecustomdialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This uses R.id.include_title, so the include in the layout must carry this id for the
      // title to be found.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method at once, before item_above_time is
      // looked up.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.item_above_time;
      MyItemView itemAboveTime = rootView.findViewById(id);
      if (itemAboveTime == null) {
        break missingId;
      }

      id = R.id.item_below_time;
      MyItemView itemBelowTime = rootView.findViewById(id);
      if (itemBelowTime == null) {
        break missingId;
      }

      id = R.id.item_switch_mode;
      MyItemView itemSwitchMode = rootView.findViewById(id);
      if (itemSwitchMode == null) {
        break missingId;
      }

      id = R.id.item_switch_time;
      MyItemView itemSwitchTime = rootView.findViewById(id);
      if (itemSwitchTime == null) {
        break missingId;
      }

      id = R.id.item_time_position;
      MyItemView itemTimePosition = rootView.findViewById(id);
      if (itemTimePosition == null) {
        break missingId;
      }

      id = R.id.ll_addAlbum;
      LinearLayout llAddAlbum = rootView.findViewById(id);
      if (llAddAlbum == null) {
        break missingId;
      }

      id = R.id.my_watch_view;
      MyWatchCustomView2 myWatchView = rootView.findViewById(id);
      if (myWatchView == null) {
        break missingId;
      }

      // Both RecyclerViews share one type, so only the id tells them apart here. With recyclerView
      // present and rv_color_choice missing, the exception names rv_color_choice.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_color_choice;
      RecyclerView rvColorChoice = rootView.findViewById(id);
      if (rvColorChoice == null) {
        break missingId;
      }

      id = R.id.tv_restore_watch;
      TextView tvRestoreWatch = rootView.findViewById(id);
      if (tvRestoreWatch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView is the view passed in, and it must be
      // a LinearLayout.
      return new ActivityModifymultiplecustomdialBinding((LinearLayout) rootView,
          binding_includeTitle, itemAboveTime, itemBelowTime, itemSwitchMode, itemSwitchTime,
          itemTimePosition, llAddAlbum, myWatchView, recyclerView, rvColorChoice, tvRestoreWatch);
    }
    // The message ends in the id/entry name of the first view not found, for example
    // id/ll_addAlbum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
