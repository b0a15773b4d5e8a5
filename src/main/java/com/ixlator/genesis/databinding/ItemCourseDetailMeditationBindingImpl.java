/*
 * Writes the Meditation's title into the title TextView and leaves the number, check mark and
 * ribbon views alone. The constructor locates the views and calls invalidateAll. invalidateAll and
 * setMeditation record changes as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and rewrites the title if either bit is set.
 */
package com.ixlator.genesis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;

public class ItemCourseDetailMeditationBindingImpl extends ItemCourseDetailMeditationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 2 to 4; slot 0 is
        // the root and slot 1 is the tagged title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meditation_number, 2);
        sViewsWithIds.put(R.id.check_mark, 3);
        sViewsWithIds.put(R.id.premium_ribbon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCourseDetailMeditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: the root, the title and the three views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseDetailMeditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: the title changes only through setMeditation or invalidateAll. The
        // title comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.meditationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all bits with only 0x2. Because 0x2 & 0x3 is nonzero,
                // the next executeBindings rewrites the title.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the same id setMeditation passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setMeditation((com.ixlator.genesis.model.Meditation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeditation(@Nullable com.ixlator.genesis.model.Meditation Meditation) {
        this.mMeditation = Meditation;
        synchronized(this) {
            // Bit 0x1 marks the Meditation as changed, so flags of 0x0 become 0x1, which the 0x3
            // mask in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setMeditation that runs during binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlator.genesis.model.Meditation meditation = mMeditation;
        java.lang.String meditationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Meditation the title stays null and is still passed to setText.
                if (meditation != null) {
                    // read meditation.title
                    meditationTitle = meditation.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meditationTitle, meditationTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meditation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
