/*
 * Declares the typed view holder for R.layout.activity_choose_profile_picture_new. It has final
 * fields for two GridViews, a ViewFlipper, images and text, an included toolbar exposed as its own
 * MyToolbarBinding, and a slot for ChooseProfilePictureViewModelNew. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds
 * ActivityChooseProfilePictureNewBindingImpl and passes the located views and the toolbar binding
 * into the constructor. The non-deprecated overloads forward a null binding component to the
 * deprecated ones.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.photo.ChooseProfilePictureViewModelNew;

public abstract class ActivityChooseProfilePictureNewBinding extends ViewDataBinding {
    public final GridView chooseProfPic;
    public final GridView gridGallery;
    public final ImageView imgNoMedia;
    public final LinearLayout messagetxt;
    public final ViewFlipper mviewfliper;
    public final ImageView tempImage;
    public final TextView textView;
    /**
     * This is a nested binding rather than a view, so the toolbar's own views are reached through
     * its fields.
     */
    public final MyToolbarBinding toolbar;
    /**
     * Stays null until setViewModel or setVariable supplies a value; getViewModel returns it
     * unchanged.
     */
    public ChooseProfilePictureViewModelNew mViewModel;

    public ActivityChooseProfilePictureNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, GridView chooseProfPic, GridView gridGallery, ImageView imgNoMedia,
            LinearLayout messagetxt, ViewFlipper mviewfliper, ImageView tempImage, TextView textView,
            MyToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseProfPic = chooseProfPic;
        this.gridGallery = gridGallery;
        this.imgNoMedia = imgNoMedia;
        this.messagetxt = messagetxt;
        this.mviewfliper = mviewfliper;
        this.tempImage = tempImage;
        this.textView = textView;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained in this one, so its rebinding is driven
        // through this parent. toolbar must already be assigned when this runs.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(ChooseProfilePictureViewModelNew viewModel);

    public ChooseProfilePictureViewModelNew getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the tree is added to root, otherwise root
     * only supplies layout parameters.
     */
    public static ActivityChooseProfilePictureNewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityChooseProfilePictureNewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityChooseProfilePictureNewBinding>inflateInternal(inflater, R.layout.activity_choose_profile_picture_new, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    public static ActivityChooseProfilePictureNewBinding inflate(LayoutInflater inflater) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityChooseProfilePictureNewBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<ActivityChooseProfilePictureNewBinding>inflateInternal(inflater, R.layout.activity_choose_profile_picture_new, null, false, bindingComponent);
    }

    /**
     * The layout id passed to ViewDataBinding.bind decides which binding is built, so view must be
     * the root of this layout.
     */
    public static ActivityChooseProfilePictureNewBinding bind(View view) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityChooseProfilePictureNewBinding bind(View view,
            Object bindingComponent) {
        return (ActivityChooseProfilePictureNewBinding)bind(bindingComponent, view, R.layout.activity_choose_profile_picture_new);
    }
}
