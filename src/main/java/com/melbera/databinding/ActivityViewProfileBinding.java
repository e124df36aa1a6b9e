/*
 * Declares the typed view holder for the activity_view_profile layout. It exposes the error
 * layout, progress bar, included toolbar binding, divider view and pager as final fields, and
 * holds a HomeViewModel reference. The static inflate and bind factories pass a null component
 * unless a caller supplies one, and all of them end in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_view_profile. A concrete subclass supplies setViewModel and the rebind
 * logic.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

public abstract class ActivityViewProfileBinding extends ViewDataBinding {
  public final View layoutErrorLayout;

  public final ProgressBar showProgressViewProfile;

  public HomeViewModel mViewModel;

  public final MyToolbarNewBinding toolbar;

  public final View viewLineOne;

  public final ViewPager viewprofileViewPager;

  /**
   * Receives views that the subclass has already located, so every parameter refers to a view
   * inside _root and none of them is created here.
   */
  public ActivityViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutErrorLayout, ProgressBar showProgressViewProfile, MyToolbarNewBinding toolbar,
      View viewLineOne, ViewPager viewprofileViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorLayout = layoutErrorLayout;
    this.showProgressViewProfile = showProgressViewProfile;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained by this one, so rebind requests from the
    // toolbar go through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.viewLineOne = viewLineOne;
    this.viewprofileViewPager = viewprofileViewPager;
  }

  /**
   * Abstract so that the concrete binding decides whether setting the view model marks anything
   * dirty.
   */
  public abstract void setViewModel(HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityViewProfileBinding inflate(LayoutInflater inflater) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  public static ActivityViewProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityViewProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here. inflateInternal is generic over the binding type, so no
    // explicit cast is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_profile, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityViewProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  public static ActivityViewProfileBinding bind(View view) {
    // static read kept for its class initialization
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityViewProfileBinding bind(View view, Object component) {
    // Wraps an already inflated view, and the layout id selects which binding class applies to it.
    return (ActivityViewProfileBinding)bind(component, view, R.layout.activity_view_profile);
  }
}
