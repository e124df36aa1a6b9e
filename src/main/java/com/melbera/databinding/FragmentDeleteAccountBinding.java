/*
 * Gives typed access to the views of the fragment_delete_account layout, plus a bindable
 * SettingsViewModelNew. The views are a submit button, a reason text field, two text views and
 * their container. inflate creates the layout and bind wraps an existing root. The subclass
 * supplies setViewModel and the click wiring for the submit button.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.settings.SettingsViewModelNew;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnReasonSubmit;

    @NonNull
    public final ConstraintLayout constraintLayoutDeleteView;

    @NonNull
    public final EditText etReasonDetail;

    @NonNull
    public final TextView textViewDeleteMsgWarning;

    @NonNull
    public final TextView textViewDeleteReason;

    /**
     * Null until setViewModel runs. The subclass reads it when the submit button is clicked.
     */
    @Bindable
    public SettingsViewModelNew mViewModel;

    public FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnReasonSubmit,
            ConstraintLayout constraintLayoutDeleteView, EditText etReasonDetail,
            TextView textViewDeleteMsgWarning, TextView textViewDeleteReason) {
        // Only stores the references that the subclass mapped; nothing is checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReasonSubmit = btnReasonSubmit;
        this.constraintLayoutDeleteView = constraintLayoutDeleteView;
        this.etReasonDetail = etReasonDetail;
        this.textViewDeleteMsgWarning = textViewDeleteMsgWarning;
        this.textViewDeleteReason = textViewDeleteReason;
    }

    /**
     * Implementations store the view model, set a dirty bit, notify observers and request a
     * rebind. Assigning mViewModel directly skips those steps.
     */
    public abstract void setViewModel(@Nullable SettingsViewModelNew viewModel);

    @Nullable
    public SettingsViewModelNew getViewModel() {
        // Returns the last value passed to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The root supplies layout parameters and receives the view
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned tree is detached and has no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the concrete binding for this layout id through ViewDataBinding.
        return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
    }

    public static FragmentDeleteAccountBinding bind(@NonNull View view) {
        // Wraps an already inflated root of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding that ViewDataBinding finds or creates for this view and layout id.
        return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
    }
}
