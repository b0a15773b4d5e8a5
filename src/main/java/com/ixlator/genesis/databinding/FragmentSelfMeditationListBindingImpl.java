/*
 * Keeps the self meditation list screen in step with its view model by mapping the inflated views
 * into slots and tracking pending work as bits in mDirtyFlags. setViewModel and observable change
 * callbacks only set bits and request a rebind. executeBindings takes and clears the bits under
 * the lock, re-registers on buttonVisible, enables the begin button from it, sets the app bar
 * title on a full refresh, and then runs the app bar's own bindings.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlator.genesis.R;

public class FragmentSelfMeditationListBindingImpl extends FragmentSelfMeditationListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eight view slots; the parent layout at slot 0 includes layout_appbar_x, whose binding fills
    // slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_appbar_x"},
        new int[] {2},
        new int[] {R.layout.layout_appbar_x});
    // Ids map slots 3 to 7 for views with no expressions; slots 0 and 1 are found by their binding
    // tags, which the constructor then clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.add_button, 4);
    sViewsWithIds.put(R.id.edit, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  public FragmentSelfMeditationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSelfMeditationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for viewModel.buttonVisible and 1 for appbar, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        , (com.ixlator.genesis.databinding.LayoutAppbarXBinding) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.beginMeditationButton.setTag(null);
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns flag 3 alone; it lies in both masks of executeBindings, so a full refresh both
        // sets the title and recomputes the button.
        mDirtyFlags = 0x8L;
    }
    appbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false so the caller knows it was not
    // handled.
    if (4 == variableId) {
      setViewModel((com.ixlator.genesis.feature.selfmeditation.SelfMeditationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixlator.genesis.feature.selfmeditation.SelfMeditationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 2 falls in mask 0xd, so the next pass re-reads buttonVisible from the new view
        // model and moves the slot 0 listener to it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarXBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonVisible, int fieldId) {
    // Field id 0 is the whole-object change an ObservableField reports from set, so only that
    // marks flag 0.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppbar(com.ixlator.genesis.databinding.LayoutAppbarXBinding Appbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Flag 1 is in neither mask of executeBindings; it only keeps hasPendingBindings true
          // until the next pass.
          mDirtyFlags |= 0x2L;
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
      // Snapshot and reset under the lock so a change arriving mid-pass sets fresh bits for the
      // next pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonVisible = null;
    java.lang.String appbarTitle = null;
    com.ixlator.genesis.feature.selfmeditation.SelfMeditationViewModel viewModel = mViewModel;
    boolean viewModelButtonVisibleGet = false;

    if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read viewModel.buttonVisible
                viewModelButtonVisible = viewModel.getButtonVisible();
            }
            // Called even with null so the slot drops its listener when the view model or its
            // field is gone.
            updateRegistration(0, viewModelButtonVisible);


            if (viewModelButtonVisible != null) {
                // read viewModel.buttonVisible.get()
                viewModelButtonVisibleGet = safeUnbox(viewModelButtonVisible.get());
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {

            appbarTitle = getRoot().getResources().getString(R.string.self_guided_meditation);
    }
    if ((dirtyFlags & 0x8L) != 0) {

            this.appbar.setTitle(appbarTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            this.beginMeditationButton.setEnabled(viewModelButtonVisibleGet);
    }
    // Runs after setTitle so the app bar shows the new title within this same pass.
    executeBindingsOn(appbar);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.buttonVisible
        flag 1 (0x2L): appbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
