/*
 * Declares the binding for item_weekly_achievement, which exposes no view fields and no variables,
 * so it only offers ways to get a binding. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate
 * R.layout.item_weekly_achievement, while bind attaches to a view already inflated from it.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;

public abstract class ItemWeeklyAchievementBinding extends ViewDataBinding {
  protected ItemWeeklyAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeeklyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeeklyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemWeeklyAchievementBinding>inflateInternal(inflater, R.layout.item_weekly_achievement, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWeeklyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemWeeklyAchievementBinding>inflateInternal(inflater, R.layout.item_weekly_achievement, root, attachToRoot, bindingComponent);
  }

  public static ItemWeeklyAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeeklyAchievementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view coming from item_weekly_achievement.
    return (ItemWeeklyAchievementBinding)bind(bindingComponent, view, R.layout.item_weekly_achievement);
  }
}
