/*
 * Binding for upgrade_version_layout, the "new version" dialog: its title, the update
 * button and the close icon shown when the update may be put off.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

/**
 * Holds the upgrade dialog's three views as final fields; the subclass supplies them through the
 * constructor and the static methods inflate or look up an instance.
 */
public abstract class UpgradeVersionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final ImageView popupclose;

  @NonNull
  public final TextView updateNow;

  /**
   * Parameter order fixes which bindings slot each field gets in the subclass constructor.
   */
  public UpgradeVersionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupTitle,
      ImageView popupclose,
      TextView updateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTitle = popupTitle;
    this.popupclose = popupclose;
    this.updateNow = updateNow;
  }

  @NonNull
  public static UpgradeVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.upgrade_version_layout; root may shape layout parameters even when
    // attachToRoot is false.
    return ViewDataBinding.<UpgradeVersionLayoutBinding>inflateInternal(inflater, R.layout.upgrade_version_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent: the view is detached and has no parent layout parameters.
    return ViewDataBinding.<UpgradeVersionLayoutBinding>inflateInternal(inflater, R.layout.upgrade_version_layout, null, false, component);
  }

  public static UpgradeVersionLayoutBinding bind(@NonNull View view) {
    // Same lookup as below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeVersionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout, cast to this type.
    return (UpgradeVersionLayoutBinding)bind(component, view, R.layout.upgrade_version_layout);
  }
}
