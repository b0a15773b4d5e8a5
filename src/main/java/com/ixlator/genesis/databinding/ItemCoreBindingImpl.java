/*
 * Binds one core card's views to a CoreItemViewModel whose fields are observables, so that the
 * card's texts, visibility toggles, background and progress bar follow those fields. The shared
 * state is a 16-bit dirty mask in mDirtyFlags. setViewModel, invalidateAll and the onChange
 * handlers set bits in it under the instance lock and then ask for a rebind. executeBindings later
 * takes the mask and resets it to zero, re-reads only the observables whose bits are set,
 * re-registers listeners on them and writes the results into the views. Bits 14 and 15 are part of
 * every mask tested there, so a new view model or a full invalidation refreshes every view.
 */
package com.ixlator.genesis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;

/**
 * Concrete binding for the ItemCoreBinding view fields; the superclass holds the view references,
 * which are filled from the array that mapBindings returns.
 */
public class ItemCoreBindingImpl extends ItemCoreBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds every bound view through its binding tag alone and looks up no
     * view by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root card from slot 0 of the bindings array; beyond clearing its tag, nothing else is done
     * with it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 1 of the bindings array; executeBindings sets its background from the pack's image
     * name.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root's view tree and returns an array of 13 views indexed by binding
     * slot, which the private constructor then unpacks.
     */
    public ItemCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed up is the number of observable slots this binding can register listeners on,
     * local ids 0 to 13 as used by onFieldChange; each cast needs its slot to hold the declared
     * view type, or a ClassCastException is thrown here.
     */
    private ItemCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            );
        // Clears the tag on each of the 13 mapped views, including the two containers below, once
        // the slot lookup no longer needs it.
        this.completedText.setTag(null);
        this.coreTitle.setTag(null);
        this.dayCounter.setTag(null);
        this.dayCounterLocked.setTag(null);
        this.goal.setTag(null);
        this.lockedShadow.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.meditationButton.setTag(null);
        this.meditationButtonIconLess.setTag(null);
        this.number.setTag(null);
        this.premiumRibbon.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests runs
        // executeBindings, which writes to all of them.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it and sets bit 15 alone; every test in
     * executeBindings includes bit 15, so this single bit forces a complete re-read and makes any
     * partial bits pending before it redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind defers the work; the views change only when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from the moment a change is recorded until
     * executeBindings takes the mask.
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
     * Id 4 is the only variable id accepted, and the cast throws ClassCastException if the value
     * is not a CoreItemViewModel; any other id leaves all state untouched and returns false, so
     * the caller knows it was not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.dashboard.CoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then reads no observables, unregisters every listener slot
     * and writes null text, false flags and zero counts to the views, except the premium ribbon,
     * whose flag is inverted to true.
     */
    public void setViewModel(@Nullable com.ixlator.genesis.feature.dashboard.CoreItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 marks the view model itself as replaced; it is in every mask in
            // executeBindings, so every observable is re-read from the new object.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners of this binding that variable id 4 changed before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId reports a change;
     * the id selects the handler whose dirty bit matches the updateRegistration slot used in
     * executeBindings, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot k maps to dirty bit 1 << k; for example slot 10, previousDay, sets 0x400 and slot
        // 5, numberOfDays, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShadowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCompletedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGoal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCounterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNumberOfDays((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsPremiumUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDayCounterLockedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPack((androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack>) object, fieldId);
            case 10 :
                return onChangeViewModelPreviousDay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShouldUserSubscribe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelGoalVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only field id 0 sets its bit and returns true,
     * which makes the base class request a rebind; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            // Locked because an observable's callback runs on whatever thread changed it, while
            // executeBindings reads and clears the mask under the same lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShadowVisible(androidx.databinding.ObservableBoolean ViewModelShadowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletedVisible(androidx.databinding.ObservableBoolean ViewModelCompletedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoal(androidx.databinding.ObservableField<java.lang.String> ViewModelGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterVisible(androidx.databinding.ObservableBoolean ViewModelCounterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the locked day counter text and the progress bar maximum in
     * executeBindings, as well as the day counter text shared with previousDay.
     */
    private boolean onChangeViewModelNumberOfDays(androidx.databinding.ObservableInt ViewModelNumberOfDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisible(androidx.databinding.ObservableBoolean ViewModelButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPremiumUser(androidx.databinding.ObservableBoolean ViewModelIsPremiumUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayCounterLockedVisible(androidx.databinding.ObservableBoolean ViewModelDayCounterLockedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes title, number label and card background together, because all three come
     * from the same Pack.
     */
    private boolean onChangeViewModelPack(androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack> ViewModelPack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the block that also reads numberOfDays, and it sets the progress value.
     */
    private boolean onChangeViewModelPreviousDay(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPreviousDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableBoolean ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldUserSubscribe(androidx.databinding.ObservableBoolean ViewModelShouldUserSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalVisible(androidx.databinding.ObservableBoolean ViewModelGoalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and resets it to zero under the lock, so a change recorded while binding
     * sets a fresh bit and is handled on the next pass instead of being lost. A read phase then
     * computes values, and a write phase updates views; both are gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during this pass cannot switch objects
        // midway; its bit 14 triggers another pass instead.
        com.ixlator.genesis.feature.dashboard.CoreItemViewModel viewModel = mViewModel;
        // These defaults reach the views whenever the view model, an observable or a pack is null.
        java.lang.String viewModelGoalGet = null;
        java.lang.String dayCounterAndroidStringDashboardCoreProgressTextFormatPreviousDayViewModelNumberOfDaysGet = null;
        java.lang.String numberAndroidStringDashboardCoreCardTitleCoreCurNo = null;
        java.lang.String viewModelButtonTextGet = null;
        int coreCurNo = 0;
        boolean viewModelIsPremiumUserGet = false;
        int viewModelNumberOfDaysGet = 0;
        java.lang.String coreTitleViewModelPackTitle = null;
        boolean viewModelProgressVisibleGet = false;
        java.lang.String dayCounterLockedAndroidStringDashboardCoreLockedDayCounterFormatViewModelNumberOfDaysGet = null;
        boolean viewModelCompletedVisibleGet = false;
        com.ixlator.genesis.model.Pack viewModelPackGet = null;
        boolean viewModelShadowVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableBoolean viewModelShadowVisible = null;
        boolean viewModelDayCounterLockedVisibleGet = false;
        androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack> viewModelPack = null;
        java.lang.String coreTitleViewModelPackImageName = null;
        androidx.databinding.ObservableBoolean viewModelCompletedVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoal = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPreviousDay = null;
        boolean viewModelGoalVisibleGet = false;
        boolean viewModelCounterVisibleGet = false;
        androidx.databinding.ObservableInt viewModelNumberOfDays = null;
        androidx.databinding.ObservableBoolean viewModelButtonVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsPremiumUser = null;
        androidx.databinding.ObservableBoolean viewModelDayCounterLockedVisible = null;
        androidx.databinding.ObservableBoolean viewModelProgressVisible = null;
        androidx.databinding.ObservableBoolean viewModelShouldUserSubscribe = null;
        androidx.databinding.ObservableBoolean viewModelCounterVisible = null;
        androidx.databinding.ObservableBoolean viewModelGoalVisible = null;
        boolean viewModelShouldUserSubscribeGet = false;
        boolean viewModelButtonVisibleGet = false;
        java.lang.Integer viewModelPreviousDayGet = null;
        int cDashUnary = 0;

        // Skips the whole read phase when none of the low 16 bits is set.
        if ((dirtyFlags & 0xffffL) != 0) {


                // 0xc001 is bit 0 (buttonText) plus bits 14 and 15; every block below uses this
                // pattern, so a view model swap or invalidateAll reruns them all, while a single
                // field change reruns only its own block.
                if ((dirtyFlags & 0xc001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        // Re-registers slot 0 on the current observable, dropping the listener on
                        // any previous one; with a null argument the slot is left unregistered.
                        updateRegistration(0, viewModelButtonText);


                        // A null observable leaves the default value in place rather than
                        // throwing.
                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.get()
                            viewModelButtonTextGet = viewModelButtonText.get();
                        }
                }
                if ((dirtyFlags & 0xc002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shadowVisible
                            viewModelShadowVisible = viewModel.getShadowVisible();
                        }
                        updateRegistration(1, viewModelShadowVisible);


                        if (viewModelShadowVisible != null) {
                            // read viewModel.shadowVisible.get()
                            viewModelShadowVisibleGet = viewModelShadowVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.completedVisible
                            viewModelCompletedVisible = viewModel.getCompletedVisible();
                        }
                        updateRegistration(2, viewModelCompletedVisible);


                        if (viewModelCompletedVisible != null) {
                            // read viewModel.completedVisible.get()
                            viewModelCompletedVisibleGet = viewModelCompletedVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goal
                            viewModelGoal = viewModel.getGoal();
                        }
                        updateRegistration(3, viewModelGoal);


                        if (viewModelGoal != null) {
                            // read viewModel.goal.get()
                            viewModelGoalGet = viewModelGoal.get();
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.counterVisible
                            viewModelCounterVisible = viewModel.getCounterVisible();
                        }
                        updateRegistration(4, viewModelCounterVisible);


                        if (viewModelCounterVisible != null) {
                            // read viewModel.counterVisible.get()
                            viewModelCounterVisibleGet = viewModelCounterVisible.get();
                        }
                }
                // numberOfDays and previousDay are read together because the day counter text uses
                // both, so a change to either (0x20 or 0x400) reruns this block and re-registers
                // both slots.
                if ((dirtyFlags & 0xc420L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.numberOfDays
                            viewModelNumberOfDays = viewModel.getNumberOfDays();
                            // read viewModel.previousDay
                            viewModelPreviousDay = viewModel.getPreviousDay();
                        }
                        updateRegistration(5, viewModelNumberOfDays);
                        updateRegistration(10, viewModelPreviousDay);


                        if (viewModelNumberOfDays != null) {
                            // read viewModel.numberOfDays.get()
                            viewModelNumberOfDaysGet = viewModelNumberOfDays.get();
                        }
                        if (viewModelPreviousDay != null) {
                            // read viewModel.previousDay.get()
                            viewModelPreviousDayGet = viewModelPreviousDay.get();
                        }


                        // Runs only when previousDay or the view model changed; safeUnbox turns a
                        // null Integer into 0 for the progress value.
                        if ((dirtyFlags & 0xc400L) != 0) {
                            // read safeUnbox(viewModel.previousDay.get())
                            cDashUnary = ViewDataBinding.safeUnbox(viewModelPreviousDayGet);
                        }
                        // The locked counter text depends only on numberOfDays, so it is skipped
                        // when only previousDay changed, while the progress text after it is
                        // rebuilt in either case; for example numberOfDays 7 and previousDay 3
                        // fill the progress format with 3 and 7 and the locked format with 7.
                        if ((dirtyFlags & 0xc020L) != 0) {
                            // read @string/dashboard_core_locked_day_counter_format
                            dayCounterLockedAndroidStringDashboardCoreLockedDayCounterFormatViewModelNumberOfDaysGet = dayCounterLocked.getResources().getString(R.string.dashboard_core_locked_day_counter_format, viewModelNumberOfDaysGet);
                        }
                        // read @string/dashboard_core_progress_text_format
                        dayCounterAndroidStringDashboardCoreProgressTextFormatPreviousDayViewModelNumberOfDaysGet = dayCounter.getResources().getString(R.string.dashboard_core_progress_text_format, viewModelPreviousDayGet, viewModelNumberOfDaysGet);
                }
                if ((dirtyFlags & 0xc040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonVisible
                            viewModelButtonVisible = viewModel.getButtonVisible();
                        }
                        updateRegistration(6, viewModelButtonVisible);


                        if (viewModelButtonVisible != null) {
                            // read viewModel.buttonVisible.get()
                            viewModelButtonVisibleGet = viewModelButtonVisible.get();
                        }
                }
                // The flag is inverted before use, so the premium ribbon is shown when
                // isPremiumUser is false, and also when the view model or observable is null,
                // since the default false becomes true.
                if ((dirtyFlags & 0xc080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPremiumUser
                            viewModelIsPremiumUser = viewModel.isPremiumUser();
                        }
                        updateRegistration(7, viewModelIsPremiumUser);


                        if (viewModelIsPremiumUser != null) {
                            // read viewModel.isPremiumUser.get()
                            viewModelIsPremiumUserGet = viewModelIsPremiumUser.get();
                        }
                        // read !viewModel.isPremiumUser.get()
                        viewModelIsPremiumUserGet = !viewModelIsPremiumUserGet;
                }
                // This flag controls only the locked counter's visibility; its text comes from
                // numberOfDays.
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dayCounterLockedVisible
                            viewModelDayCounterLockedVisible = viewModel.getDayCounterLockedVisible();
                        }
                        updateRegistration(8, viewModelDayCounterLockedVisible);


                        if (viewModelDayCounterLockedVisible != null) {
                            // read viewModel.dayCounterLockedVisible.get()
                            viewModelDayCounterLockedVisibleGet = viewModelDayCounterLockedVisible.get();
                        }
                }
                // With a null pack, coreCurNo stays 0, so the number label is still formatted,
                // with 0, while title and image name stay null.
                if ((dirtyFlags & 0xc200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pack
                            viewModelPack = viewModel.getPack();
                        }
                        updateRegistration(9, viewModelPack);


                        if (viewModelPack != null) {
                            // read viewModel.pack.get()
                            viewModelPackGet = viewModelPack.get();
                        }


                        // The three pack fields are read only when a pack is present; otherwise
                        // the defaults above remain.
                        if (viewModelPackGet != null) {
                            // read viewModel.pack.get().coreCurNo
                            coreCurNo = viewModelPackGet.getCoreCurNo();
                            // read viewModel.pack.get().imageName
                            coreTitleViewModelPackImageName = viewModelPackGet.getImageName();
                            // read viewModel.pack.get().title
                            coreTitleViewModelPackTitle = viewModelPackGet.getTitle();
                        }


                        // read @string/dashboard_core_card_title
                        numberAndroidStringDashboardCoreCardTitleCoreCurNo = number.getResources().getString(R.string.dashboard_core_card_title, coreCurNo);
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressVisible
                            viewModelProgressVisible = viewModel.getProgressVisible();
                        }
                        updateRegistration(11, viewModelProgressVisible);


                        if (viewModelProgressVisible != null) {
                            // read viewModel.progressVisible.get()
                            viewModelProgressVisibleGet = viewModelProgressVisible.get();
                        }
                }
                // 0xd000 is bit 12 plus bits 14 and 15.
                if ((dirtyFlags & 0xd000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shouldUserSubscribe
                            viewModelShouldUserSubscribe = viewModel.getShouldUserSubscribe();
                        }
                        updateRegistration(12, viewModelShouldUserSubscribe);


                        if (viewModelShouldUserSubscribe != null) {
                            // read viewModel.shouldUserSubscribe.get()
                            viewModelShouldUserSubscribeGet = viewModelShouldUserSubscribe.get();
                        }
                }
                // 0xe000 is bit 13 plus bits 14 and 15; as with the others, only its own bit or a
                // full refresh reruns it.
                if ((dirtyFlags & 0xe000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goalVisible
                            viewModelGoalVisible = viewModel.getGoalVisible();
                        }
                        updateRegistration(13, viewModelGoalVisible);


                        if (viewModelGoalVisible != null) {
                            // read viewModel.goalVisible.get()
                            viewModelGoalVisibleGet = viewModelGoalVisible.get();
                        }
                }
        }
        // Write phase: each view is updated only when a bit it depends on is set, so views whose
        // bits are clear keep what they showed, even though the matching locals still hold
        // defaults.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.completedText, viewModelCompletedVisibleGet);
        }
        // Title, background and number share bit 0x200 and are always written together from the
        // same pack.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coreTitle, coreTitleViewModelPackTitle);
            com.ixlator.genesis.util.BindingAdaptersKt.setDashboardCardBackground(this.mboundView1, coreTitleViewModelPackImageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, numberAndroidStringDashboardCoreCardTitleCoreCurNo);
        }
        // The day counter text uses both counters, hence the wider mask 0xc420, which covers
        // numberOfDays, previousDay and bits 14 and 15.
        if ((dirtyFlags & 0xc420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayCounter, dayCounterAndroidStringDashboardCoreProgressTextFormatPreviousDayViewModelNumberOfDaysGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.dayCounter, viewModelCounterVisibleGet);
        }
        // numberOfDays sets both the locked counter text and the progress maximum; the progress
        // value is set further down, under previousDay's bit.
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayCounterLocked, dayCounterLockedAndroidStringDashboardCoreLockedDayCounterFormatViewModelNumberOfDaysGet);
            this.progress.setMax(viewModelNumberOfDaysGet);
        }
        // The locked counter's visibility is independent of its text and changes only with bit
        // 0x100.
        if ((dirtyFlags & 0xc100L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.dayCounterLocked, viewModelDayCounterLockedVisibleGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goal, viewModelGoalGet);
        }
        // The goal text and its visibility have separate bits, so changing one leaves the other
        // untouched.
        if ((dirtyFlags & 0xe000L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.goal, viewModelGoalVisibleGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.lockedShadow, viewModelShadowVisibleGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meditationButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.meditationButton, viewModelButtonVisibleGet);
        }
        // The icon-less button follows shouldUserSubscribe and is unaffected by buttonVisible,
        // which drives meditationButton.
        if ((dirtyFlags & 0xd000L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.meditationButtonIconLess, viewModelShouldUserSubscribeGet);
        }
        // Uses the inverted value computed in the read phase, not isPremiumUser itself.
        if ((dirtyFlags & 0xc080L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.premiumRibbon, viewModelIsPremiumUserGet);
        }
        // Runs after setMax, so when both counters change in one pass ProgressBar clamps the new
        // progress against the new maximum rather than the old one; for example with an old max of
        // 2, a new max of 7 and progress 5, the bar shows 5 and not 2.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.progress.setProgress(cDashUnary);
        }
        // The bar's visibility has its own bit and does not depend on its max or progress values.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisible(this.progress, viewModelProgressVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.shadowVisible
        flag 2 (0x4L): viewModel.completedVisible
        flag 3 (0x8L): viewModel.goal
        flag 4 (0x10L): viewModel.counterVisible
        flag 5 (0x20L): viewModel.numberOfDays
        flag 6 (0x40L): viewModel.buttonVisible
        flag 7 (0x80L): viewModel.isPremiumUser
        flag 8 (0x100L): viewModel.dayCounterLockedVisible
        flag 9 (0x200L): viewModel.pack
        flag 10 (0x400L): viewModel.previousDay
        flag 11 (0x800L): viewModel.progressVisible
        flag 12 (0x1000L): viewModel.shouldUserSubscribe
        flag 13 (0x2000L): viewModel.goalVisible
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
