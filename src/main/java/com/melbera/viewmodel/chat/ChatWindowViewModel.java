/*
 * Relays edit-profile, send and selfie actions straight to the ChatWindowActivity passed to the
 * constructor, holding no other state.
 */
package com.melbera.viewmodel.chat;

import com.melbera.view.chat.ChatWindowActivity;

public class ChatWindowViewModel {
    private ChatWindowActivity activity;

    public ChatWindowViewModel(ChatWindowActivity activity) {
        this.activity = activity;
    }

    public void goToEditProfile() {
        activity.goToEditProfile();
    }

    public void onSendClick() {
        activity.onSendClick();
    }

    public void takeSelfie() {
        activity.takeSelfie();
    }
}
