/*
 * Typed access to the item_achievement layout, whose root is a single image view: inflate and bind
 * return the binding, and the BadgeAchievement is held in a bindable field set by the subclass.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.BadgeAchievement;

/**
 * Holds the image view and the bound item for one achievement entry; the subclass supplies the
 * view, and setItem supplies the item.
 */
public abstract class ItemAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAchievement;

  @Bindable
  protected BadgeAchievement mItem;

  protected ItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAchievement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAchievement = imageAchievement;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setItem(@Nullable BadgeAchievement item);

  @Nullable
  public BadgeAchievement getItem() {
    // Null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root only lends layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and component to inflateInternal, which inflates and binds together.
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, null, false, component);
  }

  public static ItemAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_achievement layout.
    return (ItemAchievementBinding)bind(component, view, R.layout.item_achievement);
  }
}
