/*
 * Declares the abstract data-binding class for the Bluetooth connect layout, holding its scan,
 * radar, device and pairing views as final fields. The concrete instance is chosen by the data
 * binding library from the layout id, and the static helpers only delegate and cast. Both the bind
 * and the inflate paths fall back to DataBindingUtil's default component when none is given.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbeto.commonlib.widget.RadarDiffuseView;
import com.pelbeto.coolwear.R;

/**
 * Abstract because ViewDataBinding leaves the rebinding methods to the subclass created for this
 * layout.
 */
public abstract class FragmentConnectBtBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView deviceIcon1;

  @NonNull
  public final ImageView deviceIcon2;

  @NonNull
  public final ImageView deviceIcon3;

  @NonNull
  public final TextView deviceName1;

  @NonNull
  public final TextView deviceName2;

  @NonNull
  public final TextView deviceName3;

  @NonNull
  public final FrameLayout pairLayout;

  @NonNull
  public final RadarDiffuseView radarView;

  @NonNull
  public final ConstraintLayout scanLayout;

  @NonNull
  public final TextView stateDescription;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the stored views
   * come in the order the subclass passes them.
   */
  public FragmentConnectBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ImageView centerIcon, ImageView deviceIcon1, ImageView deviceIcon2,
      ImageView deviceIcon3, TextView deviceName1, TextView deviceName2, TextView deviceName3,
      FrameLayout pairLayout, RadarDiffuseView radarView, ConstraintLayout scanLayout,
      TextView stateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.centerIcon = centerIcon;
    this.deviceIcon1 = deviceIcon1;
    this.deviceIcon2 = deviceIcon2;
    this.deviceIcon3 = deviceIcon3;
    this.deviceName1 = deviceName1;
    this.deviceName2 = deviceName2;
    this.deviceName3 = deviceName3;
    this.pairLayout = pairLayout;
    this.radarView = radarView;
    this.scanLayout = scanLayout;
    this.stateDescription = stateDescription;
  }

  public static FragmentConnectBtBinding bind(@NonNull View view) {
    // Uses the component registered as default with DataBindingUtil, which may be null when none
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectBtBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding the library maps to this layout id, so the cast
    // holds only if that layout resolves to this class.
    return (FragmentConnectBtBinding)bind(component, view, R.layout.fragment_connect_bt);
  }

  @NonNull
  public static FragmentConnectBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so every inflate path reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal lets the library inflate the layout and build the matching binding,
    // attaching to root only when attachToRoot is true.
    return (FragmentConnectBtBinding)inflateInternal(inflater, R.layout.fragment_connect_bt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no container, matching LayoutInflater's behaviour for a null root.
    return (FragmentConnectBtBinding)inflateInternal(inflater, R.layout.fragment_connect_bt, null, false, component);
  }
}
