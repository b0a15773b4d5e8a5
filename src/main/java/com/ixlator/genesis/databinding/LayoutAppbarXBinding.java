/*
 * Declares the abstract binding for layout_appbar_x and the ways to obtain one. Every inflate
 * overload ends in inflateInternal with that layout id, and the bind overloads look up a binding
 * for an existing view. When no binding component is given, they use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setTitle and fills the two view
 * fields through this constructor.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for layout_appbar_x. It exposes the app bar and toolbar and holds a title string for the
 * text view.
 */
public abstract class LayoutAppbarXBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is how many observable fields the layout watches; the shown subclass passes
   * 0.
   */
  protected LayoutAppbarXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutAppbarXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppbarXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppbarXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutAppbarXBinding>inflateInternal(inflater, R.layout.layout_appbar_x, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutAppbarXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutAppbarXBinding>inflateInternal(inflater, R.layout.layout_appbar_x, root, attachToRoot, bindingComponent);
  }

  public static LayoutAppbarXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppbarXBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_appbar_x.
    return (LayoutAppbarXBinding)bind(bindingComponent, view, R.layout.layout_appbar_x);
  }
}
