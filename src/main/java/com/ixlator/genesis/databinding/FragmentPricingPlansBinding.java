/*
 * Holds typed references to the views of the fragment_pricing_plans layout and to the
 * PricingPlansViewModel bound to it. The views are grouped as monthly, annual and lifetime price
 * cards, a subscribed card, three benefit rows with bullets, and header, footer and link buttons.
 * Static inflate and bind overloads either inflate that layout or attach to an existing view.
 * Those without a component call their counterparts with DataBindingUtil's default component, and
 * the others pass the layout id to ViewDataBinding, which creates the concrete binding. Every view
 * field is final and set once by the constructor, and only the abstract setViewModel changes
 * mViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.premium.PricingPlansViewModel;

public abstract class FragmentPricingPlansBinding extends ViewDataBinding {
  /**
   * Card for the annual plan; its price and title are held separately in annualPrice and
   * annualTitle.
   */
  @NonNull
  public final CardView annualCard;

  @NonNull
  public final TextView annualPrice;

  @NonNull
  public final TextView annualTitle;

  @NonNull
  public final Button changeSubscriptionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView firstBenefit;

  @NonNull
  public final TextView firstBullet;

  @NonNull
  public final TextView footer;

  /**
   * Card for the lifetime plan, paired with lifetimePrice, lifetimeTitle and perLifetime.
   */
  @NonNull
  public final CardView lifetimeCard;

  @NonNull
  public final TextView lifetimePrice;

  @NonNull
  public final TextView lifetimeTitle;

  @NonNull
  public final ImageView logo;

  /**
   * Card for the monthly plan, paired with monthlyPrice, monthlyTitle and perMonth.
   */
  @NonNull
  public final CardView monthlyCard;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView monthlyTitle;

  @NonNull
  public final TextView perLifetime;

  @NonNull
  public final TextView perMonth;

  @NonNull
  public final TextView perYear;

  @NonNull
  public final TextView perYearDisclaimer;

  @NonNull
  public final Button policyButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView secondBenefit;

  @NonNull
  public final TextView secondBullet;

  /**
   * Card for an existing subscription, with its title, info and valid-period texts in the three
   * subscribed fields below.
   */
  @NonNull
  public final CardView subscribedCard;

  @NonNull
  public final TextView subscribedInfo;

  @NonNull
  public final TextView subscribedTitle;

  @NonNull
  public final TextView subscribedValidPeriod;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView thirdBenefit;

  @NonNull
  public final TextView thirdBullet;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a model
   * is set.
   */
  @Bindable
  protected PricingPlansViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names, and the subclass must pass them in
   * exactly this order. Two views of the same type passed in swapped order would still compile but
   * would assign the wrong widgets to these fields.
   */
  protected FragmentPricingPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView annualCard, TextView annualPrice, TextView annualTitle,
      Button changeSubscriptionButton, ImageView closeButton, ConstraintLayout constraintLayout2,
      TextView description, TextView firstBenefit, TextView firstBullet, TextView footer,
      CardView lifetimeCard, TextView lifetimePrice, TextView lifetimeTitle, ImageView logo,
      CardView monthlyCard, TextView monthlyPrice, TextView monthlyTitle, TextView perLifetime,
      TextView perMonth, TextView perYear, TextView perYearDisclaimer, Button policyButton,
      ConstraintLayout root, TextView secondBenefit, TextView secondBullet,
      CardView subscribedCard, TextView subscribedInfo, TextView subscribedTitle,
      TextView subscribedValidPeriod, Button termsButton, TextView thirdBenefit,
      TextView thirdBullet, TextView title) {
    // _localFieldCount is forwarded to ViewDataBinding, which uses it as the number of observable
    // members this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualCard = annualCard;
    this.annualPrice = annualPrice;
    this.annualTitle = annualTitle;
    this.changeSubscriptionButton = changeSubscriptionButton;
    this.closeButton = closeButton;
    this.constraintLayout2 = constraintLayout2;
    this.description = description;
    this.firstBenefit = firstBenefit;
    this.firstBullet = firstBullet;
    this.footer = footer;
    this.lifetimeCard = lifetimeCard;
    this.lifetimePrice = lifetimePrice;
    this.lifetimeTitle = lifetimeTitle;
    this.logo = logo;
    this.monthlyCard = monthlyCard;
    this.monthlyPrice = monthlyPrice;
    this.monthlyTitle = monthlyTitle;
    this.perLifetime = perLifetime;
    this.perMonth = perMonth;
    this.perYear = perYear;
    this.perYearDisclaimer = perYearDisclaimer;
    this.policyButton = policyButton;
    this.root = root;
    this.secondBenefit = secondBenefit;
    this.secondBullet = secondBullet;
    this.subscribedCard = subscribedCard;
    this.subscribedInfo = subscribedInfo;
    this.subscribedTitle = subscribedTitle;
    this.subscribedValidPeriod = subscribedValidPeriod;
    this.termsButton = termsButton;
    this.thirdBenefit = thirdBenefit;
    this.thirdBullet = thirdBullet;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding can record the model and mark its bindings dirty;
   * getViewModel only reads the stored field.
   */
  public abstract void setViewModel(@Nullable PricingPlansViewModel viewModel);

  @Nullable
  public PricingPlansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPricingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPricingPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPricingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to return.
    return ViewDataBinding.<FragmentPricingPlansBinding>inflateInternal(inflater, R.layout.fragment_pricing_plans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPricingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached and has no parent layout parameters.
    return ViewDataBinding.<FragmentPricingPlansBinding>inflateInternal(inflater, R.layout.fragment_pricing_plans, null, false, component);
  }

  public static FragmentPricingPlansBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_pricing_plans, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPricingPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_pricing_plans.
    return (FragmentPricingPlansBinding)bind(component, view, R.layout.fragment_pricing_plans);
  }
}
