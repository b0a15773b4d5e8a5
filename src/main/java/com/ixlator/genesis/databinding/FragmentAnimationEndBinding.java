/*
 * Exposes the views of the fragment_animation_end layout as typed fields and provides the factory
 * methods that inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_animation_end, which returns the concrete subclass. Both bind overloads wrap
 * an existing root instead of inflating. The twelve view fields are final and filled once by the
 * constructor, so callers can read the views but cannot swap them.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_animation_end, the customization summary card with the sign-up and
 * sign-in buttons. No variables.
 */
public abstract class FragmentAnimationEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSet;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView cardShadow;

  @NonNull
  public final TextView coreTitle;

  @NonNull
  public final TextView goal;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView meditationsNumber;

  @NonNull
  public final TextView number;

  /**
   * Typed as a plain Button, unlike signUpButton, so only Button members are reachable without a
   * cast.
   */
  @NonNull
  public final Button signInButton;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final TextView subtitle;

  /**
   * The parameters are in alphabetical order by field name, unrelated to the lookup slot numbers.
   * The subclass must pass each view in exactly this order, or a view of the same type ends up in
   * the wrong field.
   */
  protected FragmentAnimationEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSet, CardView card, ConstraintLayout cardLayout, CardView cardShadow,
      TextView coreTitle, TextView goal, LottieAnimationView lottieAnimation,
      TextView meditationsNumber, TextView number, Button signInButton, MaterialButton signUpButton,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSet = allSet;
    this.card = card;
    this.cardLayout = cardLayout;
    this.cardShadow = cardShadow;
    this.coreTitle = coreTitle;
    this.goal = goal;
    this.lottieAnimation = lottieAnimation;
    this.meditationsNumber = meditationsNumber;
    this.number = number;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.subtitle = subtitle;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentAnimationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and no attachment, using the default binding component.
   */
  @NonNull
  public static FragmentAnimationEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnimationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnimationEndBinding>inflateInternal(inflater, R.layout.fragment_animation_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnimationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnimationEndBinding>inflateInternal(inflater, R.layout.fragment_animation_end, null, false, component);
  }

  /**
   * Delegates with the default component. The view should be the root of an inflated
   * fragment_animation_end layout, not one of its children.
   */
  public static FragmentAnimationEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimationEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnimationEndBinding)bind(component, view, R.layout.fragment_animation_end);
  }
}
