/*
 * Keeps the dashboard's loading bar, the visibility of the main list and the list's adapter in
 * step with a DashboardViewModel. Changes to the view model's loading and adapter observable
 * fields, or a new view model, set bits in mDirtyFlags and request a rebind; executeBindings then
 * rereads only the flagged values. Loading drives two views at once: the loading bar gets the
 * value and the list gets its negation.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.BR;
import com.ixlator.genesis.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the app bar, toolbar and navigation view are found by id only, in
        // slots 3 to 5 of the six slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for loading and 1 for the adapter field; the drawer layout in
        // slot 0 is the root.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Only slots 0 to 2 carry bound expressions, so only their tags need clearing.
        this.drawerLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.mainRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks in executeBindings, so this alone makes the next pass bind
                // loading and the adapter.
                mDirtyFlags = 0x8L;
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
        // variable id 4 is the view model
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.dashboard.DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model rereads both fields and moves both
            // listeners onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is loading, 1 the adapter field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.ixlator.genesis.feature.dashboard.DashboardAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only whole-value changes (BR._all) mark loading dirty; any other id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.ixlator.genesis.feature.dashboard.DashboardAdapter> ViewModelAdapter, int fieldId) {
        // Because the adapter sits in an observable field, setting a new adapter on it rebinds the
        // list without replacing the view model.
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading = null;
        boolean ViewModelLoadingGet = false;
        com.ixlator.genesis.feature.dashboard.DashboardViewModel ViewModel = mViewModel;
        boolean viewModelLoadingGetBoolean = false;
        java.lang.Boolean viewModelLoadingGet = null;
        com.ixlator.genesis.feature.dashboard.DashboardAdapter ViewModelAdapterGet = null;
        androidx.databinding.ObservableField<com.ixlator.genesis.feature.dashboard.DashboardAdapter> ViewModelAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the loading, view model and invalidate bits; for example, dirtyFlags
            // 0x2 from an adapter change fails this test and leaves both visibilities alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.getLoading();
                    }
                    updateRegistration(0, ViewModelLoading);


                    // With no view model or a null value, viewModelLoadingGet stays null;
                    // safeUnbox then gives false for the bar and, negated, true for the list.
                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.get()
                        viewModelLoadingGet = ViewModelLoading.get();
                    }
                    // read ViewModel.loading.get().booleanValue()
                    viewModelLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                    // read !ViewModel.loading.get().booleanValue()
                ViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingGetBoolean);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.adapter
                        ViewModelAdapter = ViewModel.getAdapter();
                    }
                    // Registers slot 1 on the current adapter field, or on none when it is null,
                    // so onFieldChange case 1 follows this view model's field.
                    updateRegistration(1, ViewModelAdapter);


                    if (ViewModelAdapter != null) {
                        // read ViewModel.adapter.get()
                        ViewModelAdapterGet = ViewModelAdapter.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Opposite values: loading true passes true for the bar and false for the list,
            // loading false the reverse.
            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.loadingBar, viewModelLoadingGetBoolean);
            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.mainRecycler, ViewModelLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null adapter, from a missing view model, field or value, is passed to setAdapter
            // as it is.
            this.mainRecycler.setAdapter(ViewModelAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.loading
        flag 1 (0x2L): ViewModel.adapter
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
