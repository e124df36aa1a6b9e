/*
 * Declares an empty chat view-model class with no state or behaviour.
 */
package com.melbera.viewmodel.chat;

public class ChatViewModel {
}
