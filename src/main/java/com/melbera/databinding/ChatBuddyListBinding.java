/*
 * Declares typed references to the chat buddy list's search field, its text input wrapper and its
 * expandable list, plus a view model slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.chat_buddy_list. The non-deprecated
 * overloads read the default component, discard it, and pass null on. A concrete subclass must
 * supply setViewModel.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.melbera.R;
import com.melbera.viewmodel.chat.ChatViewModel;

public abstract class ChatBuddyListBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final TextInputLayout searchName;

  public final ExpandableListView simpleExpandableListView;

  /**
   * Holds the view model that the subclass's setViewModel assigns; getViewModel returns null until
   * that is called.
   */
  public ChatViewModel mViewModel;

  public ChatBuddyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TextInputLayout searchName, ExpandableListView simpleExpandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.searchName = searchName;
    this.simpleExpandableListView = simpleExpandableListView;
  }

  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ChatViewModel viewModel);

  public static ChatBuddyListBinding inflate(LayoutInflater inflater) {
    // The default component is read but not used; null is passed to the overload that takes a
    // component.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root is
   * used only for layout parameters.
   */
  public static ChatBuddyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatBuddyListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot set to false, so the returned root is not attached
    // to any view group.
    return ViewDataBinding.<ChatBuddyListBinding>inflateInternal(inflater, R.layout.chat_buddy_list, null, false, bindingComponent);
  }

  @Deprecated
  public static ChatBuddyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ChatBuddyListBinding>inflateInternal(inflater, R.layout.chat_buddy_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that has already been inflated from chat_buddy_list instead of inflating a new
   * one.
   */
  public static ChatBuddyListBinding bind(View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatBuddyListBinding bind(View view, Object bindingComponent) {
    // The cast narrows the ViewDataBinding that bind returns to this layout's binding type.
    return (ChatBuddyListBinding)bind(bindingComponent, view, R.layout.chat_buddy_list);
  }
}
