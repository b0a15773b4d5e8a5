/*
 * Typed handle for the fragment_sign_in layout, exposing its app bar binding, input fields,
 * buttons and container, plus a SignInViewModel variable. A concrete subclass must implement
 * setViewModel, and getViewModel only reads back mViewModel. Every inflate and bind overload
 * resolves through ViewDataBinding using fragment_sign_in.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.authentication.SignInViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton signInButton;

  @Bindable
  protected SignInViewModel mViewModel;

  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding appbar, TextInputLayout emailInput, TextView emailLabel,
      MaterialButton facebookButton, Button forgotPasswordButton, MaterialButton googleButton,
      TextInputLayout passwordInput, ConstraintLayout root, MaterialButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the included app bar as a contained binding, so its rebinds are driven from this
    // binding.
    setContainedBinding(this.appbar);
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.facebookButton = facebookButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.googleButton = googleButton;
    this.passwordInput = passwordInput;
    // root here is the ConstraintLayout argument, a separate field from the view passed as _root
    // to the superclass.
    this.root = root;
    this.signInButton = signInButton;
  }

  /**
   * Each concrete subclass must supply this, and getViewModel returns whatever ends up in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false is used only for layout parameters, and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * Binds an already inflated fragment_sign_in view using the default component.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding for this layout.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
