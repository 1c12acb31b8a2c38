/*
 * Binds a layout whose root is a NoScrollHorizontalScrollView and keeps final references to twelve
 * TextViews and one EditText inside it, so callers skip repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id in a fixed order and
 * builds the binding only when every child is found. The root also serves as svTitle, so getRoot
 * and svTitle return the same object.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;

public final class HeartdaydatatoptableBinding implements ViewBinding {
  /**
   * Holds the same instance as svTitle, because bind passes the one cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvAvgHeart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDevId;

  /**
   * The view under tv_devMac must be an EditText or a subclass of it; any other type makes the
   * typed assignment in bind throw ClassCastException.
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

  public HeartdaydatatoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvAvgHeart,
      @NonNull TextView tvCount, @NonNull TextView tvDay, @NonNull TextView tvDevId,
      @NonNull EditText tvDevMac, @NonNull TextView tvFirstTime, @NonNull TextView tvId,
      @NonNull TextView tvLastTime, @NonNull TextView tvMaxHeart, @NonNull TextView tvMinHeart,
      @NonNull TextView tvMonth, @NonNull TextView tvUserId, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.svTitle = svTitle;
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
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartdaydatatoptableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartdaydatatoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. The manual addView then attaches it only on request. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.heartdaydatatoptable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartdaydatatoptableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is svTitle rather than a child found by id; if the root is not a
      // NoScrollHorizontalScrollView, this cast throws ClassCastException before any lookup runs.
      NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

      // findViewById searches the root and its descendants. The lookups run in this fixed order,
      // and the first null jumps past the return with id still holding that child's id.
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

      // Reached only when all thirteen lookups returned non-null views.
      return new HeartdaydatatoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle,
          tvAvgHeart, tvCount, tvDay, tvDevId, tvDevMac, tvFirstTime, tvId, tvLastTime, tvMaxHeart,
          tvMinHeart, tvMonth, tvUserId, tvYear);
    }
    // Turns the recorded numeric id into its full resource name for the message. Only the first
    // absent child is reported: if tv_count and tv_year are both missing, the loop stops at
    // tv_count and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
