/*
 * Holds the views of the fragment_dashboard layout and its DashboardViewModel variable, and offers
 * static entry points to inflate that layout or bind an existing view into this type. Each inflate
 * or bind overload without a component fills in DataBindingUtil's default component and passes
 * through to the overload that takes one.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlator.genesis.feature.dashboard.DashboardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the concrete binding tracks; the views arrive
   * already found and cast, in parameter order.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DrawerLayout drawerLayout, ProgressBar loadingBar,
      RecyclerView mainRecycler, NavigationView navView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.loadingBar = loadingBar;
    this.mainRecycler = mainRecycler;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the value, marks its bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dashboard into root, attaching it only when attachToRoot is true, and
    // returns the binding created for the inflated layout.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, com.ixlator.genesis.R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, com.ixlator.genesis.R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of the fragment_dashboard layout and casts the result to this type.
    return (FragmentDashboardBinding)bind(component, view, com.ixlator.genesis.R.layout.fragment_dashboard);
  }
}
