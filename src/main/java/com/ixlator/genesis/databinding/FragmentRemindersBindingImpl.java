/*
 * Binds the reminders screen layout to a RemindersViewModel. Seven day checkboxes are bound both
 * ways to the view model's Boolean LiveData, and a time LiveData fills the hour text. The save
 * button's enabled state and text come from the view model, a plain flag shows or hides the
 * no-thanks button, and the included app bar gets a fixed title. Observer callbacks and
 * setViewModel set bits in mDirtyFlags. executeBindings later takes and clears those bits, rereads
 * only the sources whose masks they hit, and pushes the values into the views. A tap on the save
 * button calls viewModel.save().
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated callback Listener so that the save button's click can be routed back
 * into _internalCallbackOnClick by source id.
 */
public class FragmentRemindersBindingImpl extends FragmentRemindersBinding implements com.ixlator.genesis.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the app bar, nested under the root view, whose binding
     * fills slot 11 of the 16-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no expression to fixed slots 12 to 15, so mapBindings can still hand
     * back those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the slot count passed to mapBindings; slot indices must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the root ConstraintLayout that holds the include; the parallel arrays pair the
        // include tag, target slot 11 and layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {11},
            new int[] {com.ixlator.genesis.R.layout.layout_appbar});
        // Slots 12 to 15 are not tagged in the layout, so they are found by resource id instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlator.genesis.R.id.time_label, 12);
        sViewsWithIds.put(com.ixlator.genesis.R.id.divider_mid, 13);
        sViewsWithIds.put(com.ixlator.genesis.R.id.days_label, 14);
        sViewsWithIds.put(com.ixlator.genesis.R.id.buttons_holder, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * Single click callback created with source id 1; it is attached to saveButton only when the
     * full-invalidate bit is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener dayFridayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fridayChecked
            boolean fridayCheckedJavaLangBooleanfalse = dayFriday.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;

            // mViewModel is read once into a local so that a concurrent setViewModel cannot turn
            // it null between the check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.fridayChecked
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFridayChecked = viewModel.getFridayChecked();
                if ((viewModelFridayChecked) != (null)) {
                    // setValue is the synchronous LiveData setter and is meant for the main
                    // thread. The write fires this binding's own observer (local field 7), which
                    // marks 0x80. The rebind then calls setChecked with the same value, which does
                    // not toggle the box again, so the round trip stops.
                    viewModelFridayChecked.setValue(((boolean) (fridayCheckedJavaLangBooleanfalse)));
                }
            }
        }
    };
    /**
     * Same pattern as Friday for Monday: writes the checkbox state into mondayChecked, which
     * re-marks flag 0x2 through its observer.
     */
    private androidx.databinding.InverseBindingListener dayMondayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mondayChecked
            boolean mondayCheckedJavaLangBooleanfalse = dayMonday.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mondayChecked
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMondayChecked = viewModel.getMondayChecked();
                if ((viewModelMondayChecked) != (null)) {
                    viewModelMondayChecked.setValue(((boolean) (mondayCheckedJavaLangBooleanfalse)));
                }
            }
        }
    };
    /**
     * Same pattern for Saturday, writing saturdayChecked and re-marking flag 0x8.
     */
    private androidx.databinding.InverseBindingListener daySaturdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saturdayChecked
            boolean saturdayCheckedJavaLangBooleanfalse = daySaturday.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.saturdayChecked
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaturdayChecked = viewModel.getSaturdayChecked();
                if ((viewModelSaturdayChecked) != (null)) {
                    viewModelSaturdayChecked.setValue(((boolean) (saturdayCheckedJavaLangBooleanfalse)));
                }
            }
        }
    };
    /**
     * Same pattern for Sunday, writing sundayChecked and re-marking flag 0x1.
     */
    private androidx.databinding.InverseBindingListener daySundayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sundayChecked
            boolean sundayCheckedJavaLangBooleanfalse = daySunday.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.sundayChecked
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSundayChecked = viewModel.getSundayChecked();
                if ((viewModelSundayChecked) != (null)) {
                    viewModelSundayChecked.setValue(((boolean) (sundayCheckedJavaLangBooleanfalse)));
                }
            }
        }
    };
    /**
     * Same pattern for Thursday, writing thursdayChecked and re-marking flag 0x20.
     */
    private androidx.databinding.InverseBindingListener dayThursdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thursdayChecked
            boolean thursdayCheckedJavaLangBooleanfalse = dayThursday.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.thursdayChecked
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelThursdayChecked = viewModel.getThursdayChecked();
                if ((viewModelThursdayChecked) != (null)) {
                    viewModelThursdayChecked.setValue(((boolean) (thursdayCheckedJavaLangBooleanfalse)));
                }
            }
        }
    };
    /**
     * Same pattern for Tuesday, writing tuesdayChecked and re-marking flag 0x400.
     */
    private androidx.databinding.InverseBindingListener dayTuesdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tuesdayChecked
            boolean tuesdayCheckedJavaLangBooleanfalse = dayTuesday.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.tuesdayChecked
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTuesdayChecked = viewModel.getTuesdayChecked();
                if ((viewModelTuesdayChecked) != (null)) {
                    viewModelTuesdayChecked.setValue(((boolean) (tuesdayCheckedJavaLangBooleanfalse)));
                }
            }
        }
    };
    /**
     * Same pattern for Wednesday, writing wednesdayChecked and re-marking flag 0x10.
     */
    private androidx.databinding.InverseBindingListener dayWednesdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wednesdayChecked
            boolean wednesdayCheckedJavaLangBooleanfalse = dayWednesday.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.wednesdayChecked
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWednesdayChecked = viewModel.getWednesdayChecked();
                if ((viewModelWednesdayChecked) != (null)) {
                    viewModelWednesdayChecked.setValue(((boolean) (wednesdayCheckedJavaLangBooleanfalse)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array by tag and id; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable fields, ids 0 to 10, and must match the cases in
        // onFieldChange. The slot order in the casts must match the field order the parent
        // constructor expects.
        super(bindingComponent, root, 11
            , (com.ixlator.genesis.databinding.LayoutAppbarBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings relied on, so they do not stay on the views as
        // stray tag values.
        this.dayFriday.setTag(null);
        this.dayMonday.setTag(null);
        this.daySaturday.setTag(null);
        this.daySunday.setTag(null);
        this.dayThursday.setTag(null);
        this.dayTuesday.setTag(null);
        this.dayWednesday.setTag(null);
        this.hourTextView.setTag(null);
        // The root is held here rather than in the parent, because only this class uses it.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.noThanksButton.setTag(null);
        this.saveButton.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets listeners, title and every
        // value, not just changed fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x1000 is part of every field mask used in
                // executeBindings, so any earlier bits are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        // The included app bar has its own dirty state, so it must be invalidated separately for a
        // full refresh.
        appbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the nested app bar binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the app bar keeps its own flags and lock.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model, the same id announced by notifyPropertyChanged in
        // setViewModel; any other id returns false so callers can tell the variable was not taken.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.reminders.RemindersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x800, which every field mask includes, so the next pass
     * rereads and re-registers every LiveData from the new model, or unregisters them all when it
     * is null.
     */
    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.reminders.RemindersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding learn that variable 4 changed, before the rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the app bar too, so its LiveData observers follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. The local field id picks the handler,
     * and the handler sets that source's dirty bit. A true result tells the base class to schedule
     * a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSundayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMondayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSaturdayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWednesdayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelThursdayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 7 :
                return onChangeViewModelFridayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSaveButtonTextRes((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTuesdayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks Sunday dirty; any other property id leaves the flags alone and returns
     * false.
     */
    private boolean onChangeViewModelSundayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSundayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMondayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMondayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 when the included app bar binding reports a change through local field 2.
     */
    private boolean onChangeAppbar(com.ixlator.genesis.databinding.LayoutAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaturdayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaturdayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWednesdayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWednesdayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThursdayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThursdayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40 so the next pass rereads time and reformats hourTextView.
     */
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFridayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFridayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * saveButtonTextRes is an ObservableInt rather than LiveData, registered with
     * updateRegistration on field 9; only fieldId 0 sets 0x200.
     */
    private boolean onChangeViewModelSaveButtonTextRes(androidx.databinding.ObservableInt ViewModelSaveButtonTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTuesdayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTuesdayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind schedule. It reads view model values for dirty sources, re-registers
     * observers, then writes the views. Example: a Monday toggle gives dirtyFlags 0x2. That passes
     * the 0x1ffb gate and the 0x1802 mask, so only mondayChecked is reread and only dayMonday is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while this method runs set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;
        // Defaults used when the view model or a LiveData is null: checkboxes false, save button
        // disabled, no-thanks hidden, text resource 0, time null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelThursdayChecked = null;
        boolean viewModelThursdayCheckedJavaLangBooleanfalse = false;
        java.util.Date viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFridayChecked = null;
        androidx.databinding.ObservableInt viewModelSaveButtonTextRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSundayChecked = null;
        boolean viewModelSundayCheckedJavaLangBooleanfalse = false;
        boolean viewModelSaturdayCheckedJavaLangBooleanfalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaturdayChecked = null;
        boolean viewModelWednesdayCheckedJavaLangBooleanfalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWednesdayChecked = null;
        boolean viewModelFridayCheckedJavaLangBooleanfalse = false;
        int viewModelSaveButtonTextResGet = 0;
        boolean viewModelTuesdayCheckedJavaLangBooleanfalse = false;
        boolean viewModelSaveButtonEnabledJavaLangBooleanfalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMondayChecked = null;
        boolean viewModelGetShowNoThanksButton = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTuesdayChecked = null;
        boolean viewModelMondayCheckedJavaLangBooleanfalse = false;

        // 0x1ffb is all thirteen bits except 0x4. An app bar change alone skips every view model
        // read and falls through to executeBindingsOn(appbar).
        if ((dirtyFlags & 0x1ffbL) != 0) {


            // Each mask is 0x1800 plus the source's own bit, so a field is reread on a full
            // invalidate, on a new view model, or when that field itself changed.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sundayChecked
                        viewModelSundayChecked = viewModel.getSundayChecked();
                    }
                    // Re-registers observer slot 0 on the current LiveData, replacing any observer
                    // on an older one; passing null drops the observation when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelSundayChecked);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData shows an
                    // unchecked box.
                    if (viewModelSundayChecked != null) {
                        // read viewModel.sundayChecked.getValue()
                        viewModelSundayCheckedJavaLangBooleanfalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSundayChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mondayChecked
                        viewModelMondayChecked = viewModel.getMondayChecked();
                    }
                    updateLiveDataRegistration(1, viewModelMondayChecked);


                    if (viewModelMondayChecked != null) {
                        // read viewModel.mondayChecked.getValue()
                        viewModelMondayCheckedJavaLangBooleanfalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMondayChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saturdayChecked
                        viewModelSaturdayChecked = viewModel.getSaturdayChecked();
                    }
                    updateLiveDataRegistration(3, viewModelSaturdayChecked);


                    if (viewModelSaturdayChecked != null) {
                        // read viewModel.saturdayChecked.getValue()
                        viewModelSaturdayCheckedJavaLangBooleanfalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaturdayChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wednesdayChecked
                        viewModelWednesdayChecked = viewModel.getWednesdayChecked();
                    }
                    updateLiveDataRegistration(4, viewModelWednesdayChecked);


                    if (viewModelWednesdayChecked != null) {
                        // read viewModel.wednesdayChecked.getValue()
                        viewModelWednesdayCheckedJavaLangBooleanfalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWednesdayChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thursdayChecked
                        viewModelThursdayChecked = viewModel.getThursdayChecked();
                    }
                    updateLiveDataRegistration(5, viewModelThursdayChecked);


                    if (viewModelThursdayChecked != null) {
                        // read viewModel.thursdayChecked.getValue()
                        viewModelThursdayCheckedJavaLangBooleanfalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThursdayChecked.getValue());
                    }
            }
            // showNoThanksButton is read as a plain value with no registration. It is refreshed
            // only when the view model is set or everything is invalidated, not when it changes
            // later.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // read viewModel.showNoThanksButton
                    if (viewModel != null) {
                        viewModelGetShowNoThanksButton = viewModel.getShowNoThanksButton();
                    }
            }
            // Time is observed on slot 6; a null model, a null LiveData or an unset value all
            // leave null for the time adapter.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateLiveDataRegistration(6, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fridayChecked
                        viewModelFridayChecked = viewModel.getFridayChecked();
                    }
                    updateLiveDataRegistration(7, viewModelFridayChecked);


                    if (viewModelFridayChecked != null) {
                        // read viewModel.fridayChecked.getValue()
                        viewModelFridayCheckedJavaLangBooleanfalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFridayChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveButtonEnabled
                        viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelSaveButtonEnabled);


                    if (viewModelSaveButtonEnabled != null) {
                        // read viewModel.saveButtonEnabled.getValue()
                        viewModelSaveButtonEnabledJavaLangBooleanfalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonEnabled.getValue());
                    }
            }
            // Mask 0x1a00 covers the text resource bit 0x200 plus the view model and
            // full-invalidate bits.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveButtonTextRes
                        viewModelSaveButtonTextRes = viewModel.getSaveButtonTextRes();
                    }
                    // updateRegistration is used here instead of the LiveData variant because the
                    // source is an ObservableInt.
                    updateRegistration(9, viewModelSaveButtonTextRes);


                    if (viewModelSaveButtonTextRes != null) {
                        // read viewModel.saveButtonTextRes.get()
                        viewModelSaveButtonTextResGet = viewModelSaveButtonTextRes.get();
                    }
            }
            // 0x1c00 is 0x1800 plus Tuesday's 0x400.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tuesdayChecked
                        viewModelTuesdayChecked = viewModel.getTuesdayChecked();
                    }
                    updateLiveDataRegistration(10, viewModelTuesdayChecked);


                    if (viewModelTuesdayChecked != null) {
                        // read viewModel.tuesdayChecked.getValue()
                        viewModelTuesdayCheckedJavaLangBooleanfalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTuesdayChecked.getValue());
                    }
            }
        }
        // Listener wiring and the app bar title run only on a full invalidate, such as after
        // construction. A later setViewModel (0x800) does not redo them, because the inverse
        // listeners and the click callback read mViewModel on each use.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.appbar.setTitle(getRoot().getResources().getString(com.ixlator.genesis.R.string.settings_reminders));
            // The null argument leaves no user OnCheckedChangeListener; the inverse listener
            // pushes each toggle back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayFriday, (android.widget.CompoundButton.OnCheckedChangeListener)null, dayFridayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayMonday, (android.widget.CompoundButton.OnCheckedChangeListener)null, dayMondayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.daySaturday, (android.widget.CompoundButton.OnCheckedChangeListener)null, daySaturdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.daySunday, (android.widget.CompoundButton.OnCheckedChangeListener)null, daySundayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayThursday, (android.widget.CompoundButton.OnCheckedChangeListener)null, dayThursdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayTuesday, (android.widget.CompoundButton.OnCheckedChangeListener)null, dayTuesdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayWednesday, (android.widget.CompoundButton.OnCheckedChangeListener)null, dayWednesdayandroidCheckedAttrChanged);
            // Attaches the shared callback. Its clicks reach _internalCallbackOnClick with source
            // id 1.
            this.saveButton.setOnClickListener(mCallback2);
        }
        // View writes use the same masks as the reads, so a view is touched only when its value
        // was just computed. Otherwise the default false would overwrite real state.
        if ((dirtyFlags & 0x1880L) != 0) {

            // The binding adapter skips setChecked when the box already has this value, which
            // keeps the inverse listener from writing back the same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayFriday, viewModelFridayCheckedJavaLangBooleanfalse);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayMonday, viewModelMondayCheckedJavaLangBooleanfalse);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.daySaturday, viewModelSaturdayCheckedJavaLangBooleanfalse);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.daySunday, viewModelSundayCheckedJavaLangBooleanfalse);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayThursday, viewModelThursdayCheckedJavaLangBooleanfalse);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayTuesday, viewModelTuesdayCheckedJavaLangBooleanfalse);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayWednesday, viewModelWednesdayCheckedJavaLangBooleanfalse);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Delegates formatting of the Date, which may be null, to the app's setTime adapter.
            com.ixlator.genesis.util.BindingAdaptersKt.setTime(this.hourTextView, viewModelTimeGetValue);
        }
        // Hides the no-thanks button through the app's adapter when showNoThanksButton is false;
        // the adapter name suggests it collapses the space too.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.noThanksButton, viewModelGetShowNoThanksButton);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.saveButton.setEnabled(viewModelSaveButtonEnabledJavaLangBooleanfalse);
        }
        // Passes the raw resource id; with no view model this is 0, and the app's setTextRes
        // adapter decides what that shows.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setTextRes(this.saveButton, viewModelSaveButtonTextResGet);
        }
        // Always runs the nested app bar binding last, after its title was set above, so its own
        // dirty state is flushed in the same pass.
        executeBindingsOn(appbar);
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixlator.genesis.feature.reminders.RemindersViewModel viewModel = mViewModel;


        // The source id is not checked, since saveButton is the only view wired to this callback.
        // A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Saving is left to the view model. The checkbox states it needs are already in its
            // LiveData through the inverse listeners.
            viewModel.save();
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.sundayChecked
        flag 1 (0x2L): viewModel.mondayChecked
        flag 2 (0x4L): appbar
        flag 3 (0x8L): viewModel.saturdayChecked
        flag 4 (0x10L): viewModel.wednesdayChecked
        flag 5 (0x20L): viewModel.thursdayChecked
        flag 6 (0x40L): viewModel.time
        flag 7 (0x80L): viewModel.fridayChecked
        flag 8 (0x100L): viewModel.saveButtonEnabled
        flag 9 (0x200L): viewModel.saveButtonTextRes
        flag 10 (0x400L): viewModel.tuesdayChecked
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
