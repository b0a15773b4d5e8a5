/*
 * Typed handle for the fragment_setup_confirmation layout, holding four view references. Its
 * inflate and bind entry points all resolve through ViewDataBinding with that layout id, so the
 * data-binding runtime supplies the concrete subclass.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSetupConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmationDescription;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the concrete subclass with the views already looked up, and the local field count is
   * forwarded for observable tracking.
   */
  protected FragmentSetupConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmationDescription, TextView confirmationTitle,
      MaterialButton next, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationDescription = confirmationDescription;
    this.confirmationTitle = confirmationTitle;
    this.next = next;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSetupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<FragmentSetupConfirmationBinding>inflateInternal(inflater, R.layout.fragment_setup_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupConfirmationBinding>inflateInternal(inflater, R.layout.fragment_setup_confirmation, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one, and that view must come from
   * fragment_setup_confirmation.
   */
  public static FragmentSetupConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning a binding for this layout.
    return (FragmentSetupConfirmationBinding)bind(component, view, R.layout.fragment_setup_confirmation);
  }
}
