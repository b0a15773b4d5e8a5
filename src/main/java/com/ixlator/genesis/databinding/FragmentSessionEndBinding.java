/*
 * Exposes typed references to the views of the fragment_session_end layout, among them an
 * achievement badge, five day image views and a done button, together with a bindable
 * SessionEndViewModel slot. The static inflate and bind overloads all end in ViewDataBinding calls
 * with R.layout.fragment_session_end, supplying DataBindingUtil's default component where the
 * caller gives none. Applying a view model to the views is left to the subclass through
 * setViewModel.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.sessionend.SessionEndViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSessionEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView achievementBadge;

  @NonNull
  public final ConstraintLayout checkmarkHolder;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView fifthDay;

  @NonNull
  public final ImageView firstDay;

  @NonNull
  public final ImageView fourthDay;

  @NonNull
  public final ImageView secondDay;

  @NonNull
  public final ConstraintLayout smallBadgeHolder;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thirdDay;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected SessionEndViewModel mViewModel;

  protected FragmentSessionEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView achievementBadge, ConstraintLayout checkmarkHolder, MaterialButton doneButton,
      ImageView fifthDay, ImageView firstDay, ImageView fourthDay, ImageView secondDay,
      ConstraintLayout smallBadgeHolder, TextView subtitle, ImageView thirdDay, TextView title) {
    // Each view reference is stored once and never reassigned, as the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementBadge = achievementBadge;
    this.checkmarkHolder = checkmarkHolder;
    this.doneButton = doneButton;
    this.fifthDay = fifthDay;
    this.firstDay = firstDay;
    this.fourthDay = fourthDay;
    this.secondDay = secondDay;
    this.smallBadgeHolder = smallBadgeHolder;
    this.subtitle = subtitle;
    this.thirdDay = thirdDay;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SessionEndViewModel viewModel);

  @Nullable
  public SessionEndViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSessionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSessionEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_session_end against root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentSessionEndBinding>inflateInternal(inflater, R.layout.fragment_session_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSessionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentSessionEndBinding>inflateInternal(inflater, R.layout.fragment_session_end, null, false, component);
  }

  public static FragmentSessionEndBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, which is what makes the
    // cast valid.
    return (FragmentSessionEndBinding)bind(component, view, R.layout.fragment_session_end);
  }
}
