/*
 * Declares the typed view fields and the bindable view-model slot for the change-password layout,
 * along with the static factories that inflate or bind it. The included appbar is held as its own
 * binding and registered as contained, so its rebinds run through this binding. The view model
 * lives in a protected field that only the subclass's setViewModel writes. getViewModel returns
 * whatever was last set, including null.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.authentication.ChangePasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_change_password: the included appbar, the three password inputs and the
 * save button, with a bindable ChangePasswordViewModel.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final TextInputLayout confirmNewPassword;

  @NonNull
  public final TextInputLayout enterNewPassword;

  @NonNull
  public final TextInputLayout enterOldPassword;

  @NonNull
  public final MaterialButton saveButton;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppbarBinding appbar, TextInputLayout confirmNewPassword,
      TextInputLayout enterNewPassword, TextInputLayout enterOldPassword,
      MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the appbar as a child binding, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.appbar);
    this.confirmNewPassword = confirmNewPassword;
    this.enterNewPassword = enterNewPassword;
    this.enterOldPassword = enterOldPassword;
    this.saveButton = saveButton;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a pass as well as storing
   * the model.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of an inflated
    // fragment_change_password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
