/*
 * Gives typed access to the views of the fragment_animation layout and the static entry points
 * that create a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_animation, which inflates the views and returns the concrete binding. The bind
 * overloads attach a binding to a root that is already inflated. The view fields are final and are
 * set once by the constructor, from views the subclass looks up.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for fragment_animation: the three images, the subtitle and the Lottie glow that
 * AnimationFragment animates. No variables.
 */
public abstract class FragmentAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coreImage;

  @NonNull
  public final ImageView goalImage;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView teacherImage;

  /**
   * Passes the observable slot count up to ViewDataBinding and stores the views it is handed. The
   * subclass decides which looked-up view fills which parameter.
   */
  protected FragmentAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coreImage, ImageView goalImage, LottieAnimationView lottieAnimation,
      TextView subtitle, ImageView teacherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coreImage = coreImage;
    this.goalImage = goalImage;
    this.lottieAnimation = lottieAnimation;
    this.subtitle = subtitle;
    this.teacherImage = teacherImage;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the new root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnimationBinding>inflateInternal(inflater, R.layout.fragment_animation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnimationBinding>inflateInternal(inflater, R.layout.fragment_animation, null, false, component);
  }

  /**
   * Looks up the binding for a view using this layout's id and the default component. The view is
   * expected to be the root of an inflated fragment_animation layout.
   */
  public static FragmentAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnimationBinding)bind(component, view, R.layout.fragment_animation);
  }
}
