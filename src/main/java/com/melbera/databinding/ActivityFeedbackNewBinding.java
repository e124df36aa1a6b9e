/*
 * Abstract binding for the feedback layout that holds its views, an included toolbar binding and a
 * FeedbackViewModelNew. The constructor stores the views and links the toolbar binding to this
 * one. Overloads without a component argument pass null on to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_feedback_new and cast the result to this type.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.viewmodel.feedback.FeedbackViewModelNew;

public abstract class ActivityFeedbackNewBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;

    public final ConstraintLayout layoutFeedBack;

    /**
     * A nested binding for an included layout rather than a View; reach the toolbar's views
     * through this binding's own fields.
     */
    public final SettingsToolbarBinding toolbar;

    public final AppCompatTextView tvAppReview;

    public final AppCompatTextView tvLanguage;

    public final View view2;

    /**
     * Returned by getViewModel; nothing in this class assigns it, so it is null until a subclass's
     * setViewModel stores a model.
     */
    public FeedbackViewModelNew mViewModel;

    public ActivityFeedbackNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainer, ConstraintLayout layoutFeedBack,
        SettingsToolbarBinding toolbar, AppCompatTextView tvAppReview,
        AppCompatTextView tvLanguage, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.layoutFeedBack = layoutFeedBack;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained in this one, so the data-binding library
        // treats it as a child of this binding instead of a standalone one.
        setContainedBinding(this.toolbar);
        this.tvAppReview = tvAppReview;
        this.tvLanguage = tvLanguage;
        this.view2 = view2;
    }

    public abstract void setViewModel(FeedbackViewModelNew viewModel);

    public FeedbackViewModelNew getViewModel() {
        return mViewModel;
    }

    /**
     * The null argument selects inflate(LayoutInflater, Object), so the layout has no parent, is
     * not attached and uses a null component.
     */
    public static ActivityFeedbackNewBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * root and attachToRoot pass through unchanged with a null component.
     */
    public static ActivityFeedbackNewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityFeedbackNewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding created for R.layout.activity_feedback_new is of this type.
        return (ActivityFeedbackNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_new, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityFeedbackNewBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (ActivityFeedbackNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_new, null, false, bindingComponent);
    }

    /**
     * Binds to an already inflated view; ViewDataBinding.bind below takes the component before the
     * view.
     */
    public static ActivityFeedbackNewBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityFeedbackNewBinding bind(View view,
        Object bindingComponent) {
        return (ActivityFeedbackNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback_new);
    }
}
