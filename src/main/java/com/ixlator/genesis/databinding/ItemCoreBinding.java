/*
 * Typed access to the item_core layout. inflate and bind produce the binding, and the constructor
 * stores the eleven views passed in by a concrete subclass. A CoreItemViewModel sits in a bindable
 * field that the subclass's setViewModel writes. The text views, buttons, ribbon image, progress
 * bar and lockedShadow view are all exposed as final fields, so callers reach them without id
 * lookups.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.dashboard.CoreItemViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Holds each view of one core item as a final reference fixed at construction.
 */
public abstract class ItemCoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView completedText;

  @NonNull
  public final TextView coreTitle;

  @NonNull
  public final TextView dayCounter;

  @NonNull
  public final TextView dayCounterLocked;

  @NonNull
  public final TextView goal;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lockedShadow;

  @NonNull
  public final MaterialButton meditationButton;

  @NonNull
  public final MaterialButton meditationButtonIconLess;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView premiumRibbon;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected CoreItemViewModel mViewModel;

  /**
   * Views arrive in parameter order, which the subclass must match to the layout's binding slots.
   */
  protected ItemCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completedText, TextView coreTitle, TextView dayCounter, TextView dayCounterLocked,
      TextView goal, View lockedShadow, MaterialButton meditationButton,
      MaterialButton meditationButtonIconLess, TextView number, ImageView premiumRibbon,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedText = completedText;
    this.coreTitle = coreTitle;
    this.dayCounter = dayCounter;
    this.dayCounterLocked = dayCounterLocked;
    this.goal = goal;
    this.lockedShadow = lockedShadow;
    this.meditationButton = meditationButton;
    this.meditationButtonIconLess = meditationButtonIconLess;
    this.number = number;
    this.premiumRibbon = premiumRibbon;
    this.progress = progress;
  }

  /**
   * Abstract; a subclass decides how the model is stored and applied.
   */
  public abstract void setViewModel(@Nullable CoreItemViewModel viewModel);

  @Nullable
  public CoreItemViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ItemCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root only supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoreBinding>inflateInternal(inflater, R.layout.item_core, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoreBinding>inflateInternal(inflater, R.layout.item_core, null, false, component);
  }

  public static ItemCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_core layout.
    return (ItemCoreBinding)bind(component, view, R.layout.item_core);
  }
}
