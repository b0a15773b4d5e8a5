/*
 * Keeps the session-end screen's views in step with a SessionEndViewModel's five observable
 * fields: title, subtitle, badge visibility and two day-checkmark flags. Changes arrive in two
 * ways. setViewModel marks the whole model dirty, and each registered ObservableField reports
 * through onFieldChange, which sets one bit in mDirtyFlags. requestRebind later leads to
 * executeBindings, which takes and clears the flag word, re-reads and re-registers only the fields
 * whose bits are set, and then writes the values into the views. The flag word is touched both by
 * change callbacks and by the binding pass, so every access to it is synchronized on this.
 */
package com.ixlator.genesis.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.sessionend.SessionEndViewModel;
import com.ixlator.genesis.util.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

public class FragmentSessionEndBindingImpl extends FragmentSessionEndBinding {

    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to their fixed slots 9 to 11 in the
        // bindings array passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.small_badge_holder, 9);
        sViewsWithIds.put(R.id.checkmark_holder, 10);
        sViewsWithIds.put(R.id.done_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is title, 0x2 badgeDisplayed, 0x4 fourthDayCheckVisible, 0x8 firstDayCheckVisible,
     * 0x10 subtitle, 0x20 the view model reference, and 0x40 a full invalidation. The all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSessionEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 12 is the size of the bindings array, slots 0 to 11. The root sits at 0, tagged
        // views at 1 to 8, and the id-only views from sViewsWithIds at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSessionEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching registration slots 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the views are
        // held in fields.
        this.achievementBadge.setTag(null);
        this.fifthDay.setTag(null);
        this.firstDay.setTag(null);
        this.fourthDay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondDay.setTag(null);
        this.subtitle.setTag(null);
        this.thirdDay.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass reads and applies every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Nothing is lost, because 0x40 is part of every mask in
                // executeBindings, so each block runs anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is set. executeBindings clears the flags to 0 at the start of each
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 maps to the view model. Any other id leaves state unchanged and returns
     * false, so the caller can tell that the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.sessionend.SessionEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixlator.genesis.feature.sessionend.SessionEndViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x70). Swapping the model
            // therefore re-reads and re-registers all five fields. A null model leaves each read
            // null, so texts become null and the flags unbox to false.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of this binding see the view
        // model property change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is title, 1 badge, 2
        // fourth day, 3 first day and 4 subtitle. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeDisplayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFourthDayCheckVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstDayCheckVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports a whole-object change with field id 0. Only that id marks
        // the field dirty and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeDisplayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBadgeDisplayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthDayCheckVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFourthDayCheckVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstDayCheckVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFirstDayCheckVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically. A change that arrives during the pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBadgeDisplayedBooleanFalse = false;
        java.lang.Boolean viewModelBadgeDisplayedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBadgeDisplayed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeDisplayedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFourthDayCheckVisibleGet = false;
        java.lang.Boolean viewModelFourthDayCheckVisibleGet = null;
        java.lang.Boolean viewModelFirstDayCheckVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFirstDayCheckVisibleGet = false;
        // Read once into a local so the whole pass uses a single model, even if setViewModel runs
        // concurrently.
        com.ixlator.genesis.feature.sessionend.SessionEndViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirstDayCheckVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFourthDayCheckVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;

        // 0x7f is the union of all seven bits. A zero snapshot skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    // Moves the slot 0 listener to the current field, or removes it when null, so
                    // later set calls on that field reach onFieldChange.
                    updateRegistration(0, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle1.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. For example, a null badgeDisplayed gives
            // the badge false and the subtitle true, because the subtitle's value is the negation.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeDisplayed
                        viewModelBadgeDisplayed = viewModel.getBadgeDisplayed();
                    }
                    updateRegistration(1, viewModelBadgeDisplayed);


                    if (viewModelBadgeDisplayed != null) {
                        // read viewModel.badgeDisplayed.get()
                        viewModelBadgeDisplayedGet = viewModelBadgeDisplayed.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeDisplayed.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeDisplayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeDisplayedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.badgeDisplayed.get())
                    viewModelBadgeDisplayedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeDisplayedGet);
            }
            // Both the fourth and fifth day views take their value from fourthDayCheckVisible, as
            // the block at 281 shows.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthDayCheckVisible
                        viewModelFourthDayCheckVisible = viewModel.getFourthDayCheckVisible();
                    }
                    updateRegistration(2, viewModelFourthDayCheckVisible);


                    if (viewModelFourthDayCheckVisible != null) {
                        // read viewModel.fourthDayCheckVisible.get()
                        viewModelFourthDayCheckVisibleGet = viewModelFourthDayCheckVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fourthDayCheckVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFourthDayCheckVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFourthDayCheckVisibleGet);
            }
            // One value, firstDayCheckVisible, drives the first, second and third day views in the
            // block at 286.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstDayCheckVisible
                        viewModelFirstDayCheckVisible = viewModel.getFirstDayCheckVisible();
                    }
                    updateRegistration(3, viewModelFirstDayCheckVisible);


                    if (viewModelFirstDayCheckVisible != null) {
                        // read viewModel.firstDayCheckVisible.get()
                        viewModelFirstDayCheckVisibleGet = viewModelFirstDayCheckVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstDayCheckVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFirstDayCheckVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstDayCheckVisibleGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle1 = viewModel.getSubtitle();
                    }
                    updateRegistration(4, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle1.get();
                    }
            }
        }
        // View updates reuse the masks from the read phase, so each view is written only when its
        // source field or the model changed.
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.achievementBadge, androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeDisplayedGet);
            // The subtitle's visibility is the inverse of the badge's, so exactly one of the two
            // is passed true.
            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.subtitle, viewModelBadgeDisplayedBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.fifthDay, androidxDatabindingViewDataBindingSafeUnboxViewModelFourthDayCheckVisibleGet);
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.fourthDay, androidxDatabindingViewDataBindingSafeUnboxViewModelFourthDayCheckVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.firstDay, androidxDatabindingViewDataBindingSafeUnboxViewModelFirstDayCheckVisibleGet);
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.secondDay, androidxDatabindingViewDataBindingSafeUnboxViewModelFirstDayCheckVisibleGet);
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.thirdDay, androidxDatabindingViewDataBindingSafeUnboxViewModelFirstDayCheckVisibleGet);
        }
        // Setting the subtitle text here is separate from its visibility, which the badge block
        // sets from another field.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
}
