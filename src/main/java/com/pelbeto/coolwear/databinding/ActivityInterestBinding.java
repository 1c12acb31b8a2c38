/*
 * Binds the activity_interest layout, whose root is a ConstraintLayout, to typed fields for a
 * StateButton, a RecyclerView and two TextViews. inflate creates the view tree and may attach it
 * to a parent, then defers to bind. bind finds the four children beneath the root one after
 * another. The holder is built only if all four are present; otherwise bind throws with the
 * resource name of the first missing one. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton btContinue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoreInterested;

  @NonNull
  public final TextView tvSelectinfo;

  public ActivityInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btContinue, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMoreInterested, @NonNull TextView tvSelectinfo) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.recyclerView = recyclerView;
    this.tvMoreInterested = tvMoreInterested;
    this.tvSelectinfo = tvSelectinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.bt_continue;
      StateButton btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout, not only as direct children.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more_interested;
      TextView tvMoreInterested = rootView.findViewById(id);
      if (tvMoreInterested == null) {
        break missingId;
      }

      id = R.id.tv_selectinfo;
      TextView tvSelectinfo = rootView.findViewById(id);
      if (tvSelectinfo == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A layout missing a child
      // therefore reports the missing id rather than failing the cast, while a root of another
      // type throws ClassCastException here.
      return new ActivityInterestBinding((ConstraintLayout) rootView, btContinue, recyclerView,
          tvMoreInterested, tvSelectinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
