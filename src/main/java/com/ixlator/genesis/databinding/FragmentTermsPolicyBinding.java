/*
 * Typed access to the fragment_terms_policy layout. The static inflate and bind methods turn the
 * layout, or an existing root view, into a binding. The constructor stores the appbar sub-binding
 * and the web view that the concrete subclass passes in. The view model is kept in a bindable
 * field that the subclass's setViewModel writes.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.termsprivacy.TermsAndPrivacyViewModel;

/**
 * Binding for fragment_terms_policy: the included appbar, whose title follows the view model, and
 * the web view showing the page.
 */
public abstract class FragmentTermsPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TermsAndPrivacyViewModel mViewModel;

  protected FragmentTermsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding appbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Marks the appbar as contained in this binding, so any rebind it requests is routed through
    // this parent rather than scheduled on its own.
    setContainedBinding(this.appbar);
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which stores the model, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TermsAndPrivacyViewModel viewModel);

  @Nullable
  public TermsAndPrivacyViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsPolicyBinding>inflateInternal(inflater, R.layout.fragment_terms_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsPolicyBinding>inflateInternal(inflater, R.layout.fragment_terms_policy, null, false, component);
  }

  public static FragmentTermsPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_terms_policy layout.
    return (FragmentTermsPolicyBinding)bind(component, view, R.layout.fragment_terms_policy);
  }
}
