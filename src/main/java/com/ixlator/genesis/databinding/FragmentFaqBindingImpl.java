/*
 * Concrete FAQ binding that pushes the view model's adapter into the RecyclerView and a fixed
 * title string into the included app bar. Three dirty bits drive it: 0x1 when the app bar binding
 * reports a change, 0x2 when setViewModel runs and 0x4 for a full invalidation. executeBindings
 * takes and clears them, then applies only the assignments whose masks they hit. Invalidation,
 * pending-work checks and lifecycle owner changes are each forwarded to the app bar binding so
 * parent and child stay in step.
 */
package com.ixlator.genesis.databinding;
import com.ixlator.genesis.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentFaqBindingImpl extends FragmentFaqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the RecyclerView at 1 and the included app bar at 2;
        // setIncludes records that the view at index 0 contains layout_appbar_x, whose binding
        // goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar_x"},
            new int[] {2},
            new int[] {com.ixlator.genesis.R.layout.layout_appbar_x});
        // No id map is needed because the RecyclerView is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the app bar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ixlator.genesis.databinding.LayoutAppbarXBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags that were used to find these views during mapping.
        this.faqRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it alone selects the title assignment and,
                // inside mask 0x6, also rereads the adapter.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own bindings run again when
        // executeBindingsOn(appbar) is reached.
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
        // Pending work in the app bar counts as pending here, because this binding drives the
        // child's pass.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id leaves state untouched and returns
        // false so the caller knows nothing was set.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.navigation.FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixlator.genesis.feature.navigation.FaqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, so the next pass rereads the adapter but does not reset the app bar
            // title unless 0x4 is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData used by the app bar binding is observed with the same
        // lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarXBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixlator.genesis.databinding.LayoutAppbarXBinding Appbar, int fieldId) {
        // Field id 0 marks the app bar dirty with bit 0x1 and returns true so a rebind is
        // scheduled; other property ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after only setViewModel the flags are 0x2; 0x2 & 0x6 is nonzero so the adapter
        // is reread and set, while 0x2 & 0x4 is zero so the title is left as it was.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlator.genesis.feature.navigation.FaqViewModel viewModel = mViewModel;
        com.ixlator.genesis.feature.navigation.FaqAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the adapter null, and that null is still passed to
                // setAdapter below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.appbar.setTitle(getRoot().getResources().getString(R.string.navigation_faq));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.faqRv.setAdapter(viewModelAdapter);
        }
        // Runs the app bar's own pending bindings last, after its title was assigned, inside this
        // same pass.
        executeBindingsOn(appbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
