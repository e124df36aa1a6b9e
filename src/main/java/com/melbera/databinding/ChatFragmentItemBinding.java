/*
 * Declares typed references to the twelve views of one chat list item, together with the static
 * entry points that inflate or bind the chat_fragment_item layout. It has no layout variable and
 * no setter, so nothing in this binding fills these views; code that holds the binding sets them
 * directly. The non-deprecated overloads pass null in place of the default component they read.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.util.CircleImageView;

public abstract class ChatFragmentItemBinding extends ViewDataBinding {
  public final TextView blockTxt;

  public final TextView blocktvName;

  public final ImageView delEnable;

  public final CircleImageView ivProfilePic;

  public final AppCompatTextView matchedTitle;

  public final AppCompatTextView otherInfoContainer;

  public final RelativeLayout profimgll;

  public final ConstraintLayout rlProfileInfo;

  public final TextView sayHiTxt;

  public final TextView timeCont;

  public final TextView tvName;

  public final TextView tvUnreadCount;

  /**
   * The views arrive in alphabetical order of field name, not in layout order, so a subclass must
   * pass its casts in exactly this order.
   */
  public ChatFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockTxt, TextView blocktvName, ImageView delEnable, CircleImageView ivProfilePic,
      AppCompatTextView matchedTitle, AppCompatTextView otherInfoContainer,
      RelativeLayout profimgll, ConstraintLayout rlProfileInfo, TextView sayHiTxt,
      TextView timeCont, TextView tvName, TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockTxt = blockTxt;
    this.blocktvName = blocktvName;
    this.delEnable = delEnable;
    this.ivProfilePic = ivProfilePic;
    this.matchedTitle = matchedTitle;
    this.otherInfoContainer = otherInfoContainer;
    this.profimgll = profimgll;
    this.rlProfileInfo = rlProfileInfo;
    this.sayHiTxt = sayHiTxt;
    this.timeCont = timeCont;
    this.tvName = tvName;
    this.tvUnreadCount = tvUnreadCount;
  }

  /**
   * Inflates with no parent through the overload that passes a null component.
   */
  public static ChatFragmentItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true, the item is added to root; list adapters normally pass false and
   * let the list attach the item.
   */
  public static ChatFragmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatFragmentItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and attachToRoot set to false, so the returned item root is not attached to any
    // view group.
    return ViewDataBinding.<ChatFragmentItemBinding>inflateInternal(inflater, R.layout.chat_fragment_item, null, false, bindingComponent);
  }

  @Deprecated
  public static ChatFragmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ChatFragmentItemBinding>inflateInternal(inflater, R.layout.chat_fragment_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an item view that is already inflated instead of inflating a new one.
   */
  public static ChatFragmentItemBinding bind(View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatFragmentItemBinding bind(View view,
      Object bindingComponent) {
    // The cast narrows bind's ViewDataBinding result to this layout's binding type.
    return (ChatFragmentItemBinding)bind(bindingComponent, view, R.layout.chat_fragment_item);
  }
}
