/*
 * Holds the typed views and the view model slot for the forgot-password screen, and offers static
 * ways to inflate fragment_forgot_password or to attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding, which builds the concrete subclass. That
 * subclass fills the final fields through the protected constructor and implements setViewModel,
 * whose stored value getViewModel reads back.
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
import com.ixlator.genesis.feature.authentication.ForgotPasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_forgot_password: the included appbar, the recovery e-mail input and the
 * recover button, with a bindable ForgotPasswordViewModel.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final MaterialButton recover;

  @NonNull
  public final TextInputLayout recoveryEmail;

  /**
   * Stays null until the concrete setViewModel stores a model; getViewModel hands back whatever
   * was last stored, null included.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppbarBinding appbar, MaterialButton recover,
      TextInputLayout recoveryEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Links the included appbar binding to this one so its rebind requests are driven through this
    // binding; it has to come after the assignment because it passes the field just set.
    setContainedBinding(this.appbar);
    this.recover = recover;
    this.recoveryEmail = recoveryEmail;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the binding still covers the
    // fragment_forgot_password views.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_forgot_password layout, since the binder
    // is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
