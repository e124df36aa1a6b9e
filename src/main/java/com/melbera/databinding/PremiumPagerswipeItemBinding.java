/*
 * Exposes an ImageView and two TextViews from the premium_pagerswipe_item layout as final public
 * fields and supplies the usual inflate and bind factories for it. The short inflate and bind
 * forms forward with a null component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.premium_pagerswipe_item, which build the
 * concrete subclass. No variables are declared, so the binding carries only view references.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

@SuppressWarnings("unchecked")
public abstract class PremiumPagerswipeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuSwipeimg;

  @NonNull
  public final TextView menuSwipeimgtxt;

  @NonNull
  public final TextView menuSwipetxtcontent;

  /**
   * Views arrive positionally and are stored once; the subclass must keep this parameter order
   * when casting its slots.
   */
  public PremiumPagerswipeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView menuSwipeimg, TextView menuSwipeimgtxt,
      TextView menuSwipetxtcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuSwipeimg = menuSwipeimg;
    this.menuSwipeimgtxt = menuSwipeimgtxt;
    this.menuSwipetxtcontent = menuSwipetxtcontent;
  }

  @NonNull
  public static PremiumPagerswipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PremiumPagerswipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumPagerswipeItemBinding>inflateInternal(inflater, R.layout.premium_pagerswipe_item, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumPagerswipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the Object overload with null, so the item is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PremiumPagerswipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumPagerswipeItemBinding>inflateInternal(inflater, R.layout.premium_pagerswipe_item, null, false, component);
  }

  public static PremiumPagerswipeItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PremiumPagerswipeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from R.layout.premium_pagerswipe_item and casts the
    // result to this type.
    return (PremiumPagerswipeItemBinding)bind(component, view, R.layout.premium_pagerswipe_item);
  }
}
