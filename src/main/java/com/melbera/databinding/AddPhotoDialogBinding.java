package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.registration.RegisterViewModel;

/**
 * Holds typed references to the views of the add_photo_dialog layout, plus a bindable
 * RegisterViewModel. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout, and bind wraps a view that was already inflated. A concrete subclass supplies
 * setViewmodel and the binding logic, which routes the clicks of some buttons to the view model.
 * Callers use the view fields directly to show or hide the dialog's panels.
 */
public abstract class AddPhotoDialogBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of its bindings array, the layout root, so this is the
   * view to show or attach.
   */
  @NonNull
  public final FrameLayout bottomDialog;

  /**
   * cancelButton, editPhotoBtn, takeSelfieBtn and yesButton are the views whose clicks the
   * subclass sends to the view model's clickAction.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView editPhotoBtn;

  @NonNull
  public final LinearLayout exitDialog;

  @NonNull
  public final TextView exitNote;

  @NonNull
  public final TextView fromCamera;

  @NonNull
  public final TextView fromFb;

  @NonNull
  public final TextView fromGallery;

  @NonNull
  public final LinearLayout llSelfieFailed;

  @NonNull
  public final LinearLayout photoDialog;

  @NonNull
  public final TextView photoRejectAddPhotoBtn;

  @NonNull
  public final ImageView photoRejectIcon;

  @NonNull
  public final LinearLayout photoRejectLay;

  @NonNull
  public final TextView photoRejectNote;

  @NonNull
  public final TextView photoRejectTitle;

  @NonNull
  public final TextView photoUnderValiNote;

  @NonNull
  public final TextView photoUnderValiTitle;

  @NonNull
  public final LinearLayout photoUnderValidationLay;

  @NonNull
  public final ImageView selfieDoneHeart;

  @NonNull
  public final LinearLayout selfieDoneLay;

  @NonNull
  public final LinearLayout selfieSkip;

  @NonNull
  public final TextView skipSelfieTitle;

  @NonNull
  public final TextView takeSelfie;

  @NonNull
  public final TextView takeSelfieBtn;

  @NonNull
  public final TextView yesButton;

  /**
   * May be null; in that case the subclass drops the clicks of the four wired buttons.
   */
  @Bindable
  public RegisterViewModel mViewmodel;

  /**
   * The parameter order must match the casts the subclass does, slot by slot; a swap would put a
   * view in the wrong field or throw a ClassCastException.
   */
  public AddPhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomDialog, TextView cancelButton, ImageView close, TextView dialogTitle,
      TextView editPhotoBtn, LinearLayout exitDialog, TextView exitNote, TextView fromCamera,
      TextView fromFb, TextView fromGallery, LinearLayout llSelfieFailed,
      LinearLayout photoDialog, TextView photoRejectAddPhotoBtn, ImageView photoRejectIcon,
      LinearLayout photoRejectLay, TextView photoRejectNote, TextView photoRejectTitle,
      TextView photoUnderValiNote, TextView photoUnderValiTitle,
      LinearLayout photoUnderValidationLay, ImageView selfieDoneHeart,
      LinearLayout selfieDoneLay, LinearLayout selfieSkip, TextView skipSelfieTitle,
      TextView takeSelfie, TextView takeSelfieBtn, TextView yesButton) {
    // A non-zero local field count would make the base class watch that many observable fields;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialog = bottomDialog;
    this.cancelButton = cancelButton;
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.editPhotoBtn = editPhotoBtn;
    this.exitDialog = exitDialog;
    this.exitNote = exitNote;
    this.fromCamera = fromCamera;
    this.fromFb = fromFb;
    this.fromGallery = fromGallery;
    this.llSelfieFailed = llSelfieFailed;
    this.photoDialog = photoDialog;
    this.photoRejectAddPhotoBtn = photoRejectAddPhotoBtn;
    this.photoRejectIcon = photoRejectIcon;
    this.photoRejectLay = photoRejectLay;
    this.photoRejectNote = photoRejectNote;
    this.photoRejectTitle = photoRejectTitle;
    this.photoUnderValiNote = photoUnderValiNote;
    this.photoUnderValiTitle = photoUnderValiTitle;
    this.photoUnderValidationLay = photoUnderValidationLay;
    this.selfieDoneHeart = selfieDoneHeart;
    this.selfieDoneLay = selfieDoneLay;
    this.selfieSkip = selfieSkip;
    this.skipSelfieTitle = skipSelfieTitle;
    this.takeSelfie = takeSelfie;
    this.takeSelfieBtn = takeSelfieBtn;
    this.yesButton = yesButton;
  }

  /**
   * The subclass setter stores the view model, sets a dirty bit, notifies listeners of variable 13
   * and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the dialog view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_photo_dialog and builds this binding together; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AddPhotoDialogBinding>inflateInternal(inflater, R.layout.add_photo_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<AddPhotoDialogBinding>inflateInternal(inflater, R.layout.add_photo_dialog, null, false, component);
  }

  /**
   * For a view that already exists and was inflated from add_photo_dialog.
   */
  public static AddPhotoDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AddPhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id being this class's own layout.
    return (AddPhotoDialogBinding)bind(component, view, R.layout.add_photo_dialog);
  }
}
