/*
 * Forwards a continue click to the callback set through setChatTabFragmentCallback, which must be
 * called first or onContinueClick throws a NullPointerException.
 */
package com.melbera.viewmodel.chat;

public class ChatTabViewModel {
    private ChatTabFragmentCallback mCallback;

    public void onContinueClick() {
        mCallback.onContinueClick();
    }

    public void setChatTabFragmentCallback(ChatTabFragmentCallback callback) {
        this.mCallback = callback;
    }

    public interface ChatTabFragmentCallback {
        void onContinueClick();
    }
}
