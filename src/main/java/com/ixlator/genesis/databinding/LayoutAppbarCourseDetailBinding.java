/*
 * Declares the binding for layout_appbar_course_detail, exposing an AppBarLayout, a change-goal
 * ImageView and a Toolbar, and holding a String title variable. Inflate and bind overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those inflate the layout or attach to a view made from it, and subclasses
 * implement setTitle.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutAppbarCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView changeGoalButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getTitle and null until a subclass's setTitle stores a value.
   */
  @Bindable
  protected String mTitle;

  protected LayoutAppbarCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView changeGoalButton,
      Toolbar toolbar) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the three views are stored as the
    // constructor receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.changeGoalButton = changeGoalButton;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the value in mTitle and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutAppbarCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppbarCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppbarCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and attachToRoot is false, so the inflated root is returned unattached.
    return ViewDataBinding.<LayoutAppbarCourseDetailBinding>inflateInternal(inflater, R.layout.layout_appbar_course_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutAppbarCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<LayoutAppbarCourseDetailBinding>inflateInternal(inflater, R.layout.layout_appbar_course_detail, root, attachToRoot, bindingComponent);
  }

  public static LayoutAppbarCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppbarCourseDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from layout_appbar_course_detail.
    return (LayoutAppbarCourseDetailBinding)bind(bindingComponent, view, R.layout.layout_appbar_course_detail);
  }
}
