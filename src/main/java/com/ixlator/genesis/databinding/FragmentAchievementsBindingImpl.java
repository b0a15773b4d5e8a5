/*
 * Implements the achievements screen bindings with a bit mask of dirty flags: change callbacks and
 * setters set bits under the object lock, requestRebind schedules a pass, and executeBindings
 * takes and clears the mask, recomputing only the texts and visibility whose bits are set. Three
 * observable fields of the view model feed a streak text, a minutes text and the visibility of the
 * weekly heading and list, while the included app bar gets its title on each full invalidation.
 * updateRegistration keeps the binding listening to whichever observable objects the current view
 * model returns, so replacing the view model moves the listeners.
 */
package com.ixlator.genesis.databinding;
import com.ixlator.genesis.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Covers the casts to ObservableField<Integer> in onFieldChange, which erasure cannot check at run
 * time.
 */
@SuppressWarnings("unchecked")
public class FragmentAchievementsBindingImpl extends FragmentAchievementsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is read into eight slots: 0 is the root LinearLayout, 1 to 3 the bound
        // TextViews, 4 the weekly list, 5 the included app bar, 6 and 7 the streak and minutes
        // lists.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root at index 0 and its binding is placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar_x"},
            new int[] {5},
            new int[] {com.ixlator.genesis.R.layout.layout_appbar_x});
        // streak_rv and minutes_rv are found by id alone, as nothing in executeBindings writes to
        // them, and land in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.streak_rv, 6);
        sViewsWithIds.put(R.id.minutes_rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAchievementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved for observation, ids 0 to 3 as onFieldChange handles
        // them; the list arguments follow the slot table, so minutesRv comes from slot 7, streakRv
        // from 6 and weekliesRv from 4.
        super(bindingComponent, root, 4
            , (com.ixlator.genesis.databinding.LayoutAppbarXBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Among the lists only weekliesRv has its tag cleared, as it is the only list whose
        // visibility is bound.
        this.weekliesRv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh flag and every mask in executeBindings includes it, so
                // this one bit recomputes all texts and visibility and sets the app bar title.
                mDirtyFlags = 0x20L;
        }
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
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is BR.viewModel; any other id, BR.item among them, returns false and is ignored.
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.navigation.AchievementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new view model is stored at once, but its observable fields are subscribed only in the
     * next executeBindings, through updateRegistration, so until then changes to the old view
     * model's fields still set flags. Bit 0x10 falls within every branch mask, so the next pass
     * recomputes all three bindings from the new object.
     */
    public void setViewModel(@Nullable com.ixlator.genesis.feature.navigation.AchievementsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The app bar binding gets the same owner, so its lifecycle-bound updates follow this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the local field id given to updateRegistration, so each case matches the slot
        // of one observed object; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStreakLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentMinutes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarXBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHasWeeklyAchievements((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStreakLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentStreakLevel, int fieldId) {
        // fieldId 0 is BR._all, the id a whole-value change such as ObservableField.set reports;
        // changes with any other field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMinutes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the executeBindings masks, so an app bar change only makes
     * hasPendingBindings true and leaves the app bar to its own pass through executeBindingsOn.
     */
    private boolean onChangeAppbar(com.ixlator.genesis.databinding.LayoutAppbarXBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasWeeklyAchievements(androidx.databinding.ObservableBoolean ViewModelHasWeeklyAchievements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentStreakLevel = null;
        java.lang.Integer viewModelCurrentStreakLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentMinutes = null;
        java.lang.Integer viewModelCurrentMinutesGet = null;
        java.lang.String mboundView1AndroidStringAchievementsCurrentStreakViewModelCurrentStreakLevel = null;
        java.lang.String mboundView2AndroidStringAchievementsTotalMinutesViewModelCurrentMinutes = null;
        androidx.databinding.ObservableBoolean viewModelHasWeeklyAchievements = null;
        boolean viewModelHasWeeklyAchievementsGet = false;
        // viewModel may be null: every read is guarded, the registrations are then set to null,
        // the texts are formatted with null arguments and the visibility gets false.
        com.ixlator.genesis.feature.navigation.AchievementsViewModel viewModel = mViewModel;

        // 0x3b is the union of the three branch masks; a change of currentMinutes alone sets 0x2,
        // which passes this test and 0x32 but fails 0x31 and 0x38, so only the minutes text is
        // rebuilt and set.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStreakLevel
                        viewModelCurrentStreakLevel = viewModel.getCurrentStreakLevel();
                    }
                    // Moves the listener in slot 0 to the field now returned, dropping the one
                    // from an earlier view model.
                    updateRegistration(0, viewModelCurrentStreakLevel);


                    // A null field leaves the count null, and that null is what getString receives
                    // as its format argument.
                    if (viewModelCurrentStreakLevel != null) {
                        // read viewModel.currentStreakLevel.get()
                        viewModelCurrentStreakLevelGet = viewModelCurrentStreakLevel.get();
                    }


                    // read @string/achievements_current_streak
                    mboundView1AndroidStringAchievementsCurrentStreakViewModelCurrentStreakLevel = mboundView1.getResources().getString(R.string.achievements_current_streak, viewModelCurrentStreakLevelGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMinutes
                        viewModelCurrentMinutes = viewModel.getCurrentMinutes();
                    }
                    updateRegistration(1, viewModelCurrentMinutes);


                    if (viewModelCurrentMinutes != null) {
                        // read viewModel.currentMinutes.get()
                        viewModelCurrentMinutesGet = viewModelCurrentMinutes.get();
                    }


                    // read @string/achievements_total_minutes
                    mboundView2AndroidStringAchievementsTotalMinutesViewModelCurrentMinutes = mboundView2.getResources().getString(R.string.achievements_total_minutes, viewModelCurrentMinutesGet);
            }
            // The weekly flag drives two views, so it is read once and both get the same value.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWeeklyAchievements
                        viewModelHasWeeklyAchievements = viewModel.getHasWeeklyAchievements();
                    }
                    updateRegistration(3, viewModelHasWeeklyAchievements);


                    if (viewModelHasWeeklyAchievements != null) {
                        // read viewModel.hasWeeklyAchievements.get()
                        viewModelHasWeeklyAchievementsGet = viewModelHasWeeklyAchievements.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.appbar.setTitle(getRoot().getResources().getString(R.string.navigation_achievements));
        }
        // Each view is written under the same mask that computed its value, so a skipped branch
        // leaves that view unchanged.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringAchievementsCurrentStreakViewModelCurrentStreakLevel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringAchievementsTotalMinutesViewModelCurrentMinutes);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.mboundView3, viewModelHasWeeklyAchievementsGet);
            // mboundView3 and weekliesRv share one boolean, so the heading and the list change
            // together.
            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.weekliesRv, viewModelHasWeeklyAchievementsGet);
        }
        // The included binding runs its own pending work last, after its title may have been set
        // above.
        executeBindingsOn(appbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStreakLevel
        flag 1 (0x2L): viewModel.currentMinutes
        flag 2 (0x4L): appbar
        flag 3 (0x8L): viewModel.hasWeeklyAchievements
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
