/*
 * Holds typed references for the course detail layout: the included app bar binding, the
 * description and teacher views, the loading indicator, the meditations list and the suggestion
 * text, along with the bindable CourseDetailViewModel. Subclasses supply setViewModel, which fills
 * mViewModel for getViewModel to return. The inflate and bind factories resolve to the
 * fragment_course_detail layout, and use DataBindingUtil's default component when none is given.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.coursedetail.CourseDetailViewModel;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppbarCourseDetailBinding appbar;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView meditationsList;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @Bindable
  protected CourseDetailViewModel mViewModel;

  protected FragmentCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppbarCourseDetailBinding appbar, TextView courseDescription,
      ProgressBar loadingIndicator, RecyclerView meditationsList, TextView suggestion,
      ImageView teacherImage, TextView teacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Links the included app bar binding to this one as its container, so rebind requests from the
    // app bar are routed through this binding.
    setContainedBinding(this.appbar);
    this.courseDescription = courseDescription;
    this.loadingIndicator = loadingIndicator;
    this.meditationsList = meditationsList;
    this.suggestion = suggestion;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
  }

  /**
   * Declared abstract so the concrete binding decides which views refresh; the annotation permits
   * null.
   */
  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  @Nullable
  public CourseDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_course_detail layout id, and the component
    // argument is passed on untouched.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }

  public static FragmentCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_course_detail.
    return (FragmentCourseDetailBinding)bind(component, view, R.layout.fragment_course_detail);
  }
}
