/*
 * Pushes click events and network outcomes to the same observers: a View for a tap, or a
 * CommonResult for a reply or error. Observers therefore branch on the argument's type, and each
 * notification is preceded by setChanged so Observable delivers it.
 */
package com.melbera.viewmodel.upgrade;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.melbera.model.api.CommonResult;
import com.melbera.model.api.NetRequestListenerNew;

import java.util.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class PromotionChoosepackageBtmsheetViewmodel extends Observable implements LifecycleObserver, NetRequestListenerNew {

    public final void choosepackageClickAction(@NotNull View view) {
        setChanged();
        notifyObservers(view);
    }
    @Override
    public void onReceiveResult(int requestId, @NotNull Response<?> response, @NotNull String url) {
        setChanged();
        // Status 1 with an empty message means success; onReceiveError sends status 2, a null
        // response and the error text instead.
        notifyObservers(new CommonResult(requestId, response, url, 1, ""));
    }

    @Override
    public void onReceiveError(int requestId, @NotNull String error, @NotNull String url) {
        setChanged();
        notifyObservers(new CommonResult(requestId, null, url, 2, error));
    }

}
