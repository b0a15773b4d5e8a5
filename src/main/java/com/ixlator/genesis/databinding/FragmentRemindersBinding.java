package com.ixlator.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.R;
import com.ixlator.genesis.feature.reminders.RemindersViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base of the reminders layout binding. It holds the views with ids and the view model variable,
 * and leaves setViewModel to the subclass.
 */
public abstract class FragmentRemindersBinding extends ViewDataBinding {

    @NonNull
    public final LayoutAppbarBinding appbar;
    @NonNull
    public final ConstraintLayout buttonsHolder;
    @NonNull
    public final CheckBox dayFriday;
    @NonNull
    public final CheckBox dayMonday;
    @NonNull
    public final CheckBox daySaturday;
    @NonNull
    public final CheckBox daySunday;
    @NonNull
    public final CheckBox dayThursday;
    @NonNull
    public final CheckBox dayTuesday;
    @NonNull
    public final CheckBox dayWednesday;
    @NonNull
    public final TextView daysLabel;
    @NonNull
    public final View dividerMid;
    @NonNull
    public final TextView hourTextView;
    @NonNull
    public final Button noThanksButton;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextView timeLabel;

    /**
     * Null until a view model is set.
     */
    @Bindable
    protected RemindersViewModel mViewModel;

    protected FragmentRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutAppbarBinding appbar, ConstraintLayout buttonsHolder, CheckBox dayFriday,
        CheckBox dayMonday, CheckBox daySaturday, CheckBox daySunday, CheckBox dayThursday,
        CheckBox dayTuesday, CheckBox dayWednesday, TextView daysLabel, View dividerMid,
        TextView hourTextView, Button noThanksButton, MaterialButton saveButton,
        TextView timeLabel) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        // Registers the included app bar binding as contained in this one, so it is bound along
        // with this binding.
        setContainedBinding(this.appbar);
        this.buttonsHolder = buttonsHolder;
        this.dayFriday = dayFriday;
        this.dayMonday = dayMonday;
        this.daySaturday = daySaturday;
        this.daySunday = daySunday;
        this.dayThursday = dayThursday;
        this.dayTuesday = dayTuesday;
        this.dayWednesday = dayWednesday;
        this.daysLabel = daysLabel;
        this.dividerMid = dividerMid;
        this.hourTextView = hourTextView;
        this.noThanksButton = noThanksButton;
        this.saveButton = saveButton;
        this.timeLabel = timeLabel;
    }

    public abstract void setViewModel(@Nullable RemindersViewModel viewModel);

    @Nullable
    public RemindersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRemindersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given DataBindingComponent, passed as type Object.
     *
     * @return the inflated FragmentRemindersBinding.
     *
     * @param inflater The LayoutInflater used to inflate the View. Cannot be null.
     * @param root The root ViewGroup. May be null.
     * @param attachToRoot A boolean whether the inflated View should be attached to root parameter.
     * @param component The DataBindingComponent that is to be used to create the data binding
     *                  instances.
     */
    @NonNull
    @Deprecated
    public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        return ViewDataBinding.<FragmentRemindersBinding>inflateInternal(inflater,
            R.layout.fragment_reminders, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned unattached. Layout params
        // declared on the layout's root element are not applied.
        return ViewDataBinding.<FragmentRemindersBinding>inflateInternal(inflater,
            R.layout.fragment_reminders, null, false, component);
    }

    /**
     * Binds the view with the given DataBindingComponent, passed as type Object.
     *
     * @return the bound FragmentRemindersBinding.
     *
     * @param view The view. Cannot be null
     * @param component The DataBindingComponent that is to be used to create the data binding
     *                  instances.
     */
    @NonNull
    @Deprecated
    public static FragmentRemindersBinding bind(@NonNull View view, @NonNull Object component) {
        // Binds an already inflated view, resolving the binding through the fragment_reminders
        // layout id and casting the result to this type.
        return (FragmentRemindersBinding)bind(component, view, R.layout.fragment_reminders);
    }
}
