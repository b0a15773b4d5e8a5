/*
 * Creates and holds the binding for the item_self_meditation layout, which keeps three bindable
 * values: the SelfMeditation item and the Boolean flags editMode and selected. Each value has a
 * getter here and an abstract setter that the subclass implements. The static inflate and bind
 * methods build the binding for that layout, and the final fields give direct access to the row's
 * views.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.model.SelfMeditation;

/**
 * Binding for item_self_meditation: one timer row with its minutes and bells texts and the delete
 * button shown in edit mode.
 */
public abstract class ItemSelfMeditationBinding extends ViewDataBinding {
  /**
   * Each of the three view fields is set once in the constructor from views the subclass located.
   */
  @NonNull
  public final TextView bells;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView minutes;

  /**
   * The subclass's setItem only stores this value and schedules no rebind.
   */
  @Bindable
  protected SelfMeditation mItem;

  /**
   * This is a boxed Boolean, so it may be null. The subclass unboxes it with safeUnbox, which
   * turns null into false for the delete button.
   */
  @Bindable
  protected Boolean mEditMode;

  /**
   * The subclass's setSelected stores this without marking anything dirty, so changing it alone
   * does not refresh the row.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemSelfMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bells, Button deleteButton, TextView minutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bells = bells;
    this.deleteButton = deleteButton;
    this.minutes = minutes;
  }

  public abstract void setItem(@Nullable SelfMeditation item);

  @Nullable
  public SelfMeditation getItem() {
    return mItem;
  }

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemSelfMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemSelfMeditationBinding>inflateInternal(inflater, R.layout.item_self_meditation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelfMeditationBinding>inflateInternal(inflater, R.layout.item_self_meditation, null, false, component);
  }

  public static ItemSelfMeditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfMeditationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_self_meditation layout.
    return (ItemSelfMeditationBinding)bind(component, view, R.layout.item_self_meditation);
  }
}
