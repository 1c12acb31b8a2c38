/*
 * Gives typed access to the activity_musicontrol layout: a title bar binding, a MyItemView, a
 * RecyclerView, and groups of LinearLayouts, ImageViews and TextViews. inflate loads the layout
 * and calls bind. bind runs eighteen lookups in field order, one of them for the included title.
 * It builds the binding only when every view is present and otherwise throws with the first
 * missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.R;

public final class ActivityMusicontrolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.background_permission, a different constant from the
   * R.id.backgroundPermission used by the more-features layout.
   */
  @NonNull
  public final MyItemView backgroundPermission;

  /**
   * Nested binding made from the view with ID includeTitle; this camel-case ID is a different
   * constant from the include_title used by the other layouts here.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivJoox;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llChoice2;

  @NonNull
  public final LinearLayout llJoox;

  @NonNull
  public final LinearLayout llOthermusic;

  @NonNull
  public final LinearLayout llQqmusic;

  /**
   * Declared as ImageView despite the rb prefix; bind casts the found view to ImageView, so the
   * layout must use an ImageView or a subclass for this ID.
   */
  @NonNull
  public final ImageView rbJooxmusic;

  @NonNull
  public final ImageView rbOthermusic;

  @NonNull
  public final ImageView rbQqmusic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvJoox;

  @NonNull
  public final TextView tvMusicAppName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  /**
   * Stores each argument unchanged; code that calls it directly takes on the non-null contract
   * that bind otherwise checks.
   */
  public ActivityMusicontrolBinding(@NonNull LinearLayout rootView,
      @NonNull MyItemView backgroundPermission, @NonNull TitleViewBinding includeTitle,
      @NonNull ImageView ivJoox, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llChoice2, @NonNull LinearLayout llJoox,
      @NonNull LinearLayout llOthermusic, @NonNull LinearLayout llQqmusic,
      @NonNull ImageView rbJooxmusic, @NonNull ImageView rbOthermusic,
      @NonNull ImageView rbQqmusic, @NonNull RecyclerView recyclerView, @NonNull TextView tvJoox,
      @NonNull TextView tvMusicAppName, @NonNull TextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.backgroundPermission = backgroundPermission;
    this.includeTitle = includeTitle;
    this.ivJoox = ivJoox;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llChoice = llChoice;
    this.llChoice2 = llChoice2;
    this.llJoox = llJoox;
    this.llOthermusic = llOthermusic;
    this.llQqmusic = llQqmusic;
    this.rbJooxmusic = rbJooxmusic;
    this.rbOthermusic = rbOthermusic;
    this.rbQqmusic = rbQqmusic;
    this.recyclerView = recyclerView;
    this.tvJoox = tvJoox;
    this.tvMusicAppName = tvMusicAppName;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false means the root is not added during inflation; addView below
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_musicontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicontrolBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so that after a break it identifies the view that was not
    // found.
    int id;
    // A break anywhere in this block skips the constructor and falls through to the error path;
    // when several views are missing, the order of lookups decides which ID is reported.
    missingId: {
      id = R.id.background_permission;
      MyItemView backgroundPermission = (MyItemView) rootView.findViewById(id);
      if (backgroundPermission == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // Fetched as a plain View and passed to TitleViewBinding.bind, whose result is stored in the
      // field instead of the view.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.iv_joox;
      ImageView ivJoox = (ImageView) rootView.findViewById(id);
      if (ivJoox == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = (ImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = (ImageView) rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = (LinearLayout) rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_choice2;
      LinearLayout llChoice2 = (LinearLayout) rootView.findViewById(id);
      if (llChoice2 == null) {
        break missingId;
      }

      id = R.id.ll_joox;
      LinearLayout llJoox = (LinearLayout) rootView.findViewById(id);
      if (llJoox == null) {
        break missingId;
      }

      id = R.id.ll_othermusic;
      LinearLayout llOthermusic = (LinearLayout) rootView.findViewById(id);
      if (llOthermusic == null) {
        break missingId;
      }

      id = R.id.ll_qqmusic;
      LinearLayout llQqmusic = (LinearLayout) rootView.findViewById(id);
      if (llQqmusic == null) {
        break missingId;
      }

      id = R.id.rb_jooxmusic;
      ImageView rbJooxmusic = (ImageView) rootView.findViewById(id);
      if (rbJooxmusic == null) {
        break missingId;
      }

      id = R.id.rb_othermusic;
      ImageView rbOthermusic = (ImageView) rootView.findViewById(id);
      if (rbOthermusic == null) {
        break missingId;
      }

      id = R.id.rb_qqmusic;
      ImageView rbQqmusic = (ImageView) rootView.findViewById(id);
      if (rbQqmusic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_joox;
      TextView tvJoox = (TextView) rootView.findViewById(id);
      if (tvJoox == null) {
        break missingId;
      }

      id = R.id.tv_musicApp_name;
      TextView tvMusicAppName = (TextView) rootView.findViewById(id);
      if (tvMusicAppName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast throws ClassCastException
      // if the top view is not a LinearLayout.
      return new ActivityMusicontrolBinding((LinearLayout) rootView, backgroundPermission,
          binding_includeTitle, ivJoox, ivOne, ivTwo, llChoice, llChoice2, llJoox, llOthermusic,
          llQqmusic, rbJooxmusic, rbOthermusic, rbQqmusic, recyclerView, tvJoox, tvMusicAppName,
          tvName, tvName2);
    }
    // Example: a layout that lacks iv_two but holds every view before it breaks with id equal to
    // R.id.iv_two, and the message ends with that name in package:id/iv_two form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
