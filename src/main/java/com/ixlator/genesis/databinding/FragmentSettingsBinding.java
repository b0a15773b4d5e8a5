/*
 * Declares the typed binding for the fragment_settings layout. It holds non-null references to the
 * layout's views, including the included appbar binding, plus a bindable SettingsViewModel. The
 * static inflate and bind methods all funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_settings. The overloads without a component pass DataBindingUtil's default
 * one. setViewModel is abstract, so storing mViewModel and scheduling a rebind are left to a
 * subclass.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.navigation.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LayoutAppbarXBinding appbar;

  @NonNull
  public final ImageView authProviderIcon;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView connectGoogleFit;

  @NonNull
  public final SwitchCompat connectGoogleFitSwitch;

  @NonNull
  public final TextView currentUserEmail;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final LinearLayout reminderContainer;

  @NonNull
  public final TextView reminderSelectedDays;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final TextView reminderTimeDisplay;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView signedInAs;

  @NonNull
  public final TextView yourSubscription;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated layout, and _localFieldCount sets
   * how many observable slots the superclass tracks.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, LayoutAppbarXBinding appbar, ImageView authProviderIcon,
      ConstraintLayout base, TextView changePassword, TextView connectGoogleFit,
      SwitchCompat connectGoogleFitSwitch, TextView currentUserEmail, TextView reminder,
      LinearLayout reminderContainer, TextView reminderSelectedDays, SwitchCompat reminderSwitch,
      TextView reminderTimeDisplay, View separator, TextView signOut, TextView signedInAs,
      TextView yourSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.appbar = appbar;
    // Registers the included appbar binding as a child, so pending bindings on this binding also
    // run for the appbar.
    setContainedBinding(this.appbar);
    this.authProviderIcon = authProviderIcon;
    this.base = base;
    this.changePassword = changePassword;
    this.connectGoogleFit = connectGoogleFit;
    this.connectGoogleFitSwitch = connectGoogleFitSwitch;
    this.currentUserEmail = currentUserEmail;
    this.reminder = reminder;
    this.reminderContainer = reminderContainer;
    this.reminderSelectedDays = reminderSelectedDays;
    this.reminderSwitch = reminderSwitch;
    this.reminderTimeDisplay = reminderTimeDisplay;
    this.separator = separator;
    this.signOut = signOut;
    this.signedInAs = signedInAs;
    this.yourSubscription = yourSubscription;
  }

  /**
   * Implementations are expected to set mViewModel, which getViewModel returns as is and which is
   * null until set.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type. When attachToParent is false the
    // view is only sized against parent, not added to it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // fragment_settings layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
