/*
 * Declares the binding for the attendee-detail layout, holding three views found by id and two
 * bindable variables: an enable flag and an InterventionAttendeesViewModel. A concrete subclass
 * implements the abstract setters to store the value and schedule a rebind, while the getters just
 * return the stored fields. The static inflate and bind methods all resolve
 * R.layout.fragment_attendee_detail through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.callador.momentum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class FragmentAttendeeDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnPhone;
    @NonNull
    public final android.widget.LinearLayout layoutAttendeesActions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewActions;
    /**
     * Null until set, so callers of getEnableActionsOnRescuers must handle null.
     */
    @Bindable
    protected Boolean mEnableActionsOnRescuers;
    @Bindable
    protected ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the concrete class needs. The view
     * references are stored exactly as passed in.
     */
    protected FragmentAttendeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnPhone
        , android.widget.LinearLayout layoutAttendeesActions
        , androidx.recyclerview.widget.RecyclerView recyclerViewActions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhone = btnPhone;
        this.layoutAttendeesActions = layoutAttendeesActions;
        this.recyclerViewActions = recyclerViewActions;
    }
    public abstract void setEnableActionsOnRescuers(@Nullable Boolean enableActionsOnRescuers);
    @Nullable
    public Boolean getEnableActionsOnRescuers() {
        return mEnableActionsOnRescuers;
    }
    public abstract void setViewModel(@Nullable ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel viewModel);
    @Nullable
    public ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAttendeeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view uses root's layout params but is not added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAttendeeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAttendeeDetailBinding>inflateInternal(inflater, R.layout.fragment_attendee_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAttendeeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAttendeeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<FragmentAttendeeDetailBinding>inflateInternal(inflater, R.layout.fragment_attendee_detail, null, false, component);
    }
    public static FragmentAttendeeDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAttendeeDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from the attendee-detail layout instead of inflating a new
        // one.
        return (FragmentAttendeeDetailBinding)bind(component, view, R.layout.fragment_attendee_detail);
    }
}
