/*
 * Binds the item_heartdaydate row layout to fifteen typed child views plus its RelativeLayout
 * root. inflate builds the tree from the layout and passes the root to bind. bind resolves each
 * view by id in a fixed order, throws on the first absent one, and otherwise builds the binding
 * through the constructor. All references are final and set once, so later code reads the views
 * from the fields without calling findViewById again. bind also works on an already inflated view
 * whose root is a RelativeLayout.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ItemHeartdaydateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A plain View, so the layout may use any view type under the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAvgHeart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDevId;

  /**
   * Typed as EditText. A view of another type under tv_devMac makes bind throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final EditText tvDevMac;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvMaxHeart;

  @NonNull
  public final TextView tvMinHeart;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes sixteen positional parameters, thirteen of them TextViews. Types alone cannot catch two
   * TextViews passed in swapped order, so any change to the field list must keep the order matched
   * in bind.
   */
  public ItemHeartdaydateBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull TextView tvAvgHeart, @NonNull TextView tvCount,
      @NonNull TextView tvDay, @NonNull TextView tvDevId, @NonNull EditText tvDevMac,
      @NonNull TextView tvFirstTime, @NonNull TextView tvId, @NonNull TextView tvLastTime,
      @NonNull TextView tvMaxHeart, @NonNull TextView tvMinHeart, @NonNull TextView tvMonth,
      @NonNull TextView tvUserId, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.line = line;
    this.llRoot = llRoot;
    this.tvAvgHeart = tvAvgHeart;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvFirstTime = tvFirstTime;
    this.tvId = tvId;
    this.tvLastTime = tvLastTime;
    this.tvMaxHeart = tvMaxHeart;
    this.tvMinHeart = tvMinHeart;
    this.tvMonth = tvMonth;
    this.tvUserId = tvUserId;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartdaydateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartdaydateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to the parent
    // without attaching it; attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.item_heartdaydate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Binding follows attachment, so a missing id throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemHeartdaydateBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // Only the first absence is reported. Example: if both tv_count and tv_year are missing, the
    // block exits at tv_count with id equal to R.id.tv_count, and tv_year is not checked.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_avgHeart;
      TextView tvAvgHeart = rootView.findViewById(id);
      if (tvAvgHeart == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_devId;
      TextView tvDevId = rootView.findViewById(id);
      if (tvDevId == null) {
        break missingId;
      }

      id = R.id.tv_devMac;
      EditText tvDevMac = rootView.findViewById(id);
      if (tvDevMac == null) {
        break missingId;
      }

      id = R.id.tv_firstTime;
      TextView tvFirstTime = rootView.findViewById(id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_lastTime;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_maxHeart;
      TextView tvMaxHeart = rootView.findViewById(id);
      if (tvMaxHeart == null) {
        break missingId;
      }

      id = R.id.tv_minHeart;
      TextView tvMinHeart = rootView.findViewById(id);
      if (tvMinHeart == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is then cast to RelativeLayout.
      return new ItemHeartdaydateBinding((RelativeLayout) rootView, line, llRoot, tvAvgHeart,
          tvCount, tvDay, tvDevId, tvDevMac, tvFirstTime, tvId, tvLastTime, tvMaxHeart, tvMinHeart,
          tvMonth, tvUserId, tvYear);
    }
    // The local String shares its name with the label without conflict, because labels use a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures a binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
