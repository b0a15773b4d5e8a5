/*
 * Creates and holds the binding for the item_theme layout, which shows a ThemeItemViewModel. The
 * static inflate and bind methods build the binding for that layout. The final fields expose the
 * parent frame, premium ribbon and title views. The view model is kept in mViewModel, and its
 * abstract setter leaves storing and rebinding to the subclass.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.dashboard.ThemeItemViewModel;

public abstract class ItemThemeBinding extends ViewDataBinding {
  /**
   * Each of the three view fields is assigned once in the constructor from the views the subclass
   * located.
   */
  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final ImageView premiumRibbon;

  @NonNull
  public final TextView title;

  /**
   * Change this only through the subclass's setViewModel, which marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected ThemeItemViewModel mViewModel;

  protected ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parentFrame, ImageView premiumRibbon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentFrame = parentFrame;
    this.premiumRibbon = premiumRibbon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ThemeItemViewModel viewModel);

  @Nullable
  public ThemeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_theme; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, null, false, component);
  }

  public static ItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_theme layout.
    return (ItemThemeBinding)bind(component, view, R.layout.item_theme);
  }
}
