/*
 * Keeps the course-detail screen's views in step with a CourseDetailViewModel: the pack's title
 * and description, the loading and suggestion visibility, the teacher name text and the list
 * adapter. Listeners on the view model's observable fields, and setViewModel, only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, rereads just the
 * values whose bits are set, and writes them into the views. The included app bar binding shares
 * this cycle: invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * it.
 */
package com.ixlator.genesis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.BR;
import com.ixlator.genesis.R;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 0, the root, includes the app bar layout, which lands
        // in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar_course_detail"},
            new int[] {6},
            new int[] {R.layout.layout_appbar_course_detail});
        // Views found by id alone, with no expressions bound to them; teacher_image goes into slot
        // 7, the last of the eight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacher_image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-entry array, indexed by the
        // slots above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange; the views are cast from the slots mapBindings filled.
        super(bindingComponent, root, 5
            , (com.ixlator.genesis.databinding.LayoutAppbarCourseDetailBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each bound view; the teacher image and app bar
        // were found by id or as an include and have none to clear.
        this.courseDescription.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meditationsList.setTag(null);
        this.suggestion.setTag(null);
        this.teacherName.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and replaces them with 0x40 alone;
        // that bit is in every mask in executeBindings, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any bits already pending, which loses
                // nothing because 0x40 alone selects every branch in executeBindings.
                mDirtyFlags = 0x40L;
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
        // Also pending when only the included app bar has unbound changes.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 is the view model
        if (4 == variableId) {
            setViewModel((com.ixlator.genesis.feature.coursedetail.CourseDetailViewModel) variable);
        }
        else {
            // Any other id leaves this binding untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlator.genesis.feature.coursedetail.CourseDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask that executeBindings tests, so a new view model, or null,
            // makes every value be reread and every listener re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included app bar observes with the same lifecycle owner as this layout.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 pack, 1 loading, 2
        // suggestionVisible, 4 teacherName, 3 the app bar. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPack((androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppbar((com.ixlator.genesis.databinding.LayoutAppbarCourseDetailBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPack(androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack> ViewModelPack, int fieldId) {
        // Only a whole-value change, the BR._all id that ObservableField.set reports, marks the
        // pack dirty; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSuggestionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixlator.genesis.databinding.LayoutAppbarCourseDetailBinding Appbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 is in none of the masks in executeBindings; the app bar's own values are
                // brought up to date by executeBindingsOn at the end of every pass.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherName(androidx.databinding.ObservableField<java.lang.String> ViewModelTeacherName, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so a field that changes while the views are being set
        // adds fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model instance.
        com.ixlator.genesis.feature.coursedetail.CourseDetailViewModel ViewModel = mViewModel;
        // Every value starts as null or false, so a missing view model or field binds that empty
        // value: with no view model, loading and suggestion stay false and title and description
        // stay null.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelTeacherNameGet = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelPackGetTitle = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelPackGetDescription = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        com.ixlator.genesis.feature.coursedetail.CourseDetailAdapter ViewModelAdapter = null;
        androidx.databinding.ObservableField<com.ixlator.genesis.model.Pack> ViewModelPack = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTeacherName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSuggestionVisible = null;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelSuggestionVisibleGet = false;
        com.ixlator.genesis.model.Pack ViewModelPackGet = null;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxViewModelSuggestionVisibleGet2 = null;
        java.lang.String ViewModelTeacherNameGet = null;

        // 0x77 is every bit except the app bar's 0x8, so a pass caused by the app bar alone reads
        // nothing from the view model.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is the pack bit plus the view model and invalidate bits. For example,
            // dirtyFlags 0x10 from a teacher name change fails this test, so the title and
            // description are neither read nor written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pack
                        ViewModelPack = ViewModel.getPack();
                    }
                    // Points listener slot 0 at the current pack field, or at none when it is
                    // null, so onFieldChange case 0 follows this view model's field and not one
                    // from a replaced view model.
                    updateRegistration(0, ViewModelPack);


                    if (ViewModelPack != null) {
                        // read ViewModel.pack.get()
                        ViewModelPackGet = ViewModelPack.get();
                    }


                    if (ViewModelPackGet != null) {
                        // read ViewModel.pack.get().description
                        androidXDatabindingViewDataBindingSafeUnboxViewModelPackGetDescription = ViewModelPackGet.getDescription();
                        // read ViewModel.pack.get().title
                        androidXDatabindingViewDataBindingSafeUnboxViewModelPackGetTitle = ViewModelPackGet.getTitle();
                    }
            }
            // 0x62: reread when loading changes, the view model is replaced or all is invalidated.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.getLoading();
                    }
                    updateRegistration(1, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = ViewModelLoading.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing field or value is
                    // bound as not loading.
                    androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.suggestionVisible
                        ViewModelSuggestionVisible = ViewModel.getSuggestionVisible();
                    }
                    updateRegistration(2, ViewModelSuggestionVisible);


                    if (ViewModelSuggestionVisible != null) {
                        // read ViewModel.suggestionVisible.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelSuggestionVisibleGet2 = ViewModelSuggestionVisible.get();
                    }
                    androidXDatabindingViewDataBindingSafeUnboxViewModelSuggestionVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxViewModelSuggestionVisibleGet2);
            }
            // The adapter is a plain getter, not an observable, so it is reread only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.adapter
                        ViewModelAdapter = ViewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.teacherName
                        ViewModelTeacherName = ViewModel.getTeacherName();
                    }
                    updateRegistration(4, ViewModelTeacherName);


                    // ViewModelTeacherNameGet stays null when the view model, the field or its
                    // value is missing, and that null is still passed to getString as the format
                    // argument.
                    if (ViewModelTeacherName != null) {
                        // read ViewModel.teacherName.get()
                        ViewModelTeacherNameGet = ViewModelTeacherName.get();
                    }


                    // format ViewModel.teacherName.get() with the course_detail_teacher_name string
                    androidXDatabindingViewDataBindingSafeUnboxViewModelTeacherNameGet = this.teacherName.getResources().getString(R.string.course_detail_teacher_name, ViewModelTeacherNameGet);
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when its source may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            // The pack title goes into the included app bar binding, not into a view of this
            // layout.
            this.appbar.setTitle(androidXDatabindingViewDataBindingSafeUnboxViewModelPackGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseDescription, androidXDatabindingViewDataBindingSafeUnboxViewModelPackGetDescription);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.loadingIndicator, androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A missing view model gives setAdapter a null adapter.
            this.meditationsList.setAdapter(ViewModelAdapter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ixlator.genesis.util.BindingAdaptersKt.setVisibleOrGone(this.suggestion, androidXDatabindingViewDataBindingSafeUnboxViewModelSuggestionVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, androidXDatabindingViewDataBindingSafeUnboxViewModelTeacherNameGet);
        }
        // Runs the app bar's pending bindings on every pass, after its title was set above, so the
        // new title reaches its views in this same pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.pack
        flag 1 (0x2L): ViewModel.loading
        flag 2 (0x4L): ViewModel.suggestionVisible
        flag 3 (0x8L): appbar
        flag 4 (0x10L): ViewModel.teacherName
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
