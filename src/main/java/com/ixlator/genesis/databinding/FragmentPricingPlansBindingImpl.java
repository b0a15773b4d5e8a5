/*
 * Binds the pricing-plans screen's views to a PricingPlansViewModel, holding one dirty bit per
 * observable view-model field plus bits for a new view model and a full refresh in mDirtyFlags.
 * setViewModel, invalidateAll and the onChange handlers only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits, reads just the affected observables,
 * re-registers for their changes and writes price texts, subscription texts and card visibility.
 * Slot numbers 0 to 6 tie each updateRegistration call to the matching onFieldChange case and
 * dirty bit.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlator.genesis.R;

/**
 * Needed because onFieldChange casts the untyped observable to parameterised ObservableField
 * types.
 */
@SuppressWarnings("unchecked")
public class FragmentPricingPlansBindingImpl extends FragmentPricingPlansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings; slots 0 to 7 are
        // absent, so those views are found by mapBindings another way, and slot 0 is cast to the
        // root ScrollView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 8 to 33, so the array must hold 34 entries, the size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.root, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.first_bullet, 13);
        sViewsWithIds.put(R.id.first_benefit, 14);
        sViewsWithIds.put(R.id.second_bullet, 15);
        sViewsWithIds.put(R.id.second_benefit, 16);
        sViewsWithIds.put(R.id.third_bullet, 17);
        sViewsWithIds.put(R.id.third_benefit, 18);
        sViewsWithIds.put(R.id.subscribed_title, 19);
        sViewsWithIds.put(R.id.annual_title, 20);
        sViewsWithIds.put(R.id.per_year, 21);
        sViewsWithIds.put(R.id.per_year_disclaimer, 22);
        sViewsWithIds.put(R.id.constraintLayout2, 23);
        sViewsWithIds.put(R.id.policy_button, 24);
        sViewsWithIds.put(R.id.terms_button, 25);
        sViewsWithIds.put(R.id.change_subscription_button, 26);
        sViewsWithIds.put(R.id.footer, 27);
        sViewsWithIds.put(R.id.monthly_card, 28);
        sViewsWithIds.put(R.id.monthly_title, 29);
        sViewsWithIds.put(R.id.per_month, 30);
        sViewsWithIds.put(R.id.lifetime_card, 31);
        sViewsWithIds.put(R.id.lifetime_title, 32);
        sViewsWithIds.put(R.id.per_lifetime, 33);
    }
    /**
     * The root ScrollView is kept here from slot 0 rather than passed to the superclass
     * constructor.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    // Bits 0x1..0x40: observable view model fields 0..6, 0x80: view model, 0x100: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * 34 is the slot count, one more than the highest slot, 33, in sViewsWithIds.
     */
    public FragmentPricingPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentPricingPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding watches, matching the registration
        // slots 0 to 6 and the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags left on views that carry binding expressions leaves them free for
        // other use once they are found.
        this.annualCard.setTag(null);
        this.annualPrice.setTag(null);
        this.lifetimePrice.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.monthlyPrice.setTag(null);
        this.subscribedCard.setTag(null);
        this.subscribedInfo.setTag(null);
        this.subscribedValidPeriod.setTag(null);
        // Tags the root view with this binding so the root can be looked up again later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x100 is inside every group mask in executeBindings,
                // so the single bit already forces each group to run and the other bits add
                // nothing.
                mDirtyFlags = 0x100L;
        }
        // Only schedules work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised by an onChange handler, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the view model through a numeric variable id; any other id is ignored and
     * reported back as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id, the same id setViewModel announces through
        // notifyPropertyChanged; a value of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.premium.PricingPlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.premium.PricingPlansViewModel ViewModel) {
        // Stored before the bit is set, so a rebind that sees 0x80 also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in all six group masks, so every observable is read again from the new
            // model and re-registered; a null model leaves each read at null or false.
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a value was registered under in executeBindings; for example an
     * observable registered with updateRegistration(2, annualProduct) reports here as 2 and ends
     * up setting bit 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLifetimeSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserPremium((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAnnualProduct((androidx.databinding.ObservableField<com.ixlator.genesis.model.Product>) object, fieldId);
            case 3 :
                return onChangeViewModelMonthlyProduct((androidx.databinding.ObservableField<com.ixlator.genesis.model.Product>) object, fieldId);
            case 4 :
                return onChangeViewModelSubscriptionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubscriptionValidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLifetimeProduct((androidx.databinding.ObservableField<com.ixlator.genesis.model.Product>) object, fieldId);
        }
        // An unknown slot is not treated as a change, so no rebind follows.
        return false;
    }
    /**
     * Each onChange handler follows one pattern: only a fieldId of 0, a change to the observable
     * as a whole, sets its dirty bit, and any other field id is ignored.
     */
    private boolean onChangeViewModelIsLifetimeSubscription(androidx.databinding.ObservableBoolean ViewModelIsLifetimeSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters so it requests a rebind.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; feeds both card visibility writes.
     */
    private boolean onChangeViewModelIsUserPremium(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUserPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; drives only the annual price text.
     */
    private boolean onChangeViewModelAnnualProduct(androidx.databinding.ObservableField<com.ixlator.genesis.model.Product> ViewModelAnnualProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; drives only the monthly price text.
     */
    private boolean onChangeViewModelMonthlyProduct(androidx.databinding.ObservableField<com.ixlator.genesis.model.Product> ViewModelMonthlyProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; the text goes to subscribedInfo unchanged.
     */
    private boolean onChangeViewModelSubscriptionInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; the value is formatted before it reaches subscribedValidPeriod.
     */
    private boolean onChangeViewModelSubscriptionValidity(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; drives only the lifetime price text.
     */
    private boolean onChangeViewModelLifetimeProduct(androidx.databinding.ObservableField<com.ixlator.genesis.model.Product> ViewModelLifetimeProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: first compute new values for each dirty group, then write only those groups into
     * views; a group runs when its own bit, 0x80 or 0x100 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null, so the views still receive
        // a defined value.
        java.lang.Boolean viewModelIsLifetimeSubscriptionGetBoolean = false;
        java.lang.Boolean viewModelIsUserPremiumGetBoolean = false;
        boolean viewModelIsUserPremiumGet = false;
        boolean viewModelIsLifetimeSubscriptionGet = false;
        java.lang.String subscriptionInfoGet = null;
        java.lang.String monthlyPriceResourcesGetStringSubscriptionPricePattern = null;
        com.ixlator.genesis.feature.premium.PricingPlansViewModel viewModel = mViewModel;
        java.lang.String subscribedValidPeriodResourcesGetStringSubscriptionValidityViewModelSubscriptionValidityGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLifetimeSubscription = null;
        java.lang.String viewModelSubscriptionValidityGet = null;
        androidx.databinding.ObservableField<com.ixlator.genesis.model.Product> viewModelLifetimeProduct = null;
        java.lang.String lifetimePriceResourcesGetStringSubscriptionPricePattern = null;
        java.math.BigDecimal annualProductGetPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUserPremium = null;
        androidx.databinding.ObservableField<com.ixlator.genesis.model.Product> annualProduct = null;
        androidx.databinding.ObservableField<com.ixlator.genesis.model.Product> viewModelMonthlyProduct = null;
        java.math.BigDecimal lifetimeProductGetPriceGet = null;
        com.ixlator.genesis.model.Product viewModelLifetimeProductGet = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptionInfo = null;
        java.lang.String annualPriceResourcesGetStringSubscriptionPricePatternAsterix = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionValidity = null;
        com.ixlator.genesis.model.Product viewModelAnnualProductGet = null;
        java.math.BigDecimal viewModelMonthlyProductGetPrice = null;
        com.ixlator.genesis.model.Product viewModelMonthlyProductGet = null;
        boolean viewModelIsUserPremiumUnboxed = false;

        // 0x1ff is the OR of all nine bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0L) {


            // 0x181 is bit 0x1 with the model and full-refresh bits; for example dirtyFlags 0x2
            // gives 0x2 & 0x181 = 0, so this group is skipped.
            if ((dirtyFlags & 0x181L) != 0L) {

                    if (viewModel != null) {
                        // read ViewModel.isLifetimeSubscription
                        viewModelIsLifetimeSubscription = viewModel.isLifetimeSubscription();
                    }
                    // Registering again, even with null, moves the listener from any old
                    // observable to the current one, which matters after the model is replaced.
                    updateRegistration(0, viewModelIsLifetimeSubscription);


                    // safeUnbox below turns a missing value into false, so a null model yields a
                    // negated value of true.
                    if (viewModelIsLifetimeSubscription != null) {
                        // read ViewModel.isLifetimeSubscription.get()
                        viewModelIsLifetimeSubscriptionGetBoolean = viewModelIsLifetimeSubscription.get();
                    }


                    // read !ViewModel.isLifetimeSubscription.get()
                    viewModelIsLifetimeSubscriptionGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLifetimeSubscriptionGetBoolean);
            }
            // The premium value is kept both negated and plain because the two cards written later
            // take opposite senses of it.
            if ((dirtyFlags & 0x182L) != 0L) {

                    if (viewModel != null) {
                        // read ViewModel.isUserPremium
                        viewModelIsUserPremium = viewModel.isUserPremium();
                    }
                    updateRegistration(1, viewModelIsUserPremium);


                    if (viewModelIsUserPremium != null) {
                        // read ViewModel.isUserPremium.get()
                        viewModelIsUserPremiumGetBoolean = viewModelIsUserPremium.get();
                    }


                    // read !ViewModel.isUserPremium.get()
                    viewModelIsUserPremiumGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumGetBoolean);
                    // read ViewModel.isUserPremium.get()
                    viewModelIsUserPremiumUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumGetBoolean);
            }
            // Annual price: model, then its observable, then the product, then the price, each
            // step stopping at null.
            if ((dirtyFlags & 0x184L) != 0L) {

                    if (viewModel != null) {
                        // read ViewModel.annualProduct
                        annualProduct = viewModel.getAnnualProduct();
                    }
                    updateRegistration(2, annualProduct);


                    if (annualProduct != null) {
                        // read ViewModel.annualProduct.get()
                        viewModelAnnualProductGet = annualProduct.get();
                    }


                    // With no product the price stays null, and null is what gets passed as the
                    // format argument.
                    if (viewModelAnnualProductGet != null) {
                        // read ViewModel.annualProduct.get().getPrice()
                        annualProductGetPriceGet = viewModelAnnualProductGet.getPrice();
                    }


                    // read @string/subscription_price_pattern_asterix
                    annualPriceResourcesGetStringSubscriptionPricePatternAsterix = annualPrice.getResources().getString(R.string.subscription_price_pattern_asterix, annualProductGetPriceGet);
            }
            if ((dirtyFlags & 0x188L) != 0L) {

                    if (viewModel != null) {
                        // read ViewModel.monthlyProduct
                        viewModelMonthlyProduct = viewModel.getMonthlyProduct();
                    }
                    updateRegistration(3, viewModelMonthlyProduct);


                    if (viewModelMonthlyProduct != null) {
                        // read ViewModel.monthlyProduct.get()
                        viewModelMonthlyProductGet = viewModelMonthlyProduct.get();
                    }


                    // Same null chain as the annual price, ending in the shared
                    // subscription_price_pattern string.
                    if (viewModelMonthlyProductGet != null) {
                        // read ViewModel.monthlyProduct.get().getPrice()
                        viewModelMonthlyProductGetPrice = viewModelMonthlyProductGet.getPrice();
                    }


                    // read @string/subscription_price_pattern
                    monthlyPriceResourcesGetStringSubscriptionPricePattern = monthlyPrice.getResources().getString(R.string.subscription_price_pattern, viewModelMonthlyProductGetPrice);
            }
            if ((dirtyFlags & 0x190L) != 0L) {

                    if (viewModel != null) {
                        // read ViewModel.subscriptionInfo
                        subscriptionInfo = viewModel.getSubscriptionInfo();
                    }
                    // Unlike the other string groups, this text is not formatted; the raw value,
                    // possibly null, goes to the view.
                    updateRegistration(4, subscriptionInfo);


                    if (subscriptionInfo != null) {
                        // read ViewModel.subscriptionInfo.get()
                        subscriptionInfoGet = subscriptionInfo.get();
                    }
            }
            // The validity text is wrapped in the subscription_validity pattern before display.
            if ((dirtyFlags & 0x1a0L) != 0L) {

                    if (viewModel != null) {
                        // read ViewModel.subscriptionValidity
                        viewModelSubscriptionValidity = viewModel.getSubscriptionValidity();
                    }
                    updateRegistration(5, viewModelSubscriptionValidity);


                    if (viewModelSubscriptionValidity != null) {
                        // read ViewModel.subscriptionValidity.get()
                        viewModelSubscriptionValidityGet = viewModelSubscriptionValidity.get();
                    }


                    // read @string/subscription_validity
                    subscribedValidPeriodResourcesGetStringSubscriptionValidityViewModelSubscriptionValidityGet = subscribedValidPeriod.getResources().getString(R.string.subscription_validity, viewModelSubscriptionValidityGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {

                    if (viewModel != null) {
                        // read ViewModel.lifetimeProduct
                        viewModelLifetimeProduct = viewModel.getLifetimeProduct();
                    }
                    updateRegistration(6, viewModelLifetimeProduct);


                    if (viewModelLifetimeProduct != null) {
                        // read ViewModel.lifetimeProduct.get()
                        viewModelLifetimeProductGet = viewModelLifetimeProduct.get();
                    }


                    // Same null chain as the other prices; the lifetime and monthly prices share
                    // one pattern, while the annual price uses the asterisk variant.
                    if (viewModelLifetimeProductGet != null) {
                        // read ViewModel.lifetimeProduct.get().getPrice()
                        lifetimeProductGetPriceGet = viewModelLifetimeProductGet.getPrice();
                    }


                    // read @string/subscription_price_pattern
                    lifetimePriceResourcesGetStringSubscriptionPricePattern = lifetimePrice.getResources().getString(R.string.subscription_price_pattern, lifetimeProductGetPriceGet);
            }
        }
        // Write phase: each check repeats the mask of the group that computed the value, so a view
        // is never written with a default it did not fetch.
        if ((dirtyFlags & 0x182L) != 0L) {

                // The annual card gets the negated premium value and the subscribed card the plain
                // one, so they follow opposite states; with a null model both values come from
                // false.
                com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.annualCard, viewModelIsUserPremiumGet);
                com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.subscribedCard, viewModelIsUserPremiumUnboxed);
        }
        // For example only bit 0x4 set: 0x4 & 0x184 is nonzero, so just annualPrice is rewritten
        // and the other texts keep their current values.
        if ((dirtyFlags & 0x184L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.annualPrice, annualPriceResourcesGetStringSubscriptionPricePatternAsterix);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifetimePrice, lifetimePriceResourcesGetStringSubscriptionPricePattern);
        }
        if ((dirtyFlags & 0x188L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPrice, monthlyPriceResourcesGetStringSubscriptionPricePattern);
        }
        if ((dirtyFlags & 0x190L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribedInfo, subscriptionInfoGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribedValidPeriod, subscribedValidPeriodResourcesGetStringSubscriptionValidityViewModelSubscriptionValidityGet);
        }
        // subscribedValidPeriod receives the negated lifetime flag, so for a lifetime subscription
        // true becomes false before it reaches setVisibleOrGone.
        if ((dirtyFlags & 0x181L) != 0L) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.subscribedValidPeriod, viewModelIsLifetimeSubscriptionGet);
        }
    }

}
