/*
 * Abstract binding for the expanded session-end layout. It exposes ten views as final fields set
 * once by the constructor, holds the bindable view model, and offers static inflate and bind entry
 * points. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_expanded_session_end, and bind casts whatever binding the base class returns
 * for that layout. A concrete subclass supplies setViewModel and the rebinding logic.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.sessionend.ExpandedSessionEndViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentExpandedSessionEndBinding extends ViewDataBinding {
  /**
   * Receives the views already located and cast by the subclass, plus the number of observable
   * slots the subclass tracks.
   */
  protected FragmentExpandedSessionEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clockBadge, TextView currentMinutesTextView,
      TextView currentStreak, MaterialButton doneButton, ImageView fireBadge,
      RecyclerView minutesRv, RecyclerView streakRv, TextView textView, TextView textView2,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockBadge = clockBadge;
    this.currentMinutesTextView = currentMinutesTextView;
    this.currentStreak = currentStreak;
    this.doneButton = doneButton;
    this.fireBadge = fireBadge;
    this.minutesRv = minutesRv;
    this.streakRv = streakRv;
    this.textView = textView;
    this.textView2 = textView2;
    this.title = title;
  }

  @NonNull
  public final ImageView clockBadge;

  @NonNull
  public final TextView currentMinutesTextView;

  @NonNull
  public final TextView currentStreak;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView fireBadge;

  @NonNull
  public final RecyclerView minutesRv;

  @NonNull
  public final RecyclerView streakRv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  /**
   * Bindable so that setting it can be announced through notifyPropertyChanged; the subclass's
   * setViewModel is its only writer.
   */
  @Bindable
  protected ExpandedSessionEndViewModel mViewModel;

  /**
   * Implementations store the model, mark the binding dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ExpandedSessionEndViewModel viewModel);

  @Nullable
  public ExpandedSessionEndViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExpandedSessionEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpandedSessionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as well as used for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandedSessionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpandedSessionEndBinding>inflateInternal(inflater, R.layout.fragment_expanded_session_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExpandedSessionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentExpandedSessionEndBinding>inflateInternal(inflater, R.layout.fragment_expanded_session_end, null, false, component);
  }

  public static FragmentExpandedSessionEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpandedSessionEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (FragmentExpandedSessionEndBinding)bind(component, view, R.layout.fragment_expanded_session_end);
  }
}
