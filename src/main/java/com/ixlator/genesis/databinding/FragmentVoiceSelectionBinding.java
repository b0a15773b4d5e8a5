/*
 * Typed access to fragment_voice_selection: inflate and bind produce the binding, the constructor
 * stores the six views passed in by the concrete subclass, and the view model sits in a bindable
 * field written by that subclass's setViewModel.
 */
package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.onboarding.voiceselection.VoiceSelectionViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_voice_selection: the two voice cards with their sample buttons, the title
 * and the next button, with a bindable VoiceSelectionViewModel.
 */
public abstract class FragmentVoiceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView juliannaCard;

  @NonNull
  public final MaterialButton juliannaSampleButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final CheckedTextView shinzenCard;

  @NonNull
  public final MaterialButton shinzenSampleButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected VoiceSelectionViewModel mViewModel;

  /**
   * Views arrive in parameter order, not layout order; the subclass maps each binding slot to its
   * parameter.
   */
  protected FragmentVoiceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView juliannaCard, MaterialButton juliannaSampleButton,
      MaterialButton nextButton, CheckedTextView shinzenCard, MaterialButton shinzenSampleButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juliannaCard = juliannaCard;
    this.juliannaSampleButton = juliannaSampleButton;
    this.nextButton = nextButton;
    this.shinzenCard = shinzenCard;
    this.shinzenSampleButton = shinzenSampleButton;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VoiceSelectionViewModel viewModel);

  @Nullable
  public VoiceSelectionViewModel getViewModel() {
    // Null until setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static FragmentVoiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and component to inflateInternal, which inflates and binds in one step.
    return ViewDataBinding.<FragmentVoiceSelectionBinding>inflateInternal(inflater, R.layout.fragment_voice_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceSelectionBinding>inflateInternal(inflater, R.layout.fragment_voice_selection, null, false, component);
  }

  public static FragmentVoiceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_voice_selection layout.
    return (FragmentVoiceSelectionBinding)bind(component, view, R.layout.fragment_voice_selection);
  }
}
