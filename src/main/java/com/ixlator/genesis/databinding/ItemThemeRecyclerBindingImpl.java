/*
 * Keeps item_theme_recycler in step with a ThemeViewModel: the RecyclerView's adapter follows the
 * model's adapter field, and the title text follows themeName. setViewModel, or a change in either
 * observable, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, re-reads and re-registers only the dirty inputs, then updates the matching
 * views. Slot 0 is adapter and slot 1 is themeName, both in updateRegistration and in
 * onFieldChange.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThemeRecyclerBindingImpl extends ItemThemeRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemThemeRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the LinearLayout root, 1 the title and 2 the
        // recycler. The super call below passes them in the order recycler, then title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThemeRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local slots, one for adapter and one for themeName.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.themeRecycler.setTag(null);
        this.themeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and is in both masks, 0xd and 0xe, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id sent to notifyPropertyChanged in
        // setViewModel.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.dashboard.ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixlator.genesis.feature.dashboard.ThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is flag 2 and is in 0xd and 0xe, so a new model re-reads both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.ixlator.genesis.feature.dashboard.ThemeAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelThemeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.ixlator.genesis.feature.dashboard.ThemeAdapter> ViewModelAdapter, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the adapter dirty and returns
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThemeName(androidx.databinding.ObservableField<java.lang.String> ViewModelThemeName, int fieldId) {
        // Only fieldId 0 marks themeName dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlator.genesis.feature.dashboard.ThemeViewModel viewModel = mViewModel;
        java.lang.String viewModelThemeNameGet = null;
        androidx.databinding.ObservableField<com.ixlator.genesis.feature.dashboard.ThemeAdapter> viewModelAdapter = null;
        com.ixlator.genesis.feature.dashboard.ThemeAdapter viewModelAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThemeName = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is adapter 0x1, viewModel 0x4 and all 0x8. For example, a themeName change alone
            // gives 0x2, which skips this branch, so setAdapter is not called again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Runs even when viewModelAdapter is null, so slot 0 follows the current
                    // model.
                    updateRegistration(0, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            // 0xe is themeName 0x2, viewModel 0x4 and all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeName
                        viewModelThemeName = viewModel.getThemeName();
                    }
                    updateRegistration(1, viewModelThemeName);


                    if (viewModelThemeName != null) {
                        // read viewModel.themeName.get()
                        viewModelThemeNameGet = viewModelThemeName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model, the field or its value is missing.
            this.themeRecycler.setAdapter(viewModelAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title text is null when themeName or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeTitle, viewModelThemeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.themeName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
