/*
 * Holds the included app bar binding and the RecyclerView of the fragment_faq layout together with
 * the FaqViewModel that feeds them, and offers static factories that inflate fragment_faq or bind
 * an already inflated view. The three-argument and one-argument inflate overloads forward to their
 * component-taking forms with the default DataBindingComponent, and those call inflateInternal
 * with R.layout.fragment_faq. setViewModel is left abstract for the subclass to implement.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.navigation.FaqViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarXBinding appbar;

  @NonNull
  public final RecyclerView faqRv;

  @Bindable
  protected FaqViewModel mViewModel;

  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarXBinding appbar, RecyclerView faqRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Makes the app bar binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.appbar);
    this.faqRv = faqRv;
  }

  public abstract void setViewModel(@Nullable FaqViewModel viewModel);

  @Nullable
  public FaqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's layout tag is missing or belongs to a layout other than fragment_faq.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
