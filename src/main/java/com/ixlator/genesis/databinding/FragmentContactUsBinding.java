/*
 * Holds typed references to the views of the fragment_contact_us layout and the ContactUsViewModel
 * bound to it, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Each factory ends in inflateInternal or bind with
 * R.layout.fragment_contact_us, and the data binding runtime returns the concrete subclass
 * registered for that layout. The view model setter is left abstract so the subclass can mark its
 * dirty flags and schedule a rebind.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.contactus.ContactUsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarXBinding appbar;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected ContactUsViewModel mViewModel;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarXBinding appbar, EditText emailInput, EditText messageInput,
      ScrollView scrollView, MaterialButton sendButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the included app bar binding as a child, so a rebind it requests is routed through
    // this binding rather than scheduled on its own.
    setContainedBinding(this.appbar);
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app
    // installed one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_contact_us; bind reads the layout tag
    // on the view and fails with an exception when it is missing or names another layout.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
