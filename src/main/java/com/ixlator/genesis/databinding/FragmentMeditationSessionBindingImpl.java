/*
 * Binds the meditation session views to MeditationSessionViewModel. It locates the layout's views,
 * watches three observable members of the model and pushes their values into those views. Each
 * change sets a bit in mDirtyFlags: 0x1 for loading, 0x2 for listOfFiles, 0x4 for meditation, 0x8
 * for a replaced model and 0x10 for a full rebind. requestRebind then schedules executeBindings,
 * which takes and clears the flags and updates only the views whose inputs are marked. Radio
 * selections flow back through mCallback1 to _internalCallbackOnCheckedChanged, which forwards the
 * checked id to the model.
 */
package com.ixlator.genesis.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlator.genesis.BR;
import com.ixlator.genesis.R;

public class FragmentMeditationSessionBindingImpl extends FragmentMeditationSessionBinding implements com.ixlator.genesis.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps view ids to slots of the array that mapBindings fills; slots 6 to 12 are views found by
    // id, while slots 0 to 5 are the root and the views whose tags are cleared in the constructor.
    sViewsWithIds.put(R.id.image_view_bottom, 6);
    sViewsWithIds.put(R.id.image_view_top, 7);
    sViewsWithIds.put(R.id.x_button, 8);
    sViewsWithIds.put(R.id.player_view, 9);
    sViewsWithIds.put(R.id.duration_label, 10);
    sViewsWithIds.put(R.id.durations, 11);
    sViewsWithIds.put(R.id.next, 12);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
  @NonNull
  private final androidx.constraintlayout.widget.Group listOfFilesGroup;
  @NonNull
  private final android.widget.ProgressBar loadingProgress;
  /**
   * One listener instance, created in the constructor and attached to the RadioGroup by
   * executeBindings.
   */
  @Nullable
  private final android.widget.RadioGroup.OnCheckedChangeListener mCallback1;


  public FragmentMeditationSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count, one more than the highest slot used (12).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private FragmentMeditationSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed members, matching local ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
      , (android.widget.RadioGroup) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (androidx.constraintlayout.widget.Group) bindings[11]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.Button) bindings[12]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[8]
      );
    // Clears the tags that marked these views for lookup by mapBindings.
    this.availableDurations.setTag(null);
    this.list.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.listOfFilesGroup = (androidx.constraintlayout.widget.Group) bindings[4];
    this.listOfFilesGroup.setTag(null);
    this.loadingProgress = (android.widget.ProgressBar) bindings[5];
    this.loadingProgress.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Source id 1 comes back with every callback; it is the only callback here, so the id is never
    // checked.
    mCallback1 = new com.ixlator.genesis.generated.callback.OnCheckedChangeListener(this, 1);
    // Marks everything dirty so the first pass attaches the listener and sets every bound value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 replaces all other bits and passes every mask tested in executeBindings (0x1c,
        // 0x1a, 0x18, 0x19 and 0x10 all include it).
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial all-ones value also counts as pending until the first pass clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
    // nothing set and returns false.
    if (4 == variableId) {
      setViewModel((com.ixlator.genesis.feature.meditation.MeditationSessionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixlator.genesis.feature.meditation.MeditationSessionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is part of every mask except the listener's 0x10, so a new model causes all of its
        // getters to be read again.
        mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding that viewModel changed before the rebind is scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registration slots used in executeBindings: 0 is loading, 1 is
    // listOfFiles and 2 is meditation.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelListOfFiles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelMeditation((androidx.lifecycle.LiveData<com.ixlator.genesis.model.Meditation>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only a whole-value change (BR._all) marks loading dirty; returning true lets ViewDataBinding
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelListOfFiles(androidx.databinding.ObservableField<java.lang.String> ViewModelListOfFiles, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Sets 0x2 so only the list text is refreshed on the next pass.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMeditation(androidx.lifecycle.LiveData<com.ixlator.genesis.model.Meditation> ViewModelMeditation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Sets 0x4 so the title and durations are refreshed on the next pass.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so flags set while this pass runs are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelListOfFilesGet = null;
    com.ixlator.genesis.feature.meditation.MeditationSessionViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelLoadingGetValue = null;
    androidx.lifecycle.LiveData<com.ixlator.genesis.model.Meditation> viewModelMeditation = null;
    boolean viewModelLoadingGetValueSafeUnboxViewModelLoadingGetValue = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelListOfFiles = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    com.ixlator.genesis.model.Meditation viewModelMeditationGetValue = null;
    boolean viewModelShowListOfFiles = false;
    java.lang.String viewModelMeditationGetValueTitle = null;
    java.util.List<java.lang.Integer> viewModelMeditationGetValueAvailableDurations = null;

    // 0x1f spans all five flags; if none is set, nothing is read or written.
    if ((dirtyFlags & 0x1fL) != 0) {


      // For example, flags 0x1 pass 0x19 but fail 0x1a, 0x18 and 0x1c, so only the progress bar
      // changes.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
          }
          // Observes the current loading LiveData in slot 0, or drops the observer when the model
          // or its loading member is null.
          updateLiveDataRegistration(0, viewModelLoading);


          // A null LiveData or a null value unboxes to false, which hides the progress bar.
          if (viewModelLoading != null) {
            // read viewModel.loading.getValue()
            viewModelLoadingGetValue = viewModelLoading.getValue();
          }


          // read safeUnbox(viewModel.loading.getValue())
          viewModelLoadingGetValueSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.listOfFiles
            viewModelListOfFiles = viewModel.getListOfFiles();
          }
          // Observes listOfFiles in slot 1, so its changes set 0x2.
          updateRegistration(1, viewModelListOfFiles);


          if (viewModelListOfFiles != null) {
            // read viewModel.listOfFiles.get()
            viewModelListOfFilesGet = viewModelListOfFiles.get();
          }
      }
      // showListOfFiles is a plain call, not observed, so it is recomputed only when the model is
      // replaced or on a full rebind.
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
            // read viewModel.showListOfFiles()
            viewModelShowListOfFiles = viewModel.showListOfFiles();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.meditation
            viewModelMeditation = viewModel.getMeditation();
          }
          // Observes meditation in slot 2, so its updates set 0x4.
          updateLiveDataRegistration(2, viewModelMeditation);


          if (viewModelMeditation != null) {
            // read viewModel.meditation.getValue()
            viewModelMeditationGetValue = viewModelMeditation.getValue();
          }


          // Without a meditation value, the title and durations stay null and are still passed to
          // the views.
          if (viewModelMeditationGetValue != null) {
            // read viewModel.meditation.getValue().title
            viewModelMeditationGetValueTitle = viewModelMeditationGetValue.getTitle();
            // read viewModel.meditation.getValue().availableDurations
            viewModelMeditationGetValueAvailableDurations = viewModelMeditationGetValue.getAvailableDurations();
          }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      com.ixlator.genesis.util.BindingAdaptersKt.setDurations(this.availableDurations, viewModelMeditationGetValueAvailableDurations);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMeditationGetValueTitle);
    }
    // The listener is attached only on a full rebind, because mCallback1 never changes.
    if ((dirtyFlags & 0x10L) != 0) {

      androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.availableDurations, (android.widget.RadioGroup.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.list, viewModelListOfFilesGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.listOfFilesGroup, viewModelShowListOfFiles);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Loading decides only whether the progress bar is visible.
      com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.loadingProgress, viewModelLoadingGetValueSafeUnboxViewModelLoadingGetValue);
    }
  }
  /**
   * Called through mCallback1 with the RadioGroup and the checked id; sourceId is ignored because
   * 1 is the only source.
   */
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    com.ixlator.genesis.feature.meditation.MeditationSessionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model, the selection is dropped.
    if (viewModelJavaLangObjectNull) {


      viewModel.onDurationSelected(callbackArg_1);
    }
  }
}
