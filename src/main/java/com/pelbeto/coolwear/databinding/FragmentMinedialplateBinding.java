/*
 * Binds the fragment_minedialplate layout, whose only required child is a RecyclerView with ID
 * localRecyclerView. inflate builds the tree and hands it to bind, which returns the binding or
 * throws a NullPointerException naming that ID when it is absent.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class FragmentMinedialplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView localRecyclerView;

  public FragmentMinedialplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView localRecyclerView) {
    this.rootView = rootView;
    this.localRecyclerView = localRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinedialplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinedialplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as a source of layout params only, so the inflated LinearLayout,
    // not the container, reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_minedialplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinedialplateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to R.id.localRecyclerView, the only ID this block looks up, and the
    // lines below turn it into the error message.
    missingId: {
      id = R.id.localRecyclerView;
      RecyclerView localRecyclerView = rootView.findViewById(id);
      if (localRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMinedialplateBinding((LinearLayout) rootView, localRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
