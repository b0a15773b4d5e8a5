/*
 * Creates and holds the binding for the item_faq layout, which shows a FaqItemViewModel. The
 * static inflate and bind methods build that binding. The final fields expose the answer,
 * question, show-more button and teacher image views. The view model is kept in mViewModel, and
 * its abstract setter leaves storing and rebinding to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.navigation.FaqItemViewModel;

public abstract class ItemFaqBinding extends ViewDataBinding {
  /**
   * Each of the four view fields is assigned once in the constructor from the views the subclass
   * located.
   */
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  @NonNull
  public final Button showMoreButton;

  @NonNull
  public final ImageView teacherImage;

  /**
   * Change this only through the subclass's setViewModel, which marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected FaqItemViewModel mViewModel;

  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, TextView question, Button showMoreButton, ImageView teacherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.question = question;
    this.showMoreButton = showMoreButton;
    this.teacherImage = teacherImage;
  }

  public abstract void setViewModel(@Nullable FaqItemViewModel viewModel);

  @Nullable
  public FaqItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_faq; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_faq layout.
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
