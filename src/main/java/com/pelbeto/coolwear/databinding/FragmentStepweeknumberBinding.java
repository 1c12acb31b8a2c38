/*
 * Gives typed access to the step week layout, which pairs a bar chart with a list and two text
 * views. The inflate overloads load the layout and pass its root to bind. bind looks up the four
 * children by id and either throws for the first one it cannot find or builds the binding that
 * getRoot returns.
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

import com.pelbeto.coolwear.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentStepweeknumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarChart bcStep;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it, and this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStep;

  public FragmentStepweeknumberBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcStep,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.bcStep = bcStep;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepweeknumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepweeknumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added to it by hand when
    // requested. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_stepweeknumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepweeknumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Views are looked up in the order bc_step, recyclerView, tv_date, tv_step, and that order
    // decides which id is reported when more than one is missing. rootView is cast to LinearLayout
    // only after all four are found.
    missingId: {
      id = R.id.bc_step;
      BarChart bcStep = rootView.findViewById(id);
      if (bcStep == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      return new FragmentStepweeknumberBinding((LinearLayout) rootView, bcStep, recyclerView,
          tvDate, tvStep);
    }
    // The numeric id is turned back into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
