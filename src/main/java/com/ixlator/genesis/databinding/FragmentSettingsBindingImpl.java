/*
 * Keeps the settings screen's views in step with a SettingsViewModel and writes the two switch
 * states back into it. Setting a view model, or a change in an observed value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the view-model properties whose bits are set, moves their observers, and then writes only
 * the affected views. The two InverseBindingListener fields carry switch toggles into the view
 * model's MutableLiveData, and the observer on that LiveData then raises a field change and
 * another rebind. The included app bar binding is invalidated, given the lifecycle owner and
 * executed alongside this one.
 */
package com.ixlator.genesis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.navigation.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots for mapBindings: slot 0 is the root, 1 to 7 are the views written in
        // executeBindings, 8 holds the included app bar binding, and 9 to 16 are views reached
        // only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root view, index 0, contains one include of layout_appbar_x, and its binding is
        // stored in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar_x"},
            new int[] {8},
            new int[] {R.layout.layout_appbar_x});
        // Each id is paired with the slot that mapBindings fills with that view, and the
        // constructor casts these slots to typed arguments. For example, R.id.auth_provider_icon
        // lands in slot 14 and becomes the ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminder, 9);
        sViewsWithIds.put(R.id.reminder_container, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.signed_in_as, 12);
        sViewsWithIds.put(R.id.current_user_email, 13);
        sViewsWithIds.put(R.id.auth_provider_icon, 14);
        sViewsWithIds.put(R.id.change_password, 15);
        sViewsWithIds.put(R.id.sign_out, 16);
    }
    // listeners
    private InverseBindingListener connectGoogleFitSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the Google Fit switch is toggled, because executeBindings installs this
            // listener through CompoundButtonBindingAdapter.setListeners. It copies the new
            // checked state into viewModel.isGoogleFitChecked().
            boolean isChecked = connectGoogleFitSwitch.isChecked();
            // viewModel
            SettingsViewModel viewModel = mViewModel;
            // viewModel.isGoogleFitChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGoogleFitChecked = null;
            // With no view model, or a null LiveData, the toggle is dropped and nothing is stored.
            if (viewModel != null) {
                viewModelIsGoogleFitChecked = viewModel.isGoogleFitChecked();


                // setValue fires the observer registered in slot 1, which sets bit 0x2 and
                // schedules a rebind that writes the same value back.
                // CompoundButtonBindingAdapter.setChecked leaves the switch alone when it already
                // matches, so the round trip does not loop.
                if (viewModelIsGoogleFitChecked != null) {
                    // read viewModel.isGoogleFitChecked()
                    viewModelIsGoogleFitChecked.setValue(((java.lang.Boolean) (isChecked)));
                }
            }
        }
    };
    private InverseBindingListener reminderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the Google Fit listener, but for the reminder switch and
            // viewModel.isReminderChecked(), whose observer sets bit 0x1.
            boolean isChecked = reminderSwitch.isChecked();
            // viewModel
            SettingsViewModel viewModel = mViewModel;
            // viewModel.isReminderChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReminderChecked = null;
            if (viewModel != null) {
                viewModelIsReminderChecked = viewModel.isReminderChecked();


                if (viewModelIsReminderChecked != null) {
                    // read viewModel.isReminderChecked()
                    viewModelIsReminderChecked.setValue(((java.lang.Boolean) (isChecked)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 17-slot array using sIncludes and
     * sViewsWithIds. The private constructor then hands those slots to the superclass.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that onFieldChange and the registration
        // calls in executeBindings share.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (com.ixlator.genesis.databinding.LayoutAppbarXBinding) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the expression-bound views and the root are cleared once mapping has found them,
        // and setRootTag then links the root to this binding.
        this.appVersion.setTag(null);
        this.base.setTag(null);
        this.connectGoogleFit.setTag(null);
        this.connectGoogleFitSwitch.setTag(null);
        this.reminderSelectedDays.setTag(null);
        this.reminderSwitch.setTag(null);
        this.reminderTimeDisplay.setTag(null);
        this.yourSubscription.setTag(null);
        setRootTag(root);
        // Field initialisers ran after super and before this body, so mDirtyFlags was all ones at
        // this point. invalidateAll narrows it to 0x100, which every view block in executeBindings
        // tests, so the first pass binds everything and installs the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are replaced rather than ORed, because bit 8 alone already reaches every block:
        // each mask used in executeBindings includes 0x100.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included app bar keeps its own dirty state, so it has to be invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has unprocessed bits, or if the included app bar has work
        // left.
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
        // Only variable id 4, the same id setViewModel announces, is accepted. Any other id
        // returns false and leaves state untouched.
        if (4 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setViewModel((com.ixlator.genesis.feature.navigation.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.navigation.SettingsViewModel ViewModel) {
        // Bit 0x80 is part of every view-model mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1c0). A
        // new or null view model therefore makes the next pass re-read all six properties and move
        // the observers to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn that variable 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding ties the app bar's LiveData observation to the same lifecycle that drives
        // this binding's LiveData slots 0 and 1.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // slot n maps to bit 1 shifted left by n. An unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReminderChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGoogleFitChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedReminderDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedReminderTime((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldSubscriptionAppear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarXBinding) object, fieldId);
            case 6 :
                return onChangeViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReminderChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReminderChecked, int fieldId) {
        // fieldId 0 is the whole-object change these observables report, and any other field id is
        // ignored. Returning true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoogleFitChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGoogleFitChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later selects the reminder-days read and its setText.
     */
    private boolean onChangeViewModelSelectedReminderDays(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedReminderDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedReminderTime(androidx.databinding.ObservableField<java.util.Date> ViewModelSelectedReminderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later selects the subscription visibility read and write.
     */
    private boolean onChangeViewModelShouldSubscriptionAppear(androidx.databinding.ObservableBoolean ViewModelShouldSubscriptionAppear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixlator.genesis.databinding.LayoutAppbarXBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, together with 0x80 and 0x100, forms mask 0x1c0 for the version text.
     */
    private boolean onChangeViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a property is null: texts stay null and
        // booleans false. As a result the switches end unchecked, the linked rows disabled and the
        // subscription view passed false.
        java.lang.String selectedReminderDaysGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReminderChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGoogleFitChecked = null;
        boolean viewModelIsReminderCheckedSafeUnboxViewModelIsReminderCheckedGetValue = false;
        java.lang.String appVersionGet = null;
        com.ixlator.genesis.feature.navigation.SettingsViewModel viewModel = mViewModel;
        boolean viewModelIsGoogleFitCheckedSafeUnboxViewModelIsGoogleFitCheckedGetValue = false;
        java.util.Date selectedReminderTimeGet = null;
        boolean shouldSubscriptionAppearGet = false;
        androidx.databinding.ObservableBoolean shouldSubscriptionAppear = null;
        androidx.databinding.ObservableField<java.lang.String> selectedReminderDays = null;
        androidx.databinding.ObservableField<java.lang.String> appVersion = null;
        androidx.databinding.ObservableField<java.util.Date> selectedReminderTime = null;
        java.lang.String appVersionGetResourcesGetString = null;

        // 0x1df is every defined bit except 0x20 (appbar), so the read phase runs only when some
        // view-model input may have changed.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Worked case: only the reminder LiveData changed, so bit 0x1 alone is set. 0x1 &
            // 0x181 is nonzero, so this block reads the value, and later only the 0x181 view block
            // runs while the blocks for the other masks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReminderChecked()
                        viewModelIsReminderChecked = viewModel.isReminderChecked();
                    }
                    // Registration runs even with a null LiveData. This moves slot 0 off any
                    // earlier object, so a replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelIsReminderChecked);


                    // safeUnbox turns a null LiveData value into false.
                    if (viewModelIsReminderChecked != null) {
                        // read viewModel.isReminderChecked().getValue()
                        viewModelIsReminderCheckedSafeUnboxViewModelIsReminderCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReminderChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoogleFitChecked()
                        viewModelIsGoogleFitChecked = viewModel.isGoogleFitChecked();
                    }
                    updateLiveDataRegistration(1, viewModelIsGoogleFitChecked);


                    if (viewModelIsGoogleFitChecked != null) {
                        // read viewModel.isGoogleFitChecked().getValue()
                        viewModelIsGoogleFitCheckedSafeUnboxViewModelIsGoogleFitCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoogleFitChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedReminderDays()
                        selectedReminderDays = viewModel.getSelectedReminderDays();
                    }
                    // ObservableField slots use updateRegistration, the property-callback
                    // counterpart to the LiveData registration above.
                    updateRegistration(2, selectedReminderDays);


                    if (selectedReminderDays != null) {
                        // read viewModel.getSelectedReminderDays().get()
                        selectedReminderDaysGet = selectedReminderDays.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedReminderTime()
                        selectedReminderTime = viewModel.getSelectedReminderTime();
                    }
                    updateRegistration(3, selectedReminderTime);


                    if (selectedReminderTime != null) {
                        // read viewModel.getSelectedReminderTime().get()
                        selectedReminderTimeGet = selectedReminderTime.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShouldSubscriptionAppear()
                        shouldSubscriptionAppear = viewModel.getShouldSubscriptionAppear();
                    }
                    updateRegistration(4, shouldSubscriptionAppear);


                    if (shouldSubscriptionAppear != null) {
                        // read viewModel.getShouldSubscriptionAppear().get()
                        shouldSubscriptionAppearGet = shouldSubscriptionAppear.get();
                    }
            }
            // Reached when bit 0x40, 0x80 or 0x100 is set. The version read here is then formatted
            // into R.string.settings_app_version, and this.appVersion names the TextView because
            // the local appVersion shadows the field.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAppVersion()
                        appVersion = viewModel.getAppVersion();
                    }
                    updateRegistration(6, appVersion);


                    if (appVersion != null) {
                        // read viewModel.getAppVersion().get()
                        appVersionGet = appVersion.get();
                    }


                    // read @string/settings_app_version
                    appVersionGetResourcesGetString = this.appVersion.getResources().getString(R.string.settings_app_version, appVersionGet);
            }
        }
        // Views are written only after every read, using the same masks as the reads, so each
        // write uses a value refreshed in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, appVersionGetResourcesGetString);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The title and the switch listeners are set only on full invalidation (bit 0x100),
            // and later passes leave them in place.
            this.appbar.setTitle(getRoot().getResources().getString(R.string.navigation_settings));
            // Passing null as the plain listener means only the inverse listener reacts to
            // toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.connectGoogleFitSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, connectGoogleFitSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, reminderSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The Google Fit row is enabled only while its switch value is true.
            this.connectGoogleFit.setEnabled(viewModelIsGoogleFitCheckedSafeUnboxViewModelIsGoogleFitCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.connectGoogleFitSwitch, viewModelIsGoogleFitCheckedSafeUnboxViewModelIsGoogleFitCheckedGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The reminder days and time rows follow the reminder value, so unchecking the switch
            // disables both.
            this.reminderSelectedDays.setEnabled(viewModelIsReminderCheckedSafeUnboxViewModelIsReminderCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, viewModelIsReminderCheckedSafeUnboxViewModelIsReminderCheckedGetValue);
            this.reminderTimeDisplay.setEnabled(viewModelIsReminderCheckedSafeUnboxViewModelIsReminderCheckedGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderSelectedDays, selectedReminderDaysGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // setTime is a project adapter, and it receives a null Date when the view model or
            // field is null.
            com.ixlator.genesis.util.BindingAdaptersKt.setTime(this.reminderTimeDisplay, selectedReminderTimeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // false is also the value passed when there is no view model.
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.yourSubscription, shouldSubscriptionAppearGet);
        }
        // Runs the included app bar's pending bindings after this binding's own views are written.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReminderChecked()
        flag 1 (0x2L): viewModel.isGoogleFitChecked()
        flag 2 (0x4L): viewModel.selectedReminderDays
        flag 3 (0x8L): viewModel.selectedReminderTime
        flag 4 (0x10L): viewModel.shouldSubscriptionAppear
        flag 5 (0x20L): appbar
        flag 6 (0x40L): viewModel.appVersion
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
