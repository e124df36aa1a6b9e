/*
 * An Observable network listener whose result and error callbacks both discard their input;
 * neither calls setChanged or notifyObservers, so observers never hear of either.
 */
package com.melbera.viewmodel.settings;

import com.melbera.model.api.NetRequestListenerNew;

import java.util.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class WebviewViewmodel extends Observable implements NetRequestListenerNew {

    @Override
    public void onReceiveResult(int requestId, @NotNull Response<?> response, @NotNull String url) {
    }

    @Override
    public void onReceiveError(int requestId, @NotNull String error, @NotNull String url) {
    }

}
