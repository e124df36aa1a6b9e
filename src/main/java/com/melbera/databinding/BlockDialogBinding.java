/*
 * Holds typed references to the views of the block_dialog layout, plus a bindable
 * ReportBlockViewmodel. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with this layout, and the bind overloads wrap a view that was already inflated. A concrete
 * subclass supplies setViewmodel and the binding logic. Callers reach buttons, text views, the
 * progress bar and the containers through the public fields.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.util.CircleImageView;
import com.melbera.viewmodel.feedback.ReportBlockViewmodel;

public abstract class BlockDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once, in the constructor, so the references never
   * change for the life of this binding.
   */
  @NonNull
  public final TextView blockCancel;

  @NonNull
  public final Button btnBlockClose;

  @NonNull
  public final Button btnBlockSubmit;

  @NonNull
  public final Button chatBtnBlockClose;

  @NonNull
  public final TextView chatblockCancel;

  @NonNull
  public final Button chatbtnBlockSubmit;

  @NonNull
  public final ImageView crownEnable;

  @NonNull
  public final ConstraintLayout llBlock;

  @NonNull
  public final ConstraintLayout llBlockMaincontent;

  @NonNull
  public final ConstraintLayout llBlockedContent;

  @NonNull
  public final CircleImageView oppsmemImg;

  @NonNull
  public final RelativeLayout rlBlockImg;

  @NonNull
  public final ProgressBar showProgress;

  @NonNull
  public final TextView tvBlockExit;

  @NonNull
  public final TextView tvBlockcon;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvMemname;

  /**
   * Variable the subclass setter stores; null until a view model is given.
   */
  @Bindable
  public ReportBlockViewmodel mViewmodel;

  /**
   * The argument order must match the order in which a subclass passes its found views; a swap
   * would store a view in the wrong field or fail on a cast.
   */
  public BlockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockCancel, Button btnBlockClose, Button btnBlockSubmit, Button chatBtnBlockClose,
      TextView chatblockCancel, Button chatbtnBlockSubmit, ImageView crownEnable,
      ConstraintLayout llBlock, ConstraintLayout llBlockMaincontent,
      ConstraintLayout llBlockedContent, CircleImageView oppsmemImg, RelativeLayout rlBlockImg,
      ProgressBar showProgress, TextView tvBlockExit, TextView tvBlockcon, TextView tvCon,
      TextView tvMemname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCancel = blockCancel;
    this.btnBlockClose = btnBlockClose;
    this.btnBlockSubmit = btnBlockSubmit;
    this.chatBtnBlockClose = chatBtnBlockClose;
    this.chatblockCancel = chatblockCancel;
    this.chatbtnBlockSubmit = chatbtnBlockSubmit;
    this.crownEnable = crownEnable;
    this.llBlock = llBlock;
    this.llBlockMaincontent = llBlockMaincontent;
    this.llBlockedContent = llBlockedContent;
    this.oppsmemImg = oppsmemImg;
    this.rlBlockImg = rlBlockImg;
    this.showProgress = showProgress;
    this.tvBlockExit = tvBlockExit;
    this.tvBlockcon = tvBlockcon;
    this.tvCon = tvCon;
    this.tvMemname = tvMemname;
  }

  /**
   * Left to the subclass, which decides which views react when the view model changes.
   */
  public abstract void setViewmodel(@Nullable ReportBlockViewmodel viewmodel);

  @Nullable
  public ReportBlockViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog view stays detached until a caller attaches it.
    return inflate(inflater, null);
  }

  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates block_dialog and builds the binding in one call; attachToRoot decides whether root
    // gets the new view.
    return ViewDataBinding.<BlockDialogBinding>inflateInternal(inflater, R.layout.block_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<BlockDialogBinding>inflateInternal(inflater, R.layout.block_dialog, null, false, component);
  }

  public static BlockDialogBinding bind(@NonNull View view) {
    // Expects a view already inflated from block_dialog.
    return bind(view, null);
  }

  @Deprecated
  public static BlockDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this class's own layout id being passed in.
    return (BlockDialogBinding)bind(component, view, R.layout.block_dialog);
  }
}
