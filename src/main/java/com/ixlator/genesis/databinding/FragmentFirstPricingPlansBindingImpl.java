/*
 * Concrete pricing plans binding that shows the annual product's price in annualPrice and sets
 * tryFreeButton's visibility from the user's premium state. Four dirty bits drive it: 0x1 for the
 * annual product field, 0x2 for the premium field, 0x4 for setViewModel and 0x8 for full
 * invalidation. executeBindings takes and clears them under the lock and runs two branches. Each
 * branch re-registers its ObservableField so the listener follows whatever field the current view
 * model returns, then writes only the view its mask covers.
 */
package com.ixlator.genesis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;

public class FragmentFirstPricingPlansBindingImpl extends FragmentFirstPricingPlansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are found by id, in slots 3 to 6; annualPrice and
        // tryFreeButton take slots 1 and 2 through their binding tags and the root takes 0, giving
        // the 7 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.not_right_now_button, 4);
        sViewsWithIds.put(R.id.terms_and_conditions, 5);
        sViewsWithIds.put(R.id.privacy_policy_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFirstPricingPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFirstPricingPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slot 0 to viewModel.annualProduct and slot 1 to
        // viewModel.isUserPremium, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the binding tags on the views that were located by tag.
        this.annualPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tryFreeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full invalidation recomputes both the
                // price text and the button visibility.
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
        // Only variable id 4 is accepted; other ids return false without changing anything.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.premium.PricingPlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixlator.genesis.feature.premium.PricingPlansViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new view model makes the next pass reread both
            // fields and move both observer registrations to that view model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings; the casts
                // rely on those slots holding exactly these field types.
                return onChangeViewModelAnnualProduct((androidx.databinding.ObservableField<com.ixlator.genesis.model.Product>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserPremium((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnnualProduct(androidx.databinding.ObservableField<com.ixlator.genesis.model.Product> ViewModelAnnualProduct, int fieldId) {
        // Field id 0 marks the annual product dirty with bit 0x1 and returns true so the base
        // class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUserPremium, int fieldId) {
        // Same rule for the premium field, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a change arriving during the pass sets fresh bits
        // and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlator.genesis.feature.premium.PricingPlansViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.ixlator.genesis.model.Product> viewModelAnnualProduct = null;
        com.ixlator.genesis.model.Product viewModelAnnualProductGet = null;
        java.math.BigDecimal viewModelAnnualProductGetPrice = null;
        java.lang.String annualPriceAndroidStringFirstPricingPlansPriceFormatViewModelAnnualProductPrice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUserPremium = null;
        java.lang.Boolean viewModelIsUserPremiumGet = null;
        boolean viewModelIsUserPremiumGetBoolean = false;

        // 0xf covers all four bits; 0xd is 0x1|0x4|0x8 for the price and 0xe is 0x2|0x4|0x8 for
        // the button. Example: only the premium field changed, flags 0x2, so 0x2 & 0xd is zero and
        // the price is skipped while 0x2 & 0xe is 0x2 and visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.annualProduct
                        viewModelAnnualProduct = viewModel.getAnnualProduct();
                    }
                    // Re-registers slot 0 on the field just read, dropping any listener on a
                    // previously registered field; a null field leaves the slot unregistered.
                    updateRegistration(0, viewModelAnnualProduct);


                    if (viewModelAnnualProduct != null) {
                        // read viewModel.annualProduct.get()
                        viewModelAnnualProductGet = viewModelAnnualProduct.get();
                    }


                    // A null view model, field or product leaves the price null, and that null is
                    // still passed as the format argument below.
                    if (viewModelAnnualProductGet != null) {
                        // read viewModel.annualProduct.get().price
                        viewModelAnnualProductGetPrice = viewModelAnnualProductGet.getPrice();
                    }


                    // read @string/first_pricing_plans_price_format
                    annualPriceAndroidStringFirstPricingPlansPriceFormatViewModelAnnualProductPrice = annualPrice.getResources().getString(R.string.first_pricing_plans_price_format, viewModelAnnualProductGetPrice);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserPremium
                        viewModelIsUserPremium = viewModel.isUserPremium();
                    }
                    // Re-registers slot 1 on the current isUserPremium field, in the same way slot
                    // 0 is handled above.
                    updateRegistration(1, viewModelIsUserPremium);


                    // safeUnbox below turns a null Boolean into false, so when the view model, the
                    // field or its value is missing the negation yields true.
                    if (viewModelIsUserPremium != null) {
                        // read viewModel.isUserPremium.get()
                        viewModelIsUserPremiumGet = viewModelIsUserPremium.get();
                    }


                    // read !viewModel.isUserPremium.get()
                    viewModelIsUserPremiumGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.annualPrice, annualPriceAndroidStringFirstPricingPlansPriceFormatViewModelAnnualProductPrice);
        }
        // setVisibleOrGone receives true when isUserPremium holds false or null, and false only
        // when it holds true.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.tryFreeButton, viewModelIsUserPremiumGetBoolean);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.annualProduct
        flag 1 (0x2L): viewModel.isUserPremium
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
