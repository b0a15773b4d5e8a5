/*
 * Exposes typed references to the views of the fragment_self_meditation_session layout, among them
 * a PlayerView and a MaterialButton, plus a bindable SelfMeditationSessionViewModel slot. The
 * static inflate and bind factories resolve to ViewDataBinding with that layout id, filling in the
 * default component when none is passed. setViewModel is left for the subclass to decide how the
 * view model reaches the views.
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

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSelfMeditationSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdown;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final ImageView imageViewBottom;

  @NonNull
  public final ImageView imageViewTop;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xButton;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected SelfMeditationSessionViewModel mViewModel;

  protected FragmentSelfMeditationSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countdown, MaterialButton finishButton,
      ImageView imageViewBottom, ImageView imageViewTop, PlayerView playerView, TextView timer,
      TextView title, ImageView xButton) {
    // The base class takes the count of observable slots the subclass will register listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.finishButton = finishButton;
    this.imageViewBottom = imageViewBottom;
    this.imageViewTop = imageViewTop;
    this.playerView = playerView;
    this.timer = timer;
    this.title = title;
    this.xButton = xButton;
  }

  public abstract void setViewModel(@Nullable SelfMeditationSessionViewModel viewModel);

  @Nullable
  public SelfMeditationSessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelfMeditationSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfMeditationSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfMeditationSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_session_session's layout id with the given parent and attach choice and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentSelfMeditationSessionBinding>inflateInternal(inflater, R.layout.fragment_self_meditation_session, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelfMeditationSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentSelfMeditationSessionBinding>inflateInternal(inflater, R.layout.fragment_self_meditation_session, null, false, component);
  }

  public static FragmentSelfMeditationSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfMeditationSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout; the cast assumes the layout id picks this
    // binding class.
    return (FragmentSelfMeditationSessionBinding)bind(component, view, R.layout.fragment_self_meditation_session);
  }
}
