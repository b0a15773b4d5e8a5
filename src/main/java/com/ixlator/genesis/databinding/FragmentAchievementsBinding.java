/*
 * Declares the typed binding for fragment_achievements: it exposes the included app bar binding
 * and the three lists as fields, holds the AchievementsViewModel variable and offers static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_achievements, and FragmentAchievementsBindingImpl supplies the view model
 * setter and the work of turning view-model values into view state.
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
import com.ixlator.genesis.feature.navigation.AchievementsViewModel;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  /**
   * The app bar is a nested binding, not a view; its root sits inside this layout.
   */
  @NonNull
  public final LayoutAppbarXBinding appbar;

  @NonNull
  public final RecyclerView minutesRv;

  @NonNull
  public final RecyclerView streakRv;

  @NonNull
  public final RecyclerView weekliesRv;

  /**
   * mViewModel is written only by the subclass setter; getViewModel reads it without taking the
   * lock.
   */
  @Bindable
  protected AchievementsViewModel mViewModel;

  protected FragmentAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarXBinding appbar, RecyclerView minutesRv, RecyclerView streakRv,
      RecyclerView weekliesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // setContainedBinding registers the app bar binding as a child of this one, so its pending
    // bindings are driven through this binding.
    setContainedBinding(this.appbar);
    this.minutesRv = minutesRv;
    this.streakRv = streakRv;
    this.weekliesRv = weekliesRv;
  }

  public abstract void setViewModel(@Nullable AchievementsViewModel viewModel);

  @Nullable
  public AchievementsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout's root params are not resolved against any parent.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, null, false, component);
  }

  public static FragmentAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAchievementsBinding)bind(component, view, R.layout.fragment_achievements);
  }
}
