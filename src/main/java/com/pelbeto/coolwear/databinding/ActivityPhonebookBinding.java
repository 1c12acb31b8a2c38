/*
 * Binds the phonebook layout, a LinearLayout root with an included title bar and a RecyclerView,
 * to typed references. inflate leads to bind, which looks up both children by ID and passes the
 * root in twice. The root fills both rootView_ and rootView, and getRoot returns rootView_.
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

public final class ActivityPhonebookBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field apart from the rootView field below. Both end up
   * holding the same root object.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by ID but taken from the cast root in bind, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout rootView;

  public ActivityPhonebookBinding(@NonNull LinearLayout rootView_,
      @NonNull TitleViewBinding includeTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPhonebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phonebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonebookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the same object as the first constructor argument; the two casts differ only in
      // which field each one fills.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Argument order matters: the first parameter fills rootView_, which getRoot returns, and
      // the last fills rootView.
      return new ActivityPhonebookBinding((LinearLayout) rootView, binding_includeTitle,
          recyclerView, rootView_);
    }
    // Only include_title or recyclerView can leave id pointing at a missing view, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
