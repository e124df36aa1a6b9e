/*
 * Relays a clicked View to every registered observer; setChanged must come before notifyObservers,
 * or the observers are skipped.
 */
package com.melbera.viewmodel.upgrade;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import java.util.Observable;

import org.jetbrains.annotations.NotNull;

public final class PaymentFailureViewmodel extends Observable implements LifecycleObserver {
    public final void payFailureClickActions(@NotNull View view) {
        setChanged();
        notifyObservers(view);
    }
}
