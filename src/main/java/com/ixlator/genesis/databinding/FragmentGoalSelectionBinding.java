/*
 * Declares the views and the view-model slot of the goal-selection layout, plus static ways to
 * obtain a binding for it. The constructor stores view references handed in by a subclass, which
 * also supplies setViewModel. The inflate methods load R.layout.fragment_goal_selection, and bind
 * wraps a view that is already inflated.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentGoalSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton communicateButton;

  @NonNull
  public final RadioButton curiousButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RadioButton painButton;

  @NonNull
  public final RadioButton performanceButton;

  @NonNull
  public final RadioButton stressButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views they found in the layout; _localFieldCount is how many observable
   * slots the subclass watches.
   */
  protected FragmentGoalSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton communicateButton, RadioButton curiousButton, MaterialButton nextButton,
      RadioButton painButton, RadioButton performanceButton, RadioButton stressButton,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicateButton = communicateButton;
    this.curiousButton = curiousButton;
    this.nextButton = nextButton;
    this.painButton = painButton;
    this.performanceButton = performanceButton;
    this.stressButton = stressButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The implementation below stores the view model in mViewModel, notifies observers and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable GoalSelectionViewModel viewModel);

  @Nullable
  public GoalSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Marked Bindable so that observers of this binding hear when setViewModel replaces it.
   */
  @Bindable
  @Nullable
  protected GoalSelectionViewModel mViewModel;

  @NonNull
  public static FragmentGoalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_goal_selection into root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<FragmentGoalSelectionBinding>inflateInternal(inflater, R.layout.fragment_goal_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalSelectionBinding>inflateInternal(inflater, R.layout.fragment_goal_selection, null, false, component);
  }

  public static FragmentGoalSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_goal_selection.
    return (FragmentGoalSelectionBinding)bind(component, view, R.layout.fragment_goal_selection);
  }
}
