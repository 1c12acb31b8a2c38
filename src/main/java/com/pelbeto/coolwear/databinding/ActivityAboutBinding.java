/*
 * Binds the about screen's layout to typed view references, so callers can reach its views without
 * repeated lookups. inflate builds the view tree from R.layout.activity_about and passes it to
 * bind. bind resolves each child by ID and constructs the binding, and it can also be called
 * directly on a tree inflated elsewhere. An instance holds only the fixed view references set by
 * its constructor.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps the views it was built
 * with and does not follow later changes to the tree.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutVersionTv;

  @NonNull
  public final ImageView ivAppicon;

  @NonNull
  public final TextView tvAgreements;

  @NonNull
  public final TextView tvDatabase;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView versionTv;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutVersionTv,
      @NonNull ImageView ivAppicon, @NonNull TextView tvAgreements, @NonNull TextView tvDatabase,
      @NonNull TextView tvPolicy, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutVersionTv = aboutVersionTv;
    this.ivAppicon = ivAppicon;
    this.tvAgreements = tvAgreements;
    this.tvDatabase = tvDatabase;
    this.tvPolicy = tvPolicy;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs. Attaching is then done by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found. For example, if tv_database is absent, id is left at R.id.tv_database.
    missingId: {
      id = R.id.about_version_tv;
      TextView aboutVersionTv = rootView.findViewById(id);
      if (aboutVersionTv == null) {
        break missingId;
      }

      id = R.id.iv_appicon;
      ImageView ivAppicon = rootView.findViewById(id);
      if (ivAppicon == null) {
        break missingId;
      }

      id = R.id.tv_agreements;
      TextView tvAgreements = rootView.findViewById(id);
      if (tvAgreements == null) {
        break missingId;
      }

      id = R.id.tv_database;
      TextView tvDatabase = rootView.findViewById(id);
      if (tvDatabase == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutVersionTv, ivAppicon,
          tvAgreements, tvDatabase, tvPolicy, versionTv);
    }
    // getResourceName turns the int ID into a readable package:type/entry name, so the message
    // names the missing view instead of a number.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
