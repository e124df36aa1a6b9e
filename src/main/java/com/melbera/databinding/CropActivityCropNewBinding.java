/*
 * Declares the binding for the crop screen layout. It exposes the CropImageViewNew, the done and
 * cancel bar view, and the included toolbar's own binding, plus a CropImageViewModel variable. The
 * static bind and inflate methods go through ViewDataBinding with R.layout.crop_activity_crop_new
 * and cast the result to this type, always with a null component. A subclass supplies
 * setViewModel.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.view.cropnew.CropImageViewNew;
import com.melbera.viewmodel.cropnew.CropImageViewModel;

public abstract class CropActivityCropNewBinding extends ViewDataBinding {

    public final CropImageViewNew cropImage;
    /**
     * Held as a plain View, so callers must cast it to use anything beyond View methods.
     */
    public final View doneCancelBar;
    /**
     * A nested binding for the included toolbar layout rather than a view.
     */
    public final MyToolbarBinding toolbar;
    public CropImageViewModel mViewModel;

    public CropActivityCropNewBinding(Object bindingComponent, View root, int localFieldCount, CropImageViewNew cropImage, View doneCancelBar, MyToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cropImage = cropImage;
        this.doneCancelBar = doneCancelBar;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this one, so a rebind the toolbar requests
        // is routed through this binding.
        this.setContainedBinding(toolbar);
    }

    public static CropActivityCropNewBinding bind(View view) {
        // the default component is read but the binding is made without one
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return CropActivityCropNewBinding.bind(view, null);
    }

    @Deprecated
    public static CropActivityCropNewBinding bind(View view, Object component) {
        return (CropActivityCropNewBinding)ViewDataBinding.bind(component, view, R.layout.crop_activity_crop_new);
    }

    public static CropActivityCropNewBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return CropActivityCropNewBinding.inflate(inflater, null);
    }

    /**
     * attachToRoot decides whether the new tree joins root; either way no component is passed.
     */
    public static CropActivityCropNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return CropActivityCropNewBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CropActivityCropNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CropActivityCropNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crop_activity_crop_new, root, attachToRoot, component);
    }

    @Deprecated
    public static CropActivityCropNewBinding inflate(LayoutInflater inflater, Object component) {
        return (CropActivityCropNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crop_activity_crop_new, null, false, component);
    }

    public CropImageViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(CropImageViewModel viewModel);
}
