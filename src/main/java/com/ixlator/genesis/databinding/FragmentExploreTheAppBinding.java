/*
 * Abstract binding for the explore-the-app layout. It holds eleven views as final fields set once
 * by the constructor, and every static inflate and bind entry point targets
 * R.layout.fragment_explore_the_app. It declares no bindable variable and no abstract setter, so
 * beyond giving typed access to the views it carries no data.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentExploreTheAppBinding extends ViewDataBinding {
  /**
   * Receives views already located and cast by a subclass; the fields stay fixed for the binding's
   * lifetime.
   */
  protected FragmentExploreTheAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonsHolder, ConstraintLayout cardHolder, CardView cardView,
      TextView coreTitle, MaterialButton day1MeditationButton, MaterialButton exploreTheApp,
      TextView gettingStarted, ProgressBar loadingIndicator, TextView stressLess,
      TextView text8Meditations, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsHolder = buttonsHolder;
    this.cardHolder = cardHolder;
    this.cardView = cardView;
    this.coreTitle = coreTitle;
    this.day1MeditationButton = day1MeditationButton;
    this.exploreTheApp = exploreTheApp;
    this.gettingStarted = gettingStarted;
    this.loadingIndicator = loadingIndicator;
    this.stressLess = stressLess;
    this.text8Meditations = text8Meditations;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout buttonsHolder;

  @NonNull
  public final ConstraintLayout cardHolder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView coreTitle;

  @NonNull
  public final MaterialButton day1MeditationButton;

  @NonNull
  public final MaterialButton exploreTheApp;

  @NonNull
  public final TextView gettingStarted;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView stressLess;

  @NonNull
  public final TextView text8Meditations;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragmentExploreTheAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreTheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreTheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, both passing this layout's id to
    // inflateInternal.
    return ViewDataBinding.<FragmentExploreTheAppBinding>inflateInternal(inflater, R.layout.fragment_explore_the_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExploreTheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentExploreTheAppBinding>inflateInternal(inflater, R.layout.fragment_explore_the_app, null, false, component);
  }

  public static FragmentExploreTheAppBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreTheAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (FragmentExploreTheAppBinding)bind(component, view, R.layout.fragment_explore_the_app);
  }
}
