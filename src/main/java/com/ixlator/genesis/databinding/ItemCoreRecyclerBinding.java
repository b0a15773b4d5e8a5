/*
 * Declares the binding for a layout with a RecyclerView and a pack title TextView, driven by a
 * CoreViewModel. The static inflate and bind helpers all resolve to the item_core_recycler layout;
 * the shorter overloads pass the default binding component on, and a concrete subclass performs
 * the actual binding.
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
import com.ixlator.genesis.feature.dashboard.CoreViewModel;

public abstract class ItemCoreRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coreRecycler;

  @NonNull
  public final TextView packTitle;

  /**
   * Marked bindable; the subclass assigns it in setViewModel and reads it when binding.
   */
  @Bindable
  protected CoreViewModel mViewModel;

  /**
   * The views arrive already resolved from the subclass's slot array; this constructor only stores
   * them.
   */
  protected ItemCoreRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coreRecycler, TextView packTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coreRecycler = coreRecycler;
    this.packTitle = packTitle;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CoreViewModel viewModel);

  @Nullable
  public CoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the overload taking a component, passing the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static ItemCoreRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoreRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoreRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoreRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoreRecyclerBinding)ViewDataBinding.<ItemCoreRecyclerBinding>inflateInternal(inflater, R.layout.item_core_recycler, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoreRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemCoreRecyclerBinding)ViewDataBinding.<ItemCoreRecyclerBinding>inflateInternal(inflater, R.layout.item_core_recycler, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoreRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from the item_core_recycler layout
    // for the cast to hold.
    return (ItemCoreRecyclerBinding)bind(component, view, R.layout.item_core_recycler);
  }
}
