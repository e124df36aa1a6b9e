/*
 * Declares typed view handles for the chat_tab_fragment layout and a bindable ChatTabViewModel
 * slot, plus static factories that inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.chat_tab_fragment, and that call returns the concrete subclass, which fills these final
 * fields through the constructor. The view-model setter is abstract, so storing the model and
 * scheduling a rebind is left to that subclass.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.viewmodel.chat.ChatTabViewModel;

public abstract class ChatTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatCont;

  @NonNull
  public final AppCompatButton chatEmptyBtn;

  @NonNull
  public final TextView chatEmptyText;

  /**
   * Holds the view model last passed to setViewModel. It stays null until set, and the subclass
   * reads it when the empty-state button is clicked.
   */
  @Bindable
  public ChatTabViewModel mViewModel;

  /**
   * This is the binding of the included error layout, not a plain view, so it carries its own
   * pending bindings and lifecycle owner.
   */
  @NonNull
  public final ErrorMessageCommonBinding errorLayout;

  @NonNull
  public final LinearLayout llEmptyChat;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvChatList;

  public ChatTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatCont, AppCompatButton chatEmptyBtn, TextView chatEmptyText,
      ErrorMessageCommonBinding errorLayout, LinearLayout llEmptyChat, ProgressBar pbLoader,
      RecyclerView rvChatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCont = chatCont;
    this.chatEmptyBtn = chatEmptyBtn;
    this.chatEmptyText = chatEmptyText;
    this.errorLayout = errorLayout;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so the error layout is bound together with this one.
    setContainedBinding(this.errorLayout);
    this.llEmptyChat = llEmptyChat;
    this.pbLoader = pbLoader;
    this.rvChatList = rvChatList;
  }

  /**
   * Abstract so that the subclass can both store the model and mark itself dirty for the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable ChatTabViewModel viewModel);

  @Nullable
  public ChatTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // A null root gives a view that is not attached to any parent, so the caller must add the root
    // view itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static ChatTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChatTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout id decides which binding class comes back, and a
    // null root with attachToRoot false gives a detached view.
    return ViewDataBinding.<ChatTabFragmentBinding>inflateInternal(inflater, R.layout.chat_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatTabFragmentBinding>inflateInternal(inflater, R.layout.chat_tab_fragment, null, false, component);
  }

  public static ChatTabFragmentBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from chat_tab_fragment.
    return (ChatTabFragmentBinding)bind(component, view, R.layout.chat_tab_fragment);
  }
}
