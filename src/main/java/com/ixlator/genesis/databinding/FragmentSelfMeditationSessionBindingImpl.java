/*
 * Drives the self meditation session screen from four observable fields of its view model:
 * countdown text, timer text, a button flag and a countdown visibility flag. Each field change and
 * each setViewModel only sets a bit in mDirtyFlags and requests a rebind. executeBindings clears
 * the bits under the lock, re-reads and re-registers only the fields whose mask matched, and
 * pushes the values to the views. The countdown visibility flag goes to the countdown view and its
 * negation goes to the player, timer and title.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlator.genesis.R;

public class FragmentSelfMeditationSessionBindingImpl extends FragmentSelfMeditationSessionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Ids map only slots 6 to 8, the image views with no expressions; slots 0 to 5 are located by
    // binding tags, which the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image_view_bottom, 6);
    sViewsWithIds.put(R.id.image_view_top, 7);
    sViewsWithIds.put(R.id.x_button, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSelfMeditationSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSelfMeditationSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots, numbered as in onFieldChange: 0 countdown, 1 timerText, 2
    // buttonVisible, 3 countdownVisible.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        );
    this.countdown.setTag(null);
    this.finishButton.setTag(null);
    // The root ConstraintLayout at slot 0 has no public field, so it is kept here to clear its
    // tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playerView.setTag(null);
    this.timer.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 5 lies in every mask of executeBindings (0x31, 0x32, 0x34, 0x38), so a full refresh
        // reads all four fields and updates every bound view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setViewModel((com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 4 is likewise in every mask, so a new view model re-registers all four slots on its
        // own fields.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCountdown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelCountdownVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCountdown(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdown, int fieldId) {
    // Field id 0 marks a whole-value change, as ObservableField and ObservableBoolean report from
    // set; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonVisible(androidx.databinding.ObservableBoolean ViewModelButtonVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountdownVisible(androidx.databinding.ObservableBoolean ViewModelCountdownVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelCountdown = null;
    boolean viewModelButtonVisibleGet = false;
    boolean viewModelCountdownVisibleGet = false;
    java.lang.String viewModelCountdownGet = null;
    boolean viewModelCountdownVisibleGetViewModelCountdownVisibleViewVisibleViewGone = false;
    boolean viewModelCountdownVisibleGetViewModelCountdownVisibleViewGoneViewVisible = false;
    androidx.databinding.ObservableBoolean viewModelCountdownVisible = null;
    java.lang.String viewModelTimerTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
    com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelButtonVisible = null;

    // 0x3f covers all six flags, so the reads below are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Mask 0x31 is countdown, viewModel and full refresh; for example, a countdown set gives
        // flags 0x1, so only this block and the countdown setText run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.getCountdown();
                }
                // Registers slot 0 on the current countdown field, or clears it when the view
                // model or field is null.
                updateRegistration(0, viewModelCountdown);


                if (viewModelCountdown != null) {
                    // read viewModel.countdown.get()
                    viewModelCountdownGet = viewModelCountdown.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                updateRegistration(1, viewModelTimerText);


                if (viewModelTimerText != null) {
                    // read viewModel.timerText.get()
                    viewModelTimerTextGet = viewModelTimerText.get();
                }
        }
        // When no view model is set, buttonVisible stays null and its value stays false.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonVisible
                    viewModelButtonVisible = viewModel.getButtonVisible();
                }
                updateRegistration(2, viewModelButtonVisible);


                if (viewModelButtonVisible != null) {
                    // read viewModel.buttonVisible.get()
                    viewModelButtonVisibleGet = viewModelButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdownVisible
                    viewModelCountdownVisible = viewModel.getCountdownVisible();
                }
                updateRegistration(3, viewModelCountdownVisible);


                // A null field leaves the value false, so the countdown gets false and the other
                // three views get true.
                if (viewModelCountdownVisible != null) {
                    // read viewModel.countdownVisible.get()
                    viewModelCountdownVisibleGet = viewModelCountdownVisible.get();
                }

                // read !viewModel.countdownVisible.get()
                viewModelCountdownVisibleGetViewModelCountdownVisibleViewVisibleViewGone = !viewModelCountdownVisibleGet;
                // read !viewModel.countdownVisible.get()
                viewModelCountdownVisibleGetViewModelCountdownVisibleViewGoneViewVisible = !viewModelCountdownVisibleGet;
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the set when the text is unchanged, so an
            // identical countdown does not touch the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, viewModelCountdownGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

            // Countdown takes the flag itself while player, timer and title take its opposite, all
            // in the same pass.
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.countdown, viewModelCountdownVisibleGet);
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.playerView, viewModelCountdownVisibleGetViewModelCountdownVisibleViewVisibleViewGone);
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.timer, viewModelCountdownVisibleGetViewModelCountdownVisibleViewGoneViewVisible);
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.title, viewModelCountdownVisibleGetViewModelCountdownVisibleViewGoneViewVisible);
    }
    if ((dirtyFlags & 0x34L) != 0) {

            // finishButton goes through setVisible, not setVisibleOrGone, with the buttonVisible
            // value.
            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.finishButton, viewModelButtonVisibleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

            // A missing view model or timerText passes null text to the timer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, viewModelTimerTextGet);
    }
  }
  /**
   * All bits are set at start so hasPendingBindings is true until the first pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.countdown
        flag 1 (0x2L): viewModel.timerText
        flag 2 (0x4L): viewModel.buttonVisible
        flag 3 (0x8L): viewModel.countdownVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
