/*
 * Holds the views of the fragment_edit_meditation layout, the included app bar binding and an
 * EditMeditationViewModel variable, with static entry points that inflate the layout or bind an
 * existing root view into this type. The overloads without a component supply DataBindingUtil's
 * default component and pass through to those that take one.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEditMeditationBinding extends ViewDataBinding {
  /**
   * A binding for the included app bar layout rather than a plain view; the constructor links it
   * to this binding.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final NumberPicker bells;

  @NonNull
  public final TextView bellsLabel;

  @NonNull
  public final FrameLayout bellsRow;

  @NonNull
  public final TextView bellsText;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final ImageView closeFtuxButton;

  @NonNull
  public final FrameLayout durationRow;

  @NonNull
  public final TextView ftuxBox;

  @NonNull
  public final ConstraintLayout ftuxGroup;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TimePicker time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected EditMeditationViewModel mViewModel;

  /**
   * The views arrive already found and cast; a concrete binding must pass them in this parameter
   * order, or fields receive the wrong views.
   */
  protected FragmentEditMeditationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppbarBinding appbar, ImageView arrow, NumberPicker bells,
      TextView bellsLabel, FrameLayout bellsRow, TextView bellsText, MaterialButton buttonSave,
      ImageView closeFtuxButton, FrameLayout durationRow, TextView ftuxBox,
      ConstraintLayout ftuxGroup, LinearLayout list, TimePicker time, TextView timeLabel,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the app bar as contained in this binding, so a rebind it requests is routed
    // through this binding instead of being scheduled on its own.
    setContainedBinding(this.appbar);
    this.arrow = arrow;
    this.bells = bells;
    this.bellsLabel = bellsLabel;
    this.bellsRow = bellsRow;
    this.bellsText = bellsText;
    this.buttonSave = buttonSave;
    this.closeFtuxButton = closeFtuxButton;
    this.durationRow = durationRow;
    this.ftuxBox = ftuxBox;
    this.ftuxGroup = ftuxGroup;
    this.list = list;
    this.time = time;
    this.timeLabel = timeLabel;
    this.timeText = timeText;
  }

  /**
   * The concrete binding stores the value, marks its bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EditMeditationViewModel viewModel);

  @Nullable
  public EditMeditationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_meditation into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditMeditationBinding>inflateInternal(inflater, com.ixlator.genesis.R.layout.fragment_edit_meditation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentEditMeditationBinding>inflateInternal(inflater, com.ixlator.genesis.R.layout.fragment_edit_meditation, null, false, component);
  }

  public static FragmentEditMeditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditMeditationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of the fragment_edit_meditation layout and casts the result to this
    // type.
    return (FragmentEditMeditationBinding)bind(component, view, com.ixlator.genesis.R.layout.fragment_edit_meditation);
  }
}
