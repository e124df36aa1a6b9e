/*
 * Exposes the views of the fragment_menu layout as final fields together with a MenuViewmodel
 * variable. Static inflate and bind entry points route to ViewDataBinding with this layout's id.
 * Besides plain views, it holds toolbar, the binding of an included layout, which is registered
 * with the base class so that the two bindings are handled together. A concrete subclass supplies
 * the views in the constructor's parameter order and decides how setViewModel updates the layout.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbera.R;
import com.melbera.util.CircleImageView;
import com.melbera.viewmodel.home.MenuViewmodel;

public abstract class FragmentMenuBinding extends ViewDataBinding {

  @NonNull
  public final Button btnPremiumAccount;

  @NonNull
  public final ConstraintLayout clSettingContainer;

  @NonNull
  public final ImageView crownEnable;

  @NonNull
  public final LinearLayout dotscontainer;

  /**
   * Typed as the app's CircleImageView rather than ImageView, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final CircleImageView epCircleMenuIcon;

  @NonNull
  public final LinearLayout llEditProf;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPremiumPackDetails;

  @NonNull
  public final LinearLayout llPrivacypolicy;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final ScrollView menuMainLl;

  @NonNull
  public final ViewPager menuSwipeViewpager;

  @NonNull
  public final ConstraintLayout packageCont;

  @NonNull
  public final RelativeLayout rlPager;

  @NonNull
  public final ProgressBar showProgress;

  /**
   * Unlike the other fields this is a binding, not a view. It wraps the included toolbar layout,
   * which has its own views and variables.
   */
  @NonNull
  public final MenuToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout tvEditprofImg;

  @NonNull
  public final TextView tvTitlePremmem;

  @NonNull
  public final View view1;

  @NonNull
  public final View vwChatSupport;

  @NonNull
  public final View vwEditprof;

  @NonNull
  public final View vwFeedbackSupport;

  @NonNull
  public final View vwFilter;

  @NonNull
  public final View vwPremiumPackDet;

  @NonNull
  public final View vwSettings;

  @NonNull
  public final View vwTerms;

  @Bindable
  public MenuViewmodel mViewModel;

  /**
   * Twenty-seven views plus the toolbar binding arrive by position. Many of them share a type,
   * such as LinearLayout or View, so swapping two arguments compiles but binds the wrong views.
   */
  public FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPremiumAccount, ConstraintLayout clSettingContainer, ImageView crownEnable,
      LinearLayout dotscontainer, CircleImageView epCircleMenuIcon, LinearLayout llEditProf,
      LinearLayout llFeedback, LinearLayout llFilter, LinearLayout llPremiumPackDetails,
      LinearLayout llPrivacypolicy, LinearLayout llSettings, LinearLayout llTerms,
      ScrollView menuMainLl, ViewPager menuSwipeViewpager, ConstraintLayout packageCont,
      RelativeLayout rlPager, ProgressBar showProgress, MenuToolbarBinding toolbar,
      RelativeLayout tvEditprofImg, TextView tvTitlePremmem, View view1, View vwChatSupport,
      View vwEditprof, View vwFeedbackSupport, View vwFilter, View vwPremiumPackDet,
      View vwSettings, View vwTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremiumAccount = btnPremiumAccount;
    this.clSettingContainer = clSettingContainer;
    this.crownEnable = crownEnable;
    this.dotscontainer = dotscontainer;
    this.epCircleMenuIcon = epCircleMenuIcon;
    this.llEditProf = llEditProf;
    this.llFeedback = llFeedback;
    this.llFilter = llFilter;
    this.llPremiumPackDetails = llPremiumPackDetails;
    this.llPrivacypolicy = llPrivacypolicy;
    this.llSettings = llSettings;
    this.llTerms = llTerms;
    this.menuMainLl = menuMainLl;
    this.menuSwipeViewpager = menuSwipeViewpager;
    this.packageCont = packageCont;
    this.rlPager = rlPager;
    this.showProgress = showProgress;
    this.toolbar = toolbar;
    // Registers the included binding as a child, so that running or checking pending bindings on
    // this binding also covers the toolbar's. It must follow the assignment above, because it
    // passes the field's current value.
    setContainedBinding(this.toolbar);
    this.tvEditprofImg = tvEditprofImg;
    this.tvTitlePremmem = tvTitlePremmem;
    this.view1 = view1;
    this.vwChatSupport = vwChatSupport;
    this.vwEditprof = vwEditprof;
    this.vwFeedbackSupport = vwFeedbackSupport;
    this.vwFilter = vwFilter;
    this.vwPremiumPackDet = vwPremiumPackDet;
    this.vwSettings = vwSettings;
    this.vwTerms = vwTerms;
  }

  public abstract void setViewModel(@Nullable MenuViewmodel viewModel);

  @Nullable
  public MenuViewmodel getViewModel() {
    // Returns the field directly, which is null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: it uses the default component, no parent, and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the tree is added to root only
    // when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.fragment_menu, and the generic
    // parameter fixes the returned type.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // Binds an existing fragment_menu view tree with the default component instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found or created for the view belongs to fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
