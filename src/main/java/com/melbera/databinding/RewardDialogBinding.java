/*
 * Binding for reward_dialog, the reward sheet of the photo screen: the gift picture, the
 * note and the button that goes on.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.photo.AddPhotoViewModel;

/**
 * Holds the gift picture, the note and the submit button of reward_dialog, along with an
 * AddPhotoViewModel variable. The concrete subclass supplies setViewmodel.
 */
public abstract class RewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rewardGiftBox;

  @NonNull
  public final TextView rewardNote2;

  @NonNull
  public final Button rewardSubmit;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel. Because the field is
   * public, code can also set it directly and bypass setViewmodel.
   */
  @Bindable
  public AddPhotoViewModel mViewmodel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields that
   * binding tracks.
   */
  public RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rewardGiftBox,
      TextView rewardNote2,
      Button rewardSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardGiftBox = rewardGiftBox;
    this.rewardNote2 = rewardNote2;
    this.rewardSubmit = rewardSubmit;
  }

  public abstract void setViewmodel(@Nullable AddPhotoViewModel viewmodel);

  @Nullable
  public AddPhotoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.reward_dialog under root and returns its binding; attachToRoot decides
    // whether the sheet is also added to root.
    return ViewDataBinding.<RewardDialogBinding>inflateInternal(inflater, R.layout.reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated sheet is left unattached, so the caller must place it in a
    // dialog or container.
    return ViewDataBinding.<RewardDialogBinding>inflateInternal(inflater, R.layout.reward_dialog, null, false, component);
  }

  public static RewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from reward_dialog instead of inflating a new one.
    return (RewardDialogBinding)bind(component, view, R.layout.reward_dialog);
  }
}
