/*
 * Holds typed references to the views of the fragment_chat_online_temp layout: an included
 * error-message binding, a progress bar and a recycler view. Callers get an instance from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view that is already
 * inflated. The concrete subclass supplies the rebinding logic.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;

public abstract class FragmentChatOnlineTempBinding extends ViewDataBinding {
    public final ErrorMessageCommonBinding errorLayout;

    public final ProgressBar pbLoader;

    public final RecyclerView rvChatList;

    public FragmentChatOnlineTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ErrorMessageCommonBinding errorLayout, ProgressBar pbLoader, RecyclerView rvChatList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        // Registers the included error layout as a child binding of this one, so its pending work
        // runs through this parent; it has to follow the field assignment.
        setContainedBinding(this.errorLayout);
        this.pbLoader = pbLoader;
        this.rvChatList = rvChatList;
    }

    @NonNull
    public static FragmentChatOnlineTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is false, the root only supplies
        // layout parameters and does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatOnlineTempBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and has no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatOnlineTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatOnlineTempBinding>inflateInternal(inflater, R.layout.fragment_chat_online_temp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentChatOnlineTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChatOnlineTempBinding>inflateInternal(inflater, R.layout.fragment_chat_online_temp, null, false, component);
    }

    public static FragmentChatOnlineTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatOnlineTempBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding finds or creates for this view under this layout
        // id.
        return (FragmentChatOnlineTempBinding)bind(component, view, R.layout.fragment_chat_online_temp);
    }
}
