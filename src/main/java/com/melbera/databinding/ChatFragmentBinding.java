/*
 * Declares typed references for the chat fragment layout: a tab layout, a view pager, and the
 * binding of an included toolbar, plus a view model slot. The constructor registers the toolbar
 * binding as a child of this one. Every inflate and bind overload ends in inflateInternal or bind
 * with R.layout.chat_fragment. The non-deprecated overloads pass null in place of the default
 * component they read.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melbera.R;
import com.melbera.viewmodel.chat.ChatViewModel;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  public final TabLayout tabs;

  /**
   * This is the included toolbar layout's own binding object, not a view.
   */
  public final ToolbarBinding toolbar;

  public final ViewPager viewpager;

  /**
   * Holds the view model that the subclass's setViewModel assigns; getViewModel returns null
   * before that.
   */
  public ChatViewModel mViewModel;

  public ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this binding, so it is tied into this binding's
    // rebinds.
    setContainedBinding(this.toolbar);
    this.viewpager = viewpager;
  }

  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ChatViewModel viewModel);

  public static ChatFragmentBinding inflate(LayoutInflater inflater) {
    // The default component is read but not used; null is passed to the overload that takes a
    // component.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ChatFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot set to false, so the returned root is not attached
    // to any view group.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, bindingComponent);
  }

  @Deprecated
  public static ChatFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from chat_fragment; the overload below casts the result to this
   * type.
   */
  public static ChatFragmentBinding bind(View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatFragmentBinding bind(View view, Object bindingComponent) {
    return (ChatFragmentBinding)bind(bindingComponent, view, R.layout.chat_fragment);
  }
}
