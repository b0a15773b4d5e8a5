/*
 * Binds a theme card to a ThemeItemViewModel. The card background and the frame tint follow
 * packColor, the frame background and the title text follow pack, and the premium ribbon gets the
 * negation of isPremiumUser through setVisible. setViewModel, or a change in one of the three
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose inputs are dirty. Each
 * observable is registered under a local slot (0 pack, 1 isPremiumUser, 2 packColor), which
 * onFieldChange uses to map a later change back to its bit.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThemeBindingImpl extends ItemThemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into the array: index 0 is the card root, 1 the frame, 2
        // the ribbon and 3 the title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.parentFrame.setTag(null);
        this.premiumRibbon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the all flag, so the first executeBindings refreshes every view and registers every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it is part of every mask in executeBindings (0x1f, 0x19,
                // 0x1a, 0x1c), so this bit alone makes every branch run.
                mDirtyFlags = 0x10L;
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
        // Only variable id 4 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.dashboard.ThemeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixlator.genesis.feature.dashboard.ThemeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3 and is in 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPack((androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPremiumUser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPackColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPack(androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack> ViewModelPack, int fieldId) {
        // fieldId 0 means the whole field value changed. Only then is the pack bit set, and
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPremiumUser(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPremiumUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPackColor, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlator.genesis.feature.dashboard.ThemeItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPackImageName = null;
        com.ixlator.genesis.model.Pack viewModelPackGet = null;
        androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack> viewModelPack = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPremiumUser = null;
        boolean viewModelIsPremiumUserGetBoolean1 = false;
        int viewModelPackColorGetViewModelPackColorGetZero = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPackColor = null;
        java.lang.String viewModelPackGetTitle = null;
        java.lang.Integer viewModelPackColorGet = null;

        // 0x1f is the OR of all five flags. When none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is pack 0x1, viewModel 0x8 and all 0x10. For example, a pack change alone gives
            // dirtyFlags 0x1, so only this branch and the pack views at 199 run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pack
                        viewModelPack = viewModel.getPack();
                    }
                    // Registration runs even when viewModelPack is null, so slot 0 always tracks
                    // the current view model's field.
                    updateRegistration(0, viewModelPack);


                    if (viewModelPack != null) {
                        // read viewModel.pack.get()
                        viewModelPackGet = viewModelPack.get();
                    }


                    // With no pack, imageName and title stay null and are still passed to the
                    // views below.
                    if (viewModelPackGet != null) {
                        // read viewModel.pack.get().imageName
                        viewModelPackImageName = viewModelPackGet.getImageName();
                        // read viewModel.pack.get().title
                        viewModelPackGetTitle = viewModelPackGet.getTitle();
                    }
            }
            // 0x1a is isPremiumUser 0x2, viewModel 0x8 and all 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremiumUser
                        viewModelIsPremiumUser = viewModel.isPremiumUser();
                    }
                    updateRegistration(1, viewModelIsPremiumUser);


                    // safeUnbox turns a null Boolean into false, so after the negation a missing
                    // model, field or value gives true. For example, a value of true gives false
                    // for the ribbon.
                    if (viewModelIsPremiumUser != null) {
                        // read viewModel.isPremiumUser.get()
                        viewModelIsPremiumUserGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremiumUser.get());
                    }
                    // read !viewModel.isPremiumUser.get()
                    viewModelIsPremiumUserGetBoolean1 = !viewModelIsPremiumUserGetBoolean1;
            }
            // 0x1c is packColor 0x4, viewModel 0x8 and all 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packColor
                        viewModelPackColor = viewModel.getPackColor();
                    }
                    updateRegistration(2, viewModelPackColor);


                    // When the field or its value is missing, viewModelPackColorGet stays null and
                    // safeUnbox below yields 0.
                    if (viewModelPackColor != null) {
                        // read viewModel.packColor.get()
                        viewModelPackColorGet = viewModelPackColor.get();
                    }


                    // read safeUnbox(viewModel.packColor.get())
                    viewModelPackColorGetViewModelPackColorGetZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPackColorGet);
            }
        }
        // Uses the same mask as the read, so a view is written only in a pass that recomputed its
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The card gets the unboxed colour, which is 0 when packColor is missing.
            this.mboundView0.setCardBackgroundColor(viewModelPackColorGetViewModelPackColorGetZero);
            // setBackgroundTintList exists only from API 21. Below that, the frame keeps its tint
            // and only the card colour follows packColor. The tint is built from the unboxed
            // value, so a missing colour gives 0.
            if (getBuildSdkInt() >= 21) {
                this.parentFrame.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelPackColorGetViewModelPackColorGetZero));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image name may be null when there is no pack.
            com.ixlator.genesis.util.BindingAdaptersKt.setDashboardCardBackground(this.parentFrame, viewModelPackImageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelPackGetTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ribbon receives the negated premium flag computed at 168.
            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.premiumRibbon, viewModelIsPremiumUserGetBoolean1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pack
        flag 1 (0x2L): viewModel.isPremiumUser
        flag 2 (0x4L): viewModel.packColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
