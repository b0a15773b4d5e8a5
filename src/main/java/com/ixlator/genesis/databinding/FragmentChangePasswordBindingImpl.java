/*
 * Connects a ChangePasswordViewModel to the change-password screen and keeps its three password
 * fields and the edit texts matched in both directions. A static include table and an id table let
 * mapBindings fill one array with the root, the three edit texts, the included appbar binding and
 * the id'd views. Changes arrive as bits in mDirtyFlags, set by setViewModel, by the field
 * callbacks registered during executeBindings, or by invalidateAll. executeBindings re-reads a
 * field only when one of its bits is set and writes it into its edit text. Text the user types
 * flows back through the three inverse listeners into the same fields.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlator.genesis.R;

/**
 * Binds the old, new and confirmed passwords two-way to the view model; the appbar gets the
 * change-password title. The input layouts and the save button are found by id.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 9, like the bindings array. The include sits under the root, index 0, and is given
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include tagged layout_appbar is matched here, and mapBindings stores that included
        // layout's LayoutAppbarBinding in slot 4, not the view itself.
        sIncludes.setIncludes(0, new String[] {"layout_appbar"}, new int[] {4}, new int[] {R.layout.layout_appbar});
        // The three edit texts have no entry in this table, so mapBindings finds them by their
        // binding tags and places them in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enter_old_password, 5);
        sViewsWithIds.put(R.id.enter_new_password, 6);
        sViewsWithIds.put(R.id.confirm_new_password, 7);
        sViewsWithIds.put(R.id.save_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the edit texts at 1 to 3, the appbar at 4, and the four id'd
        // views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration uses: 0 to 2 for the
        // password fields and 3 for the appbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixlator.genesis.databinding.LayoutAppbarBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The edit texts have no public fields. They are kept privately for setText and the text
        // watchers, and each one's tag is cleared once it has been found.
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the 0x20 bit, which makes the first executeBindings install the title and the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 on its own already makes executeBindings
                // read every field, because each field mask includes it.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the appbar counts as pending here, even when this binding's own flags
        // are clear.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException here. Any id other than 4 is
            // reported back to the caller as not set.
            setViewModel((com.ixlator.genesis.feature.authentication.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.authentication.ChangePasswordViewModel ViewModel) {
        // Setting 0x10 makes the next pass re-read all three fields from this model. If the model
        // is null, each value read is null, and those nulls are written to the edit texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of the bindable viewModel property, id 4, that it changed.
        notifyPropertyChanged(4);
        // Schedules a pass instead of running one now, so several setters called before the next
        // frame share a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included appbar binding follows the same lifecycle owner as this one.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration for that object, so the two
        // must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        // Field id 0 means the whole value changed, which is what ObservableField.set reports. Any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordConfirm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs in the meantime.
        com.ixlator.genesis.feature.authentication.ChangePasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordConfirm = null;
        java.lang.String viewModelNewPasswordConfirmGet = null;

        // 0x37 combines the three field bits, the viewModel bit and 0x20. A change to the appbar
        // bit 0x8 alone skips all the field reads.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 is 0x20, the viewModel bit 0x10 and the oldPassword bit 0x1. Example: typing
            // into the first edit text sets only 0x1, so this block runs and the next two are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
                // Moves slot 0's listener onto the current field and drops the one on any previous
                // field. With a null model the slot is left empty.
                updateRegistration(0, viewModelOldPassword);

                // If the field is missing, the text stays null, and that null is still written to
                // the edit text below.
                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.get()
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                updateRegistration(1, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }

            // Mask 0x34 and slot 2 belong to the confirmation field. The three blocks are
            // independent, so a change to one field never rewrites another edit text.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordConfirm
                        viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();
                    }
                updateRegistration(2, viewModelNewPasswordConfirm);

                if (viewModelNewPasswordConfirm != null) {
                    // read viewModel.newPasswordConfirm.get()
                    viewModelNewPasswordConfirmGet = viewModelNewPasswordConfirm.get();
                }
            }
        }
        // Only invalidateAll sets this bit, so the title and watchers are applied on the first
        // pass and after each full invalidation, never on field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Sets the included binding's title variable. It reaches the appbar's views when
            // executeBindingsOn(appbar) runs at the end of this pass.
            this.appbar.setTitle(getRoot().getResources().getString(R.string.authentication_change_password));
            // Installs the listener that pushes typed text back into the model.
            // TextViewBindingAdapter tracks the previous watcher and removes it, so repeated
            // invalidations do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText leaves the view alone when its text already matches, so a value that came
            // from typing does not reset the cursor or loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNewPasswordConfirmGet);
        }
        // Runs the appbar's pending bindings last, after its title was set above.
        executeBindingsOn(appbar);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in the old-password edit text. Example: typing a character
        // stores the new text in oldPassword, which fires slot 0 and sets 0x1. The resulting pass
        // then finds the same text already in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.ixlator.genesis.feature.authentication.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;

            // The model is read from mViewModel at the moment of typing. If either the model or
            // its field is null, the typed text is not stored anywhere.
            viewModelOldPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOldPasswordJavaLangObjectNull) {

                viewModelOldPassword = viewModel.getOldPassword();

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {

                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps as the old-password listener, but for newPassword: nothing is written while
        // the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.ixlator.genesis.feature.authentication.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;

            viewModelNewPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPasswordJavaLangObjectNull) {

                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps again for newPasswordConfirm, which the third edit text feeds.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm.get()
            //         is viewModel.newPasswordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.ixlator.genesis.feature.authentication.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.newPasswordConfirm != null
            boolean viewModelNewPasswordConfirmJavaLangObjectNull = false;
            // viewModel.newPasswordConfirm
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordConfirm = null;

            viewModelNewPasswordConfirmJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPasswordConfirmJavaLangObjectNull) {

                viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();

                viewModelNewPasswordConfirmJavaLangObjectNull = (viewModelNewPasswordConfirm) != (null);
                if (viewModelNewPasswordConfirmJavaLangObjectNull) {

                    viewModelNewPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.newPasswordConfirm
        flag 3 (0x8L): appbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
