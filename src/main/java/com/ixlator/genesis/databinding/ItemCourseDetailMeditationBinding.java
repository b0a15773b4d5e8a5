/*
 * Creates and holds the binding for the item_course_detail_meditation layout, which shows a
 * Meditation. The static inflate and bind methods build the binding for that layout, and the four
 * final fields give direct access to its views. The bound Meditation is kept in mMeditation.
 * setMeditation is left abstract so the subclass can store the value and schedule a rebind of the
 * title, while getMeditation only reads the stored value.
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
import com.ixlator.genesis.model.Meditation;

public abstract class ItemCourseDetailMeditationBinding extends ViewDataBinding {
  /**
   * Each of the four view fields is set once in the constructor from views the subclass found in
   * the inflated layout.
   */
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView meditationNumber;

  @NonNull
  public final TextView meditationTitle;

  @NonNull
  public final ImageView premiumRibbon;

  /**
   * Written by the subclass's setMeditation, which also marks it dirty; assigning it directly
   * would leave the old title showing until something else triggers a rebind.
   */
  @Bindable
  protected Meditation mMeditation;

  protected ItemCourseDetailMeditationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkMark, TextView meditationNumber,
      TextView meditationTitle, ImageView premiumRibbon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.meditationNumber = meditationNumber;
    this.meditationTitle = meditationTitle;
    this.premiumRibbon = premiumRibbon;
  }

  public abstract void setMeditation(@Nullable Meditation meditation);

  @Nullable
  public Meditation getMeditation() {
    return mMeditation;
  }

  @NonNull
  public static ItemCourseDetailMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, which is null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ItemCourseDetailMeditationBinding>inflateInternal(inflater, R.layout.item_course_detail_meditation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDetailMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailMeditationBinding>inflateInternal(inflater, R.layout.item_course_detail_meditation, null, false, component);
  }

  public static ItemCourseDetailMeditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetailMeditationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an item_course_detail_meditation layout.
    return (ItemCourseDetailMeditationBinding)bind(component, view, R.layout.item_course_detail_meditation);
  }
}
