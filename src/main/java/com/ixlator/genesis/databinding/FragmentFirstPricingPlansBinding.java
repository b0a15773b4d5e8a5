/*
 * Exposes six views of the fragment_first_pricing_plans layout, among them the annual price text
 * and the two buttons, plus the PricingPlansViewModel slot read by getViewModel. Every static
 * inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_first_pricing_plans, the shorter forms supplying DataBindingUtil's default
 * component. Unlike the contact and FAQ bindings it holds no included layout binding, so the
 * constructor only stores view references.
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
import com.ixlator.genesis.feature.premium.PricingPlansViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentFirstPricingPlansBinding extends ViewDataBinding {
  @NonNull
  public final TextView annualPrice;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton notRightNowButton;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final MaterialButton tryFreeButton;

  /**
   * Assigned by the subclass setViewModel; getViewModel returns it unchanged and gives null before
   * any view model is set.
   */
  @Bindable
  protected PricingPlansViewModel mViewModel;

  protected FragmentFirstPricingPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView annualPrice, ImageView closeButton,
      MaterialButton notRightNowButton, TextView privacyPolicyText, TextView termsAndConditions,
      MaterialButton tryFreeButton) {
    // _localFieldCount tells the base class how many observable fields the subclass will register;
    // the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualPrice = annualPrice;
    this.closeButton = closeButton;
    this.notRightNowButton = notRightNowButton;
    this.privacyPolicyText = privacyPolicyText;
    this.termsAndConditions = termsAndConditions;
    this.tryFreeButton = tryFreeButton;
  }

  public abstract void setViewModel(@Nullable PricingPlansViewModel viewModel);

  @Nullable
  public PricingPlansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstPricingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to DataBindingUtil's component; root supplies the layout params and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPricingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPricingPlansBinding>inflateInternal(inflater, R.layout.fragment_first_pricing_plans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstPricingPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPricingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must add to a parent itself.
    return ViewDataBinding.<FragmentFirstPricingPlansBinding>inflateInternal(inflater, R.layout.fragment_first_pricing_plans, null, false, component);
  }

  public static FragmentFirstPricingPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstPricingPlansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws when the view was not inflated from fragment_first_pricing_plans, since its layout
    // tag will not match.
    return (FragmentFirstPricingPlansBinding)bind(component, view, R.layout.fragment_first_pricing_plans);
  }
}
