/*
 * Holds typed references to the chat window layout: the message list, the input row and send
 * control, a loader, a last-message preview and a take-selfie panel. It also holds two included
 * layouts, an error view and the toolbar, plus a bindable ChatWindowViewModel. All static inflate
 * and bind methods route to the deprecated variants that take a component; those pass the
 * activity_chat_window layout id to ViewDataBinding to build the concrete binding. The constructor
 * stores each view as passed and registers both included bindings as children, so invalidation,
 * lifecycle and pending-work checks reach them.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.util.CircleImageView;
import com.melbera.viewmodel.chat.ChatWindowViewModel;

public abstract class ActivityChatWindowBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final RelativeLayout chatcontainer;

  @NonNull
  public final LinearLayout emojiTextLayout;

  @NonNull
  public final TextView emojiView;

  /**
   * A child binding rather than a view; the error layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final ErrorMessageCommonBinding errorLayout;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView ibSendMessage;

  @NonNull
  public final TextView lastMsg;

  /**
   * Typed as the project's CircleImageView, so callers need no cast to use its methods.
   */
  @NonNull
  public final CircleImageView lastMsgImage;

  @NonNull
  public final LinearLayout lastMsgLayout;

  @NonNull
  public final TextView lastMsgtime;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout rlSendView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView takeSeflieNote1;

  @NonNull
  public final TextView takeSeflieNote1Part2;

  @NonNull
  public final TextView takeSeflieNote1Part3;

  @NonNull
  public final TextView takeSeflieNote2;

  @NonNull
  public final TextView takeSeflieTitle;

  @NonNull
  public final TextView takeSelfieButton;

  @NonNull
  public final ImageView takeSelfieCartoon;

  @NonNull
  public final ScrollView takeSelfieLayout;

  /**
   * A second child binding, for the included toolbar layout.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Read by the click handlers when a click happens. It stays null until setViewModel is called,
   * and while it is null the clicks do nothing.
   */
  @Bindable
  public ChatWindowViewModel mViewModel;

  public ActivityChatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, RelativeLayout chatcontainer, LinearLayout emojiTextLayout, TextView emojiView,
      ErrorMessageCommonBinding errorLayout, EditText etMsg, TextView ibSendMessage,
      TextView lastMsg, CircleImageView lastMsgImage, LinearLayout lastMsgLayout,
      TextView lastMsgtime, ProgressBar pbLoader, RelativeLayout rlSendView, RecyclerView rvMessages,
      TextView takeSeflieNote1, TextView takeSeflieNote1Part2, TextView takeSeflieNote1Part3,
      TextView takeSeflieNote2, TextView takeSeflieTitle, TextView takeSelfieButton,
      ImageView takeSelfieCartoon, ScrollView takeSelfieLayout, MyToolbarBinding toolbar) {
    // The local field count passed through tells the base class how many observed slots to track;
    // here the two includes fill them.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.chatcontainer = chatcontainer;
    this.emojiTextLayout = emojiTextLayout;
    this.emojiView = emojiView;
    this.errorLayout = errorLayout;
    // Each include is registered as a contained binding right after it is stored, so this binding
    // treats it as a child.
    setContainedBinding(this.errorLayout);
    this.etMsg = etMsg;
    this.ibSendMessage = ibSendMessage;
    this.lastMsg = lastMsg;
    this.lastMsgImage = lastMsgImage;
    this.lastMsgLayout = lastMsgLayout;
    this.lastMsgtime = lastMsgtime;
    this.pbLoader = pbLoader;
    this.rlSendView = rlSendView;
    this.rvMessages = rvMessages;
    this.takeSeflieNote1 = takeSeflieNote1;
    this.takeSeflieNote1Part2 = takeSeflieNote1Part2;
    this.takeSeflieNote1Part3 = takeSeflieNote1Part3;
    this.takeSeflieNote2 = takeSeflieNote2;
    this.takeSeflieTitle = takeSeflieTitle;
    this.takeSelfieButton = takeSelfieButton;
    this.takeSelfieCartoon = takeSelfieCartoon;
    this.takeSelfieLayout = takeSelfieLayout;
    this.toolbar = toolbar;
    // With both includes registered, rebinding this binding also rebinds the error layout and the
    // toolbar.
    setContainedBinding(this.toolbar);
  }

  /**
   * Implementations store the model and schedule a rebind; getViewModel only returns the stored
   * field.
   */
  public abstract void setViewModel(ChatWindowViewModel viewModel);

  @Nullable
  public ChatWindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component sends this overload down the same path as the component-taking variant.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must place the returned root view
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityChatWindowBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from activity_chat_window instead of inflating a new one.
    return bind(view, null);
  }

  /**
   * This routine is deprecated by Do not use.
   */
  @Deprecated
  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding; the result is cast to this type.
    return ViewDataBinding.<ActivityChatWindowBinding>inflateInternal(inflater, R.layout.activity_chat_window, root, attachToRoot, component);
  }

  /**
   * This routine is deprecated by Do not use.
   */
  @Deprecated
  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with the parent fixed to null and attachment off.
    return ViewDataBinding.<ActivityChatWindowBinding>inflateInternal(inflater, R.layout.activity_chat_window, null, false, component);
  }

  /**
   * This routine is deprecated by Do not use.
   */
  @Deprecated
  public static ActivityChatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing view using this layout id and casts the result.
    return (ActivityChatWindowBinding)bind(component, view, R.layout.activity_chat_window);
  }
}
