/*
 * Binds the edit-meditation screen's views to an EditMeditationViewModel. The constructor maps the
 * inflated view tree into a 17-slot array, passes the typed views to the superclass, creates three
 * click callbacks and marks everything dirty. Setting the view model, or a change in one of its
 * ObservableFields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and re-reads only the fields whose bits are set. It then
 * pushes the values to the app bar title, the bells and time visibility and the save button's
 * enabled state. Clicks on the duration row, bells row and save button return through
 * _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditMeditationBindingImpl extends FragmentEditMeditationBinding implements com.ixlator.genesis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count given to mapBindings; setIncludes records that the
        // view in slot 1 contains an include of layout_appbar whose binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_appbar"},
            new int[] {7},
            new int[] {com.ixlator.genesis.R.layout.layout_appbar});
        // Views with no binding expressions are found by id and put in fixed slots 8 to 16, while
        // slots 0 to 6 are found through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlator.genesis.R.id.list, 8);
        sViewsWithIds.put(com.ixlator.genesis.R.id.time_label, 9);
        sViewsWithIds.put(com.ixlator.genesis.R.id.time_text, 10);
        sViewsWithIds.put(com.ixlator.genesis.R.id.bells_label, 11);
        sViewsWithIds.put(com.ixlator.genesis.R.id.bells_text, 12);
        sViewsWithIds.put(com.ixlator.genesis.R.id.ftux_group, 13);
        sViewsWithIds.put(com.ixlator.genesis.R.id.ftux_box, 14);
        sViewsWithIds.put(com.ixlator.genesis.R.id.close_ftux_button, 15);
        sViewsWithIds.put(com.ixlator.genesis.R.id.arrow, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEditMeditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor casts
        // into typed fields, so a layout change that moves a view to another slot breaks those
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditMeditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, ids 0 to 4 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.ixlator.genesis.databinding.LayoutAppbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TimePicker) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags were only needed to locate views during mapBindings, so they are cleared here.
        this.bells.setTag(null);
        this.bellsRow.setTag(null);
        this.buttonSave.setTag(null);
        this.durationRow.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so a later lookup for the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the first executeBindings pass is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which only this method sets; it is part of every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x70), so each binding re-runs, and it alone
                // attaches the click listeners. Overwriting the earlier bits loses nothing because
                // 0x40 covers them all.
                mDirtyFlags = 0x40L;
        }
        // The included app bar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included app bar also counts, since this binding runs it from
        // executeBindings.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view model's variable id; any other id leaves nothing set and returns false.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel ViewModel) {
        // The field is assigned before the flag so that the next executeBindings reads the new
        // model. 0x20 is flag 5, which lies in all four read masks, so every property is re-read
        // and its listener moved to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included app bar needs the same owner to observe lifecycle-aware sources.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 saveEnabled,
        // 1 timeVisible, 2 title, 4 bellsVisible, and 3 for the app bar. A true return means a
        // dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelBellsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixlator.genesis.databinding.LayoutAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBellsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBellsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot switch models halfway
        // through the pass.
        com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel viewModel = mViewModel;
        java.lang.String androidTitleViewModelTitle = null;
        java.lang.Boolean viewModelBellsVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBellsVisibleGet = false;
        java.lang.Boolean viewModelTimeVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTimeVisibleGet = false;
        java.lang.Boolean viewModelSaveEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBellsVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSaveEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTimeVisible = null;

        // 0x77 is the union of the four read masks; 0x8, the app bar bit, is left out because it
        // needs no reads, only the executeBindingsOn call at the end.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 combines saveEnabled (0x1), a new view model (0x20) and full invalidation
            // (0x40); for example after setViewModel, 0x20 & 0x61 = 0x20, which is non-zero, so
            // this branch runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    // Runs even when the model is null: passing null drops the listener on the
                    // previous field, and a non-null field gets a listener that reports back
                    // through onFieldChange slot 0.
                    updateRegistration(0, viewModelSaveEnabled);


                    // A missing model, a missing field or a null value all leave the Boolean null,
                    // and safeUnbox turns that into false, so the save button ends up disabled.
                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.get()
                        viewModelSaveEnabledGet = viewModelSaveEnabled.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGet);
            }
            // 0x62 is timeVisible (0x2) plus the model and full-invalidation bits; missing values
            // again unbox to false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeVisible
                        viewModelTimeVisible = viewModel.getTimeVisible();
                    }
                    updateRegistration(1, viewModelTimeVisible);


                    if (viewModelTimeVisible != null) {
                        // read viewModel.timeVisible.get()
                        viewModelTimeVisibleGet = viewModelTimeVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timeVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTimeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeVisibleGet);
            }
            // The title is passed on as is, so a missing model or value gives the app bar a null
            // title.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        androidTitleViewModelTitle = viewModelTitle.get();
                    }
            }
            // 0x70 is bellsVisible (0x10) plus the model and full-invalidation bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bellsVisible
                        viewModelBellsVisible = viewModel.getBellsVisible();
                    }
                    updateRegistration(4, viewModelBellsVisible);


                    if (viewModelBellsVisible != null) {
                        // read viewModel.bellsVisible.get()
                        viewModelBellsVisibleGet = viewModelBellsVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bellsVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBellsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBellsVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Only sets the variable on the included binding; the app bar view itself is updated
            // by executeBindingsOn at the end of this pass.
            this.appbar.setTitle(androidTitleViewModelTitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A false value, including one from a null field, hides the bells view through
            // setVisibleOrGone.
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.bells, androidxDatabindingViewDataBindingSafeUnboxViewModelBellsVisibleGet);
        }
        // The callbacks are final fields, so they are attached only on full invalidation and never
        // again on ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bellsRow.setOnClickListener(mCallback2);
            this.buttonSave.setOnClickListener(mCallback3);
            this.durationRow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.time, androidxDatabindingViewDataBindingSafeUnboxViewModelTimeVisibleGet);
        }
        // Runs the app bar's pending bindings last, so the title set above reaches its views in
        // this same pass.
        executeBindingsOn(appbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set the click is dropped rather than failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1, attached to the duration row.
                    viewModel.durationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2, attached to the bells row.
                    viewModel.bellsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3, attached to the save button.
                    viewModel.saveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnabled
        flag 1 (0x2L): viewModel.timeVisible
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): appbar
        flag 4 (0x10L): viewModel.bellsVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
