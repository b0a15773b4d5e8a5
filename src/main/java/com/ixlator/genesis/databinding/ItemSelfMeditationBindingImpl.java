/*
 * Only editMode reaches a view. setEditMode sets bit 0x2 and requests a rebind, and
 * executeBindings unboxes the flag and passes it to setVisibleOrGone for the delete button.
 * setItem and setSelected only store their values. invalidateAll sets the full-refresh bit 0x8,
 * which also updates the button, so the constructor applies the initial editMode.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlator.genesis.BR;
import com.ixlator.genesis.R;

/**
 * The delete button is bound to editMode (shown only in edit mode); the texts are set by
 * SelfMeditationAdapter.
 */
public class ItemSelfMeditationBindingImpl extends ItemSelfMeditationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged delete button; the two texts are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minutes, 2);
        sViewsWithIds.put(R.id.bells, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSelfMeditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root, the delete button, and the minutes
        // and bells texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelfMeditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: nothing here watches observable fields, so only setter calls and
        // invalidateAll change the flags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views before setRootTag records this
        // binding on the root.
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags become exactly 0x8. Since 0x8 & 0xa is nonzero, the next pass sets the
                // button's visibility.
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
        // The BR constants must match the variable names declared in the layout; any other id
        // returns false.
        if (BR.item == variableId) {
            setItem((com.ixlator.genesis.model.SelfMeditation) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixlator.genesis.model.SelfMeditation Item) {
        // Only stores the item: no bit is set and no rebind is requested, so getItem returns it
        // but no view changes.
        this.mItem = Item;
    }
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            // Bit 0x2 marks editMode. Flags of 0x0 become 0x2, and 0x2 & 0xa is nonzero, so the
            // button is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Like setItem, this only stores the value and triggers nothing.
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observer slots there is no field to route, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so a setter running during binding
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean editMode = mEditMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditMode = false;

        // 0xa combines editMode 0x2 with full refresh 0x8. safeUnbox turns a null editMode into
        // false before it reaches setVisibleOrGone.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(editMode)
                androidxDatabindingViewDataBindingSafeUnboxEditMode = androidx.databinding.ViewDataBinding.safeUnbox(editMode);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.deleteButton, androidxDatabindingViewDataBindingSafeUnboxEditMode);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): editMode
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
