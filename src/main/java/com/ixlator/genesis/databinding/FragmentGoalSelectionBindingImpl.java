/*
 * Connects the goal-selection layout to a GoalSelectionViewModel: six buttons forward clicks to
 * it, five radio buttons show its selection flags, and the next button's enabled state, title and
 * subtitle follow its observable fields. Each of the eight watched fields is registered in its own
 * slot 0–7, and a change in slot n sets bit 1 << n in mDirtyFlags through onFieldChange;
 * setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings takes and clears the bits,
 * re-reads and re-registers only the fields whose own bit or a shared bit is set, and pushes those
 * values into the views. Click listeners are attached only on the 0x200 pass and dispatch through
 * _internalCallbackOnClick by source id.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGoalSelectionBindingImpl extends FragmentGoalSelectionBinding implements com.ixlator.genesis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no views kept only for their id, so every bindings slot comes
        // from a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentGoalSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View roots) {
        // Nine slots: the root at index 0 and the eight bound views at 1 to 8, which the private
        // constructor unpacks in its own order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGoalSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, one per view-model field handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.communicateButton.setTag(null);
        this.curiousButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.painButton.setTag(null);
        this.performanceButton.setTag(null);
        this.stressButton.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.ixlator.genesis.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting value of mDirtyFlags with 0x200, so the first pass
        // reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is inside every mask in executeBindings (each is 0x300 plus one field
                // bit), so this single bit re-reads all eight fields and is the only bit that
                // attaches click listeners.
                mDirtyFlags = 0x200L;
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
        // Nothing is included in this layout, so only this binding's own flags decide whether work
        // is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException; any other
            // variable id reports false.
            setViewModel((com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so a new view model re-reads all eight fields and
            // moves each registration to its fields; click listeners are left alone, since they
            // read mViewModel when clicked.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and slot n sets bit
        // 1 << n, e.g. slot 5 (performanceSelected) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunicateSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPainSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStressSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPerformanceSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCuriousSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunicateSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommunicateSelected, int fieldId) {
        // fieldId 0 is the whole-object change ObservableField.set reports; other ids return false
        // and request nothing; the seven handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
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
    private boolean onChangeViewModelPainSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPainSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStressSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStressSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerformanceSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPerformanceSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCuriousSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCuriousSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change arriving during the pass set
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommunicateSelected = null;
        java.lang.Boolean viewModelCommunicateSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.Boolean viewModelPainSelectedGet = null;
        java.lang.Boolean viewModelStressSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPerformanceSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPerformanceSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPainSelected = null;
        java.lang.Boolean viewModelButtonEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStressSelected = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.Boolean viewModelCuriousSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCuriousSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3ff covers all ten bits; with none set, no field is read at all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: when only painSelected fires, dirtyFlags is 0x8, so of these blocks only
            // the 0x308 one runs and only painButton is re-checked below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communicateSelected
                        viewModelCommunicateSelected = viewModel.getCommunicateSelected();
                    }
                // Registering attaches this binding's listener to the current field in slot 0;
                // registering null drops the listener on a field from an earlier view model.
                updateRegistration(0, viewModelCommunicateSelected);


                // With no view model or no field the value stays null, and safeUnbox below turns
                // it into false.
                if (viewModelCommunicateSelected != null) {
                    // read viewModel.communicateSelected.get()
                    viewModelCommunicateSelectedGet = viewModelCommunicateSelected.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                updateRegistration(1, viewModelButtonEnabled);


                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.painSelected
                        viewModelPainSelected = viewModel.getPainSelected();
                    }
                updateRegistration(3, viewModelPainSelected);


                if (viewModelPainSelected != null) {
                    // read viewModel.painSelected.get()
                    viewModelPainSelectedGet = viewModelPainSelected.get();
                }
            }
            // stressSelected uses slot 4 and bit 0x10, paired with the two shared bits 0x300 like
            // every other field.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stressSelected
                        viewModelStressSelected = viewModel.getStressSelected();
                    }
                updateRegistration(4, viewModelStressSelected);


                if (viewModelStressSelected != null) {
                    // read viewModel.stressSelected.get()
                    viewModelStressSelectedGet = viewModelStressSelected.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.performanceSelected
                        viewModelPerformanceSelected = viewModel.getPerformanceSelected();
                    }
                updateRegistration(5, viewModelPerformanceSelected);


                if (viewModelPerformanceSelected != null) {
                    // read viewModel.performanceSelected.get()
                    viewModelPerformanceSelectedGet = viewModelPerformanceSelected.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                updateRegistration(6, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // curiousSelected is the last slot, 7, with bit 0x80.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curiousSelected
                        viewModelCuriousSelected = viewModel.getCuriousSelected();
                    }
                updateRegistration(7, viewModelCuriousSelected);


                if (viewModelCuriousSelected != null) {
                    // read viewModel.curiousSelected.get()
                    viewModelCuriousSelectedGet = viewModelCuriousSelected.get();
                }
            }
        }
        // safeUnbox maps a null Boolean to false, so a missing value leaves the button unchecked
        // instead of throwing on unboxing.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.communicateButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommunicateSelectedGet));
        }
        // Pairing: communicate gets id 3, curious 5, next 6, pain 4, performance 2 and stress 1,
        // which are the cases in _internalCallbackOnClick.
        if ((dirtyFlags & 0x200L) != 0) {

            this.communicateButton.setOnClickListener(mCallback5);
            this.curiousButton.setOnClickListener(mCallback7);
            this.nextButton.setOnClickListener(mCallback1);
            this.painButton.setOnClickListener(mCallback8);
            this.performanceButton.setOnClickListener(mCallback6);
            this.stressButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.curiousButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCuriousSelectedGet));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null buttonEnabled value disables the next button, again through safeUnbox.
            this.nextButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGet));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.painButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPainSelectedGet));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.performanceButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPerformanceSelectedGet));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stressButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelStressSelectedGet));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Subtitle is pushed only when 0x40 or a shared bit is set; setText skips the update
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    /**
     * Reached with the source id a listener was built with; with no view model set, the click is
     * ignored, and an id outside 1 to 6 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 5 comes from mCallback7 on curiousButton.
            case 5: {
                // viewModel.curiousClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.curiousClicked();
                }
                break;
            }
            // Id 3 comes from mCallback5 on communicateButton.
            case 3: {
                // viewModel.communicateClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.communicateClicked();
                }
                break;
            }
            // Id 1 comes from mCallback3 on stressButton.
            case 1: {
                // viewModel.stressClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.stressClicked();
                }
                break;
            }
            // Id 6 comes from mCallback1 on nextButton.
            case 6: {
                // viewModel.onNextClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClicked();
                }
                break;
            }
            // Id 4 comes from mCallback8 on painButton.
            case 4: {
                // viewModel.painClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.painClicked();
                }
                break;
            }
            // Id 2 comes from mCallback6 on performanceButton.
            case 2: {
                // viewModel.performanceClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.performanceClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.communicateSelected
        flag 1 (0x2L): viewModel.buttonEnabled
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.painSelected
        flag 4 (0x10L): viewModel.stressSelected
        flag 5 (0x20L): viewModel.performanceSelected
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.curiousSelected
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
