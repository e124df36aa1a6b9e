/*
 * Declares the typed view holder for R.layout.activity_edit_preferences. It has final fields for
 * the filter RecyclerView, the apply button and clear text, two progress bars with their
 * containers, several layout and divider views, and an included toolbar exposed as a
 * SettingsToolbarBinding, plus a slot for EditPreferencesViewModel. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which creates ActivityEditPreferencesBindingImpl
 * and feeds the located views into the constructor. Callers read the fields directly and may set
 * the view model. The non-deprecated overloads pass a null binding component to the deprecated
 * ones.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.viewmodel.editprofile.EditPreferencesViewModel;

public abstract class ActivityEditPreferencesBinding extends ViewDataBinding {
    public final AppCompatButton btnApply;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout editPrefProgressLayout;
    public final FrameLayout flEditPreference;
    public final View horozontalDivider;
    public final ConstraintLayout layprogress;
    public final LinearLayout llApply;
    public final View noRecords;
    public final ProgressBar progressBar;
    public final RecyclerView rvFilterType;
    public final ProgressBar showProgress;
    /**
     * This is an included layout's binding, not a view, so its own views are reached through its
     * fields.
     */
    public final SettingsToolbarBinding toolbar;
    public final TextView tvClearAll;
    public final View view;
    /**
     * Stays null until setViewModel or setVariable supplies it; getViewModel returns it unchanged.
     */
    public EditPreferencesViewModel mViewModel;

    /**
     * Called only by the subclass once the views are found, so each argument must already be cast
     * to the field's type. _localFieldCount is 1 here because the toolbar binding is observed.
     */
    public ActivityEditPreferencesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnApply, ConstraintLayout clContainer,
            ConstraintLayout constraintLayout3, ConstraintLayout editPrefProgressLayout,
            FrameLayout flEditPreference, View horozontalDivider, ConstraintLayout layprogress,
            LinearLayout llApply, View noRecords, ProgressBar progressBar, RecyclerView rvFilterType,
            ProgressBar showProgress, SettingsToolbarBinding toolbar, TextView tvClearAll, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.clContainer = clContainer;
        this.constraintLayout3 = constraintLayout3;
        this.editPrefProgressLayout = editPrefProgressLayout;
        this.flEditPreference = flEditPreference;
        this.horozontalDivider = horozontalDivider;
        this.layprogress = layprogress;
        this.llApply = llApply;
        this.noRecords = noRecords;
        this.progressBar = progressBar;
        this.rvFilterType = rvFilterType;
        this.showProgress = showProgress;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven through this parent.
        setContainedBinding(this.toolbar);
        this.tvClearAll = tvClearAll;
        this.view = view;
    }

    public abstract void setViewModel(EditPreferencesViewModel viewModel);

    public EditPreferencesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root only
     * for layout parameters.
     */
    public static ActivityEditPreferencesBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityEditPreferencesBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityEditPreferencesBinding>inflateInternal(inflater, R.layout.activity_edit_preferences, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view.
     */
    public static ActivityEditPreferencesBinding inflate(LayoutInflater inflater) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityEditPreferencesBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<ActivityEditPreferencesBinding>inflateInternal(inflater, R.layout.activity_edit_preferences, null, false, bindingComponent);
    }

    /**
     * The layout id passed to ViewDataBinding.bind picks which binding is built, so view must be
     * the root of activity_edit_preferences.
     */
    public static ActivityEditPreferencesBinding bind(View view) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityEditPreferencesBinding bind(View view,
            Object bindingComponent) {
        return (ActivityEditPreferencesBinding)bind(bindingComponent, view, R.layout.activity_edit_preferences);
    }
}
