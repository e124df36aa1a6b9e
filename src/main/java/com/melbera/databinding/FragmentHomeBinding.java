/*
 * Holds typed references to the fragment_home layout: several sections typed only as View, a
 * ViewPager2, a progress bar, two nested bindings for the toolbar and the widen filter, and the
 * HomeViewModel variable. Instances come from the static inflate and bind methods. The public
 * overloads pass R.layout.fragment_home and the default DataBindingComponent to ViewDataBinding.
 * The constructor registers both nested bindings as contained bindings, and only setViewmodel,
 * which a subclass implements, changes the model.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.melbera.R;
import com.melbera.view.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Declared as View, so no nested binding exists for this section. The same holds for the other
   * fields typed View.
   */
  public final View clSelfieNotVerifiedPromo;

  public final View clSelfieUnderValidationPromo;

  public final View layoutErrorLayout;

  public final View layoutFreeMemberPayPromo;

  public final View layoutProfileCountEmpty;

  public final View layoutViewedAllProfile;

  public final ConstraintLayout llHomefrag;

  public final ViewPager2 matchesViewPager;

  public final ProgressBar showProgress;

  /**
   * Nested binding for an included layout. It is registered as a contained binding in the
   * constructor, as widenFilterll is.
   */
  public final MyToolbarNewBinding toolbar;

  public final View viewLineOne;

  public final WidenFilterBinding widenFilterll;

  /**
   * The accessors follow this spelling, getViewmodel and setViewmodel, unlike the viewModel
   * accessors of the other bindings. The field is null until the setter runs.
   */
  public HomeViewModel mViewmodel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clSelfieNotVerifiedPromo, View clSelfieUnderValidationPromo, View layoutErrorLayout,
      View layoutFreeMemberPayPromo, View layoutProfileCountEmpty, View layoutViewedAllProfile,
      ConstraintLayout llHomefrag, ViewPager2 matchesViewPager, ProgressBar showProgress,
      MyToolbarNewBinding toolbar, View viewLineOne, WidenFilterBinding widenFilterll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelfieNotVerifiedPromo = clSelfieNotVerifiedPromo;
    this.clSelfieUnderValidationPromo = clSelfieUnderValidationPromo;
    this.layoutErrorLayout = layoutErrorLayout;
    this.layoutFreeMemberPayPromo = layoutFreeMemberPayPromo;
    this.layoutProfileCountEmpty = layoutProfileCountEmpty;
    this.layoutViewedAllProfile = layoutViewedAllProfile;
    this.llHomefrag = llHomefrag;
    this.matchesViewPager = matchesViewPager;
    this.showProgress = showProgress;
    this.toolbar = toolbar;
    // Contained bindings route their rebind requests through this binding, which is why both
    // nested bindings are registered here.
    setContainedBinding(this.toolbar);
    this.viewLineOne = viewLineOne;
    this.widenFilterll = widenFilterll;
    setContainedBinding(this.widenFilterll);
  }

  public abstract void setViewmodel(HomeViewModel viewmodel);

  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default component from DataBindingUtil to the deprecated overload. Root is null, so
   * the result is detached.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * With attachToRoot true, root receives the layout. With false, root only supplies layout
   * params. The default component is passed along in both cases.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an existing fragment_home view tree using the default component instead of inflating a
   * new one.
   */
  public static FragmentHomeBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding producing the binding type for R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
