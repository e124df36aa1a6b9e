/*
 * Declares the binding for the complete-profile bottom sheet. It holds final references to the
 * sheet's submit button, close controls, four note texts with their tick icons, a text view and an
 * end view, plus the HomeViewModel variable. The static bind and inflate methods all go through
 * ViewDataBinding with R.layout.completeprofile_btmsheet and cast the result to this type. The
 * concrete subclass decides what setViewmodel does.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

public abstract class CompleteprofileBtmsheetBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from views the subclass resolves; they are never looked up
     * again.
     */
    public final Button btnCpSubmit;
    public final ImageView close;
    public final TextView completeProfileNote1;
    public final TextView completeProfileNote2;
    public final TextView completeProfileNote3;
    public final TextView completeProfileNote4;
    public final RelativeLayout llCpClose;
    /**
     * Public and mutable. getViewmodel reads it directly, and setViewmodel in the subclass decides
     * whether assigning it triggers any rebind.
     */
    public HomeViewModel mViewmodel;
    public final ImageView tick1;
    public final ImageView tick2;
    public final ImageView tick3;
    public final ImageView tick4;
    public final TextView tvCantFind;
    public final View vwEnd;

    public CompleteprofileBtmsheetBinding(Object bindingComponent, View root, int localFieldCount, Button btnCpSubmit, ImageView close, TextView completeProfileNote1, TextView completeProfileNote2, TextView completeProfileNote3, TextView completeProfileNote4, RelativeLayout llCpClose, ImageView tick1, ImageView tick2, ImageView tick3, ImageView tick4, TextView tvCantFind, View vwEnd) {
        // localFieldCount tells the base class how many observable fields it may track; the
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnCpSubmit = btnCpSubmit;
        this.close = close;
        this.completeProfileNote1 = completeProfileNote1;
        this.completeProfileNote2 = completeProfileNote2;
        this.completeProfileNote3 = completeProfileNote3;
        this.completeProfileNote4 = completeProfileNote4;
        this.llCpClose = llCpClose;
        this.tick1 = tick1;
        this.tick2 = tick2;
        this.tick3 = tick3;
        this.tick4 = tick4;
        this.tvCantFind = tvCantFind;
        this.vwEnd = vwEnd;
    }

    /**
     * Binds an already inflated view by delegating to the two-argument overload with a null
     * component.
     */
    public static CompleteprofileBtmsheetBinding bind(View view) {
        // the default component is read but the binding is made without one
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return CompleteprofileBtmsheetBinding.bind(view, null);
    }

    @Deprecated
    public static CompleteprofileBtmsheetBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from completeprofile_btmsheet.
        return (CompleteprofileBtmsheetBinding)ViewDataBinding.bind(component, view, R.layout.completeprofile_btmsheet);
    }

    public static CompleteprofileBtmsheetBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return CompleteprofileBtmsheetBinding.inflate(inflater, null);
    }

    /**
     * Uses the same null-component path as the other overloads; attachToRoot decides whether the
     * inflated tree is added to root.
     */
    public static CompleteprofileBtmsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return CompleteprofileBtmsheetBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CompleteprofileBtmsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CompleteprofileBtmsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.completeprofile_btmsheet, root, attachToRoot, component);
    }

    @Deprecated
    public static CompleteprofileBtmsheetBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the inflated view is returned detached.
        return (CompleteprofileBtmsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.completeprofile_btmsheet, null, false, component);
    }

    public HomeViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public abstract void setViewmodel(HomeViewModel viewmodel);
}
