/*
 * Holds typed references to the views of the fragment_meditation_session layout and to the
 * MeditationSessionViewModel bound to it. It also offers static factories that either inflate that
 * layout or attach to a view that already exists. Each inflate and bind overload without a
 * component argument calls its counterpart with DataBindingUtil's default component. The overloads
 * that take a component hand the layout id to ViewDataBinding, which creates the concrete binding.
 * The view fields are final and set once by the constructor, and the model lives in mViewModel,
 * which only the abstract setViewModel changes.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.meditation.MeditationSessionViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentMeditationSessionBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup availableDurations;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final Group durations;

  @NonNull
  public final ImageView imageViewBottom;

  @NonNull
  public final ImageView imageViewTop;

  @NonNull
  public final TextView list;

  @NonNull
  public final Button next;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xButton;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a model
   * is set.
   */
  @Bindable
  protected MeditationSessionViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * members the subclass tracks and is forwarded to ViewDataBinding.
   */
  protected FragmentMeditationSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup availableDurations, TextView durationLabel,
      Group durations, ImageView imageViewBottom, ImageView imageViewTop, TextView list,
      Button next, PlayerView playerView, TextView title, ImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableDurations = availableDurations;
    this.durationLabel = durationLabel;
    this.durations = durations;
    this.imageViewBottom = imageViewBottom;
    this.imageViewTop = imageViewTop;
    this.list = list;
    this.next = next;
    this.playerView = playerView;
    this.title = title;
    this.xButton = xButton;
  }

  /**
   * Abstract so the concrete binding can record the model and mark its bindings dirty;
   * getViewModel only reads the stored field.
   */
  public abstract void setViewModel(@Nullable MeditationSessionViewModel viewModel);

  @Nullable
  public MeditationSessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeditationSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeditationSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeditationSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding both which layout to inflate and which binding class to
    // return.
    return ViewDataBinding.<FragmentMeditationSessionBinding>inflateInternal(inflater, R.layout.fragment_meditation_session, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMeditationSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentMeditationSessionBinding>inflateInternal(inflater, R.layout.fragment_meditation_session, null, false, component);
  }

  public static FragmentMeditationSessionBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_meditation_session, bound with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeditationSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_meditation_session.
    return (FragmentMeditationSessionBinding)bind(component, view, R.layout.fragment_meditation_session);
  }
}
