/*
 * Wraps the layout_emptyview layout: a RelativeLayout root with a tips label, an icon and an
 * action label. inflate creates the layout and calls bind, which resolves empty_tips_show,
 * im_show_ico and tv_do_some in order and builds the holder only when all three are present.
 */
package com.pelbeto.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.R;

public final class LayoutEmptyviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTipsShow;

  @NonNull
  public final ImageView imShowIco;

  @NonNull
  public final TextView tvDoSome;

  public LayoutEmptyviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTipsShow, @NonNull ImageView imShowIco, @NonNull TextView tvDoSome) {
    this.rootView = rootView;
    this.emptyTipsShow = emptyTipsShow;
    this.imShowIco = imShowIco;
    this.tvDoSome = tvDoSome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, narrower than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static LayoutEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyviewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id holding that view's id.
    missingId: {
      id = R.id.empty_tips_show;
      TextView emptyTipsShow = rootView.findViewById(id);
      if (emptyTipsShow == null) {
        break missingId;
      }

      id = R.id.im_show_ico;
      ImageView imShowIco = rootView.findViewById(id);
      if (imShowIco == null) {
        break missingId;
      }

      id = R.id.tv_do_some;
      TextView tvDoSome = rootView.findViewById(id);
      if (tvDoSome == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new LayoutEmptyviewBinding((RelativeLayout) rootView, emptyTipsShow, imShowIco,
          tvDoSome);
    }
    // The thrown NullPointerException names the view by resource name, for example tv_do_some's
    // name when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
