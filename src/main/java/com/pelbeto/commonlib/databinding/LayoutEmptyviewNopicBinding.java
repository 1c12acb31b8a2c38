/*
 * Wraps the view tree inflated from layout_emptyview_nopic and holds direct references to its
 * RelativeLayout root and its three children, two TextViews and one ImageView. Both inflate
 * overloads end in bind, and callers with an already inflated tree can call bind directly. bind
 * resolves every child once, up front, so a tree missing any required id fails at binding time
 * with an exception rather than leaving a field null.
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

public final class LayoutEmptyviewNopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTipsShow;

  @NonNull
  public final ImageView imShowIco;

  @NonNull
  public final TextView tvDoSome;

  public LayoutEmptyviewNopicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTipsShow, @NonNull ImageView imShowIco, @NonNull TextView tvDoSome) {
    this.rootView = rootView;
    this.emptyTipsShow = emptyTipsShow;
    this.imShowIco = imShowIco;
    this.tvDoSome = tvDoSome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyviewNopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyviewNopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so parent only supplies
    // layout params; the explicit addView below does the attaching, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_emptyview_nopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyviewNopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three children were already found.
      return new LayoutEmptyviewNopicBinding((RelativeLayout) rootView, emptyTipsShow, imShowIco,
          tvDoSome);
    }
    // id still holds the first id findViewById could not resolve; for example, if im_show_ico is
    // absent, tv_do_some is never searched and the message carries im_show_ico's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
