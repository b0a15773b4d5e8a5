/*
 * Declares the binding for item_theme_recycler. It exposes the RecyclerView and the title TextView
 * and holds a ThemeViewModel variable. The two-argument inflate, the three-argument inflate and
 * the one-argument bind fill in DataBindingUtil's default component, then delegate to the
 * deprecated overloads that take a component explicitly. Subclasses implement setViewModel to
 * store the model and schedule a rebind.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.dashboard.ThemeViewModel;

public abstract class ItemThemeRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView themeRecycler;

  @NonNull
  public final TextView themeTitle;

  /**
   * Set only through a subclass's setViewModel. getViewModel returns it as-is, so it is null until
   * a model is set.
   */
  @Bindable
  protected ThemeViewModel mViewModel;

  protected ItemThemeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView themeRecycler, TextView themeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeRecycler = themeRecycler;
    this.themeTitle = themeTitle;
  }

  public abstract void setViewModel(@Nullable ThemeViewModel viewModel);

  @Nullable
  public ThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemThemeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ItemThemeRecyclerBinding>inflateInternal(inflater, R.layout.item_theme_recycler, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemThemeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemThemeRecyclerBinding>inflateInternal(inflater, R.layout.item_theme_recycler, root, attachToRoot, bindingComponent);
  }

  public static ItemThemeRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from item_theme_recycler.
    return (ItemThemeRecyclerBinding)bind(bindingComponent, view, R.layout.item_theme_recycler);
  }
}
