/*
 * Binds the expanded session-end layout to an ExpandedSessionEndViewModel. Three text views show
 * its current minutes, current streak level and title. Setting the model, or a change in one of
 * its three ObservableFields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the bits, re-reads only the properties whose masks match, moves the
 * field listeners to the current fields and writes the text. The numbers are unboxed with
 * safeUnbox and turned into strings, so missing values show as zero.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlator.genesis.R;

public class FragmentExpandedSessionEndBindingImpl extends FragmentExpandedSessionEndBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views without binding expressions go to fixed slots 4 to 10 by id; slots 0 to 3 (root,
        // title, streak and minutes text) are found through tags that the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fire_badge, 4);
        sViewsWithIds.put(R.id.clock_badge, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.streak_rv, 8);
        sViewsWithIds.put(R.id.minutes_rv, 9);
        sViewsWithIds.put(R.id.done_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExpandedSessionEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover ids 0 to 10; the private constructor casts each one into its typed
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExpandedSessionEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 currentMinutes, 1 title, 2 currentStreakLevel, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.currentMinutesTextView.setTag(null);
        this.currentStreak.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so a later lookup for the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which only this method sets; it is in all three read masks
                // (0x19, 0x1c, 0x1a), so a full invalidation re-runs every binding.
                mDirtyFlags = 0x10L;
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
        // 4 is the view model's variable id; other ids return false and change nothing.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.sessionend.ExpandedSessionEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.sessionend.ExpandedSessionEndViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3, present in every read mask, so a new model causes every property to
            // be re-read from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids are those passed to updateRegistration in executeBindings; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMinutes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentStreakLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMinutes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentMinutes, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStreakLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentStreakLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under one lock so a change arriving mid-pass sets fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentMinutes = null;
        java.lang.String viewModelTitleInvokeJavaLangObjectToString = null;
        java.lang.Integer viewModelCurrentMinutesGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGet = 0;
        com.ixlator.genesis.feature.sessionend.ExpandedSessionEndViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGetJavaLangObjectToString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentStreakLevel = null;
        java.lang.Integer viewModelCurrentMinutesGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGet = null;
        java.lang.String viewModelCurrentStreakLevelGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStreakLevelGetJavaLangObjectToString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStreakLevelGet = 0;

        // 0x1f is the union of the three read masks, so with no bits set nothing is read or
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is currentMinutes (0x1), a new model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMinutes
                        viewModelCurrentMinutes = viewModel.getCurrentMinutes();
                    }
                    // Runs even with a null field, which removes the listener from any previous
                    // field.
                    updateRegistration(0, viewModelCurrentMinutes);


                    // A null model, field or value unboxes to 0, so the text shows "0"; a stored
                    // 25 becomes "25" through String.valueOf.
                    if (viewModelCurrentMinutes != null) {
                        // read viewModel.currentMinutes.get()
                        viewModelCurrentMinutesGet = viewModelCurrentMinutes.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentMinutes.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentMinutesGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentMinutes.get()).toString()
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGetJavaLangObjectToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGet);
            }
            // 0x1c is currentStreakLevel (0x4) plus the model and full-invalidation bits; despite
            // its long name, the local read below holds the streak level value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStreakLevel
                        viewModelCurrentStreakLevel = viewModel.getCurrentStreakLevel();
                    }
                    updateRegistration(2, viewModelCurrentStreakLevel);


                    // As with minutes, a missing streak value becomes 0 and is shown as "0".
                    if (viewModelCurrentStreakLevel != null) {
                        // read viewModel.currentStreakLevel.get()
                        viewModelCurrentMinutesGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGet = viewModelCurrentStreakLevel.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentStreakLevel.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStreakLevelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentMinutesGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentStreakLevel.get()).toString()
                viewModelCurrentStreakLevelGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStreakLevelGetJavaLangObjectToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStreakLevelGet);
            }
            // 0x1a is title (0x2) plus the model and full-invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    // The title string is used as is, so a missing model or value passes null to
                    // setText.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleInvokeJavaLangObjectToString = viewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Each write is guarded by the same mask as its read, so the local it uses was filled
            // in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentMinutesTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentMinutesGetJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStreak, viewModelCurrentStreakLevelGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentStreakLevelGetJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleInvokeJavaLangObjectToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMinutes
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.currentStreakLevel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
