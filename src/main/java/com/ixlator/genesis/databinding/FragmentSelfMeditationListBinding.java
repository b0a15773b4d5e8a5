/*
 * Exposes typed references to the views of the fragment_self_meditation_list layout, with the app
 * bar held as its own nested binding, and a bindable SelfMeditationViewModel slot. Callers get an
 * instance from the static inflate or bind factories. Each overload without a component argument
 * fills in DataBindingUtil's default component and delegates to the deprecated overload, which
 * hands the layout id to ViewDataBinding. How a new view model reaches the views is left to the
 * subclass through setViewModel.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.selfmeditation.SelfMeditationViewModel;

public abstract class FragmentSelfMeditationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final LayoutAppbarXBinding appbar;

  @NonNull
  public final Button beginMeditationButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, so it stays null until a view
   * model is set.
   */
  @Bindable
  protected SelfMeditationViewModel mViewModel;

  protected FragmentSelfMeditationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addButton, LayoutAppbarXBinding appbar,
      Button beginMeditationButton, TextView description, View divider, TextView edit,
      ConstraintLayout parent, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable slots the subclass tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appbar = appbar;
    // Registers appbar with this binding as its container; it must follow the assignment because
    // it reads the field.
    setContainedBinding(this.appbar);
    this.beginMeditationButton = beginMeditationButton;
    this.description = description;
    this.divider = divider;
    this.edit = edit;
    this.parent = parent;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelfMeditationViewModel viewModel);

  @Nullable
  public SelfMeditationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelfMeditationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfMeditationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfMeditationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentSelfMeditationListBinding>inflateInternal(inflater, R.layout.fragment_self_meditation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelfMeditationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned views stay detached for callers that
    // add the root view themselves.
    return ViewDataBinding.<FragmentSelfMeditationListBinding>inflateInternal(inflater, R.layout.fragment_self_meditation_list, null, false, component);
  }

  public static FragmentSelfMeditationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfMeditationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout; the cast relies on the layout id selecting this
    // binding class.
    return (FragmentSelfMeditationListBinding)bind(component, view, R.layout.fragment_self_meditation_list);
  }
}
