/*
 * Binds the contact form's two EditTexts and its send button to a ContactUsViewModel, and sets up
 * the included app bar. Observable changes and setViewModel set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits under the lock, clears them, and
 * writes only the affected values into the views. The one-time setup (app bar title, text watchers
 * and click listener) runs only on a full invalidation. Edited text flows back through the two
 * InverseBindingListener fields into the view model's ObservableFields, and send clicks reach
 * sendFeedback through _internalCallbackOnClick.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlator.genesis.R;

/**
 * Implements the click callback interface so the listener object built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.ixlator.genesis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots in total; the app bar layout included inside the view in
        // slot 1 is placed into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_appbar_x"},
                new int[]{5},
                new int[]{R.layout.layout_appbar_x});
        // Views that have an id but no binding expression are found by id; the subtitle lands in
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes, through the watcher attached in
        // executeBindings, and copies the current text into viewModel.emailAddress. It does
        // nothing while no view model is set or its field is null, so edits made before
        // setViewModel are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.get()
            //         is viewModel.emailAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.emailAddress != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;
            // viewModel.emailAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailAddress = null;
            // viewModel
            com.ixlator.genesis.feature.contactus.ContactUsViewModel viewModel = mViewModel;

            // Reading mViewModel once into a local keeps both null checks and the write on the
            // same instance, even if mViewModel is replaced meanwhile.
            viewModelEmailAddressJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailAddressJavaLangObjectNull) {

                viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {

                    // Setting the field notifies the registration held for local field 0, which
                    // sets dirty bit 0x1 so the email text is bound back on the next pass.
                    viewModelEmailAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener messageInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for the message field: it writes the EditText's text into
        // viewModel.message, and that write later sets dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            //         is viewModel.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
            // viewModel
            com.ixlator.genesis.feature.contactus.ContactUsViewModel viewModel = mViewModel;

            viewModelMessageJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMessageJavaLangObjectNull) {

                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {

                    viewModelMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout is 0x1 email value, 0x2 message value, 0x4 app bar, 0x8 buttonEnabled value, 0x10
     * view model replaced and 0x20 full invalidation. It starts with every bit set, and the
     * constructor's invalidateAll immediately narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills the seven slots from binding tags,
        // the include table and the id table, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3, matching the cases in
        // onFieldChange. Slots are read as 5 app bar, 2 email input, 3 message input, 0 scroll
        // view root, 4 send button and 6 subtitle.
        super(bindingComponent, root, 4
                , (com.ixlator.genesis.databinding.LayoutAppbarXBinding) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ScrollView) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the tags on the bound views; setRootTag then stores this binding on the root
        // view.
        this.emailInput.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageInput.setTag(null);
        this.scrollView.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 alone is enough, because 0x20 is part of every mask tested in
            // executeBindings, so every read and every view write runs.
            mDirtyFlags = 0x20L;
        }
        // The included app bar binding keeps its own flags, so it is invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x4 from the app bar, means a pass is due; the app bar's own
            // pending state is checked after the lock is released.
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
        // Only variable id 4, the view model, is accepted; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.contactus.ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixlator.genesis.feature.contactus.ContactUsViewModel ViewModel) {
        // Replacing the view model sets 0x10, which is part of the email, message and button
        // masks. All three fields are therefore re-read from the new instance, and their
        // registrations move to it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change of variable 4 to observers of this binding.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar binding uses the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 email field, 1 message field, 2
        // app bar, 3 button-enabled field. Each handler reacts only to fieldId 0, the whole-object
        // change, and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarXBinding) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixlator.genesis.databinding.LayoutAppbarXBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is in none of the masks in executeBindings. It only keeps
                // hasPendingBindings true until the next pass, and the app bar rebinds itself
                // through executeBindingsOn.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means changes that arrive while views
            // are being updated set fresh bits and cause another pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailAddressGet = null;
        boolean viewModelButtonEnabledGetBooleanValueBoolean = false;
        com.ixlator.genesis.feature.contactus.ContactUsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelButtonEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;

        // 0x3b is every bit except 0x4. For example, a message edit sets only 0x2: 0x2 & 0x31 is
        // zero, so email is skipped; 0x2 & 0x32 is nonzero, so only the message is read; 0x2 &
        // 0x38 is zero, so the button is left as is.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                // This is called even when the field is null, so the listener for local field 0
                // moves to the current ObservableField or is dropped.
                updateRegistration(0, viewModelEmailAddress);

                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.get()
                    viewModelEmailAddressGet = viewModelEmailAddress.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                updateRegistration(3, viewModelButtonEnabled);

                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                }

                // read viewModel.buttonEnabled.get().booleanValue()
                viewModelButtonEnabledGetBooleanValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGet);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when 0x20 is set. The title, text watchers and click listener do not
            // depend on the view model, so they are not re-attached on ordinary changes.
            this.appbar.setTitle(getRoot().getResources().getString(R.string.navigation_contact));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
            this.sendButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value from a missing view model or field is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailAddressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.sendButton.setEnabled(viewModelButtonEnabledGetBooleanValueBoolean);
        }
        // The included app bar's pending bindings run on every pass, after this layout's views are
        // set.
        executeBindingsOn(appbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ixlator.genesis.feature.contactus.ContactUsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks made before a view model is set are ignored. sourceId is not checked because id 1
        // is the only click callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendFeedback();
        }
    }
}
