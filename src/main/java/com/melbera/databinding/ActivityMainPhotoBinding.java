/*
 * Gives typed access to the views of the activity_main_photo layout and holds the
 * AddPhotoViewModel that a concrete subclass wires to click handlers. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main_photo, so the data binding
 * library picks the concrete subclass registered for that layout. The variants without a component
 * fill it in from DataBindingUtil.getDefaultComponent(). The constructor only stores the views it
 * is handed. setViewmodel stays abstract so the subclass can record the change and schedule a
 * rebind.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.viewmodel.photo.AddPhotoViewModel;

public abstract class ActivityMainPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPhotoTitle;

  @NonNull
  public final TextView addPhotoTitleNote;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final TextView errorNote;

  @NonNull
  public final ImageView mainPhotoSingle;

  @NonNull
  public final LinearLayout mainPhotoSingleBorder;

  @NonNull
  public final RecyclerView photoDragDropRecyclerView;

  @NonNull
  public final TextView photoSkip;

  @NonNull
  public final RelativeLayout photoToolbar;

  @NonNull
  public final RelativeLayout photoUnderValidLayout;

  @NonNull
  public final TextView photoUnderValidTxt2;

  @NonNull
  public final TextView regPhotoSubmit;

  @NonNull
  public final TextView regTitlePhotoNote;

  @NonNull
  public final TextView regTitlePhotoNoteTitle;

  @NonNull
  public final TextView reward1Note;

  @NonNull
  public final TextView reward1Title;

  @NonNull
  public final TextView reward2Note;

  @NonNull
  public final TextView reward2Title;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final ScrollView scrollMainLay;

  @NonNull
  public final TextView selfieTitle;

  @NonNull
  public final RelativeLayout submitBtnLayout;

  @NonNull
  public final TextView takeSelfieFemaleNote;

  @NonNull
  public final ImageView takeSelfieIcon;

  @NonNull
  public final LinearLayout takeSelfieRewardLayout;

  @NonNull
  public final TextView takeselfieBottomNote;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final LinearLayout toolbarInnerLay;

  @NonNull
  public final TextView tvSelfieWomen;

  @Bindable
  public AddPhotoViewModel mViewmodel;

  /**
   * The subclass pulls each view argument out of the inflated hierarchy; _localFieldCount is how
   * many observable fields that subclass tracks, and the shown subclass passes 0.
   */
  public ActivityMainPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPhotoTitle, TextView addPhotoTitleNote, LinearLayout bottomlay,
      ImageView deletePhoto, TextView errorNote, ImageView mainPhotoSingle,
      LinearLayout mainPhotoSingleBorder, RecyclerView photoDragDropRecyclerView,
      TextView photoSkip, RelativeLayout photoToolbar, RelativeLayout photoUnderValidLayout,
      TextView photoUnderValidTxt2, TextView regPhotoSubmit, TextView regTitlePhotoNote,
      TextView regTitlePhotoNoteTitle, TextView reward1Note, TextView reward1Title,
      TextView reward2Note, TextView reward2Title, TextView rewardTitle, ScrollView scrollMainLay,
      TextView selfieTitle, RelativeLayout submitBtnLayout, TextView takeSelfieFemaleNote,
      ImageView takeSelfieIcon, LinearLayout takeSelfieRewardLayout, TextView takeselfieBottomNote,
      ImageView toolbarBackButton, LinearLayout toolbarInnerLay, TextView tvSelfieWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoTitle = addPhotoTitle;
    this.addPhotoTitleNote = addPhotoTitleNote;
    this.bottomlay = bottomlay;
    this.deletePhoto = deletePhoto;
    this.errorNote = errorNote;
    this.mainPhotoSingle = mainPhotoSingle;
    this.mainPhotoSingleBorder = mainPhotoSingleBorder;
    this.photoDragDropRecyclerView = photoDragDropRecyclerView;
    this.photoSkip = photoSkip;
    this.photoToolbar = photoToolbar;
    this.photoUnderValidLayout = photoUnderValidLayout;
    this.photoUnderValidTxt2 = photoUnderValidTxt2;
    this.regPhotoSubmit = regPhotoSubmit;
    this.regTitlePhotoNote = regTitlePhotoNote;
    this.regTitlePhotoNoteTitle = regTitlePhotoNoteTitle;
    this.reward1Note = reward1Note;
    this.reward1Title = reward1Title;
    this.reward2Note = reward2Note;
    this.reward2Title = reward2Title;
    this.rewardTitle = rewardTitle;
    this.scrollMainLay = scrollMainLay;
    this.selfieTitle = selfieTitle;
    this.submitBtnLayout = submitBtnLayout;
    this.takeSelfieFemaleNote = takeSelfieFemaleNote;
    this.takeSelfieIcon = takeSelfieIcon;
    this.takeSelfieRewardLayout = takeSelfieRewardLayout;
    this.takeselfieBottomNote = takeselfieBottomNote;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarInnerLay = toolbarInnerLay;
    this.tvSelfieWomen = tvSelfieWomen;
  }

  /**
   * Implementations assign mViewmodel, mark it dirty and request a rebind; null is accepted and
   * turns the wired clicks into no-ops.
   */
  public abstract void setViewmodel(@Nullable AddPhotoViewModel viewmodel);

  /**
   * Returns null until setViewmodel has been called with a model.
   */
  @Nullable
  public AddPhotoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * As with LayoutInflater.inflate, root supplies layout params and attachToRoot decides whether
   * the new view is added to it; root may be null.
   */
  @NonNull
  public static ActivityMainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityMainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from activity_main_photo instead of creating a new
   * hierarchy.
   */
  @NonNull
  public static ActivityMainPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to the binding and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityMainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPhotoBinding>inflateInternal(inflater, R.layout.activity_main_photo, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPhotoBinding>inflateInternal(inflater, R.layout.activity_main_photo, null, false, component);
  }

  @Deprecated
  public static ActivityMainPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the static bind returns for this layout id.
    return (ActivityMainPhotoBinding)bind(component, view, R.layout.activity_main_photo);
  }
}
