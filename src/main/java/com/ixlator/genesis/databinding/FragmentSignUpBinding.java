/*
 * Holds the typed views and the view model slot for the sign-up screen, and offers static ways to
 * inflate fragment_sign_up or to attach to a view already inflated from it. Each inflate and bind
 * overload goes through ViewDataBinding, which builds the concrete subclass. That subclass passes
 * every view to the protected constructor and implements setViewModel; getViewModel only reads
 * back the stored model.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.authentication.SignUpViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_sign_up: the included appbar, the name, e-mail and password inputs, the
 * sign-up, Google and Facebook buttons and the privacy policy text, with a bindable SignUpViewModel.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final MaterialButton googleButton;

  /**
   * The root ConstraintLayout of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final MaterialButton signUpButton;

  /**
   * Null until the concrete setViewModel runs; getViewModel returns whatever was last set, null
   * included.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding appbar, TextInputLayout emailInput, MaterialButton facebookButton,
      MaterialButton googleButton, ConstraintLayout main, TextInputLayout nameInput,
      TextInputLayout passwordInput, TextView privacyPolicyText, MaterialButton signUpButton) {
    // _localFieldCount sizes the table of observable slots that the subclass fills with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Ties the included appbar binding to this one so its rebinds are driven from here; it needs
    // the field already assigned.
    setContainedBinding(this.appbar);
    this.emailInput = emailInput;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.main = main;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.privacyPolicyText = privacyPolicyText;
    this.signUpButton = signUpButton;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a container are not applied and the caller
    // adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the returned binding still
    // covers the fragment_sign_up views.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_sign_up layout, because the binder is
    // looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of fragment_sign_up; a view from another layout gets a
    // different binder or none at all.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
