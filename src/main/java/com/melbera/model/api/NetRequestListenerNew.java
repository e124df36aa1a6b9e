package com.melbera.model.api;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface NetRequestListenerNew {
    /**
     * If Error occurred while connecting
     * @param reqType - request type
     * @param errorCode - error code
     * @param apiUrl - api used
     */
    void onReceiveError(int reqType, @NotNull String errorCode, @NotNull String apiUrl);

    /**
     * When received the data from server
     * @param reqType - request type
     * @param response - The response of json to parse
     * @param apiUrl - api used
     */
    void onReceiveResult(int reqType, @NotNull Response<?> response, @NotNull String apiUrl);
}
