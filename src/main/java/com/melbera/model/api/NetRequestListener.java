package com.melbera.model.api;

import retrofit2.Response;

public interface NetRequestListener {
    /**
     * When received the data from server
     * @param reqType - request type
     * @param response - The response of json to parse
     * @param apiUrl - api used
     */
    void onReceiveResult(int reqType, Response response, String apiUrl);

    /**
     * If Error occurred while connecting
     * @param reqType - request type
     * @param errorCode - error code
     * @param apiUrl - api used
     */
    void onReceiveError(int reqType, String errorCode, String apiUrl);
}
