/*
 * Gives typed access to the confirmation screen's title text, its MaterialButton and its toolbar,
 * and offers the static factories that produce a binding for the
 * fragment_core_curriculum_confirmation layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCoreCurriculumConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final MaterialButton okCool;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentCoreCurriculumConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmationTitle, MaterialButton okCool, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass registers; the view fields
    // are final and are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationTitle = confirmationTitle;
    this.okCool = okCool;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCoreCurriculumConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, passing the parent and the attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoreCurriculumConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoreCurriculumConfirmationBinding>inflateInternal(inflater, R.layout.fragment_core_curriculum_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoreCurriculumConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoreCurriculumConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentCoreCurriculumConfirmationBinding>inflateInternal(inflater, R.layout.fragment_core_curriculum_confirmation, null, false, component);
  }

  public static FragmentCoreCurriculumConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoreCurriculumConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id; the cast relies on
    // the view having been inflated from this layout.
    return (FragmentCoreCurriculumConfirmationBinding)bind(component, view, R.layout.fragment_core_curriculum_confirmation);
  }
}
