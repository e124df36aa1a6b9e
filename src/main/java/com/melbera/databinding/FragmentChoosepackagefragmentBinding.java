/*
 * Exposes typed references to the views of the fragment_choosepackagefragment layout, plus a
 * bindable ChoosepackageViewmodel. The views include three package buttons, a view pager with a
 * dots container, a close control and a progress bar. Instances come from inflate, which creates
 * the layout, or from bind, which wraps an existing root view. The subclass implements
 * setViewmodel and the click wiring. The overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads that take it explicitly.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbera.R;
import com.melbera.viewmodel.upgrade.ChoosepackageViewmodel;

public abstract class FragmentChoosepackagefragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout dotscontainer;

    @NonNull
    public final RelativeLayout llClose;

    @NonNull
    public final ViewPager menuSwipeViewpager;

    @NonNull
    public final ConstraintLayout packageCont;

    @NonNull
    public final AppCompatButton pkgOne;

    @NonNull
    public final AppCompatButton pkgThree;

    @NonNull
    public final AppCompatButton pkgTwo;

    @NonNull
    public final AppCompatTextView premiumPackdet;

    @NonNull
    public final RelativeLayout rlPager;

    @NonNull
    public final ProgressBar showProgress;

    @NonNull
    public final View view1;

    /**
     * Starts as null. The subclass reads it when a package button is clicked, so replacing it
     * changes which view model receives later clicks.
     */
    @Bindable
    public ChoosepackageViewmodel mViewmodel;

    public FragmentChoosepackagefragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView close, LinearLayout dotscontainer,
            RelativeLayout llClose, ViewPager menuSwipeViewpager, ConstraintLayout packageCont,
            AppCompatButton pkgOne, AppCompatButton pkgThree, AppCompatButton pkgTwo,
            AppCompatTextView premiumPackdet, RelativeLayout rlPager, ProgressBar showProgress,
            View view1) {
        // Only stores the references that the subclass mapped from the inflated tree; none of them
        // is checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.dotscontainer = dotscontainer;
        this.llClose = llClose;
        this.menuSwipeViewpager = menuSwipeViewpager;
        this.packageCont = packageCont;
        this.pkgOne = pkgOne;
        this.pkgThree = pkgThree;
        this.pkgTwo = pkgTwo;
        this.premiumPackdet = premiumPackdet;
        this.rlPager = rlPager;
        this.showProgress = showProgress;
        this.view1 = view1;
    }

    /**
     * Implementations store the view model, set a dirty bit, notify observers and request a
     * rebind. Writing mViewmodel directly skips the notification.
     */
    public abstract void setViewmodel(@Nullable ChoosepackageViewmodel viewmodel);

    @Nullable
    public ChoosepackageViewmodel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentChoosepackagefragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters, and the view is added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoosepackagefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChoosepackagefragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding with this layout id, which selects the concrete
        // binding for it.
        return ViewDataBinding.<FragmentChoosepackagefragmentBinding>inflateInternal(inflater, R.layout.fragment_choosepackagefragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentChoosepackagefragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChoosepackagefragmentBinding>inflateInternal(inflater, R.layout.fragment_choosepackagefragment, null, false, component);
    }

    public static FragmentChoosepackagefragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChoosepackagefragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for an already inflated root of this layout and casts it to
        // this type.
        return (FragmentChoosepackagefragmentBinding)bind(component, view, R.layout.fragment_choosepackagefragment);
    }
}
