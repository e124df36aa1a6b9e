/*
 * Holds typed references to the home screen layout's container, fragment host, bottom navigation
 * view and included toolbar, plus static entry points that create or attach the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the activity_home_screen_new
 * layout id, and bind ends in ViewDataBinding.bind with the same id. The data binding library
 * therefore picks the concrete binding from that layout.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melbera.R;

public abstract class ActivityHomeScreenNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout fragInflate;
    @NonNull
    public final BottomNavigationView navView;

    public ActivityHomeScreenNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, FrameLayout fragInflate
        , BottomNavigationView navView, MyToolbarNewBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fragInflate = fragInflate;
        this.navView = navView;
        this.toolbar = toolbar;
        // Registers the included toolbar as a binding contained in this one, so it is tied to this
        // binding instead of standing alone.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public final MyToolbarNewBinding toolbar;

    @NonNull
    public static ActivityHomeScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
        // the read only forces DataBindingUtil's static initialisation
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // Resolves to the deprecated two-argument overload with a null component, which inflates
        // with no parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityHomeScreenNewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // Passes a null component; the caller's root and attachToRoot go straight through to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Nullable
    @Deprecated
    public static ActivityHomeScreenNewBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return ViewDataBinding.<ActivityHomeScreenNewBinding>    inflateInternal(inflater,
            R.layout.activity_home_screen_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHomeScreenNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeScreenNewBinding>    inflateInternal(inflater,
            R.layout.activity_home_screen_new, null, false, component);
    }

    public static ActivityHomeScreenNewBinding bind(@NonNull View view) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, and the result of ViewDataBinding.bind is cast to this
        // type using the activity_home_screen_new layout id.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityHomeScreenNewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityHomeScreenNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_home_screen_new);
    }
}
