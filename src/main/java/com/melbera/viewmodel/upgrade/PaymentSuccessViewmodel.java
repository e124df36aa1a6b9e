/*
 * Forwards the View given to payScuccessClickActions to observers as the notification argument,
 * marking the object changed first so the notification is not dropped.
 */
package com.melbera.viewmodel.upgrade;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import java.util.Observable;

import org.jetbrains.annotations.NotNull;

public final class PaymentSuccessViewmodel extends Observable implements LifecycleObserver {
    public final void payScuccessClickActions(@NotNull View view) {
        setChanged();
        notifyObservers(view);
    }
}
