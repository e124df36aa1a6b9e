package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.model.api.entity.ViewedYouListParser;
import com.melbera.util.CircleImageView;
import com.melbera.viewmodel.profilelist.ProfileListViewModel;

public abstract class AdapterMututalLikeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView blockTxt;
    @NonNull
    public final ImageView crownEnable;
    @NonNull
    public final TextView nameContainer;
    @NonNull
    public final TextView nameblockcon;
    @NonNull
    public final TextView otherInfoContainer;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ConstraintLayout profileInfoCont;
    @NonNull
    public final TextView residenceCont;
    @NonNull
    public final TextView timeCont;
    public ViewedYouListParser.SearchProfile mMutualLikeResult;
    public ProfileListViewModel mViewmodel;

    public AdapterMututalLikeItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView blockTxt, ImageView crownEnable, TextView nameContainer,
        TextView nameblockcon, TextView otherInfoContainer, CircleImageView profileImage,
        ConstraintLayout profileInfoCont, TextView residenceCont, TextView timeCont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockTxt = blockTxt;
        this.crownEnable = crownEnable;
        this.nameContainer = nameContainer;
        this.nameblockcon = nameblockcon;
        this.otherInfoContainer = otherInfoContainer;
        this.profileImage = profileImage;
        this.profileInfoCont = profileInfoCont;
        this.residenceCont = residenceCont;
        this.timeCont = timeCont;
    }

    public abstract void setMutualLikeResult(@Nullable ViewedYouListParser.SearchProfile MutualLikeResult);

    @Nullable
    public ViewedYouListParser.SearchProfile getMutualLikeResult() {
        return mMutualLikeResult;
    }

    public abstract void setViewmodel(@Nullable ProfileListViewModel Viewmodel);

    @Nullable
    public ProfileListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static AdapterMututalLikeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMututalLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMututalLikeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMututalLikeItemBinding>inflateInternal(inflater, R.layout.adapter_mututal_like_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdapterMututalLikeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdapterMututalLikeItemBinding>inflateInternal(inflater, R.layout.adapter_mututal_like_item, null, false, component);
    }

    public static AdapterMututalLikeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMututalLikeItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdapterMututalLikeItemBinding)bind(component, view, R.layout.adapter_mututal_like_item);
    }
}
