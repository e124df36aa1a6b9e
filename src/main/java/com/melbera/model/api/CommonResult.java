/*
 * Mutable holder for one network outcome: request type, optional Retrofit response, API URL, a
 * response type code and an error string. Only response is marked nullable, and the constructor
 * and setters store whatever they receive without checks.
 */
package com.melbera.model.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public final class CommonResult {
    private int reqType;
    @Nullable
    private Response<?> response;
    @NotNull
    private String apiUrl;
    /**
     * An int code stored next to reqType; this class gives neither number a meaning, leaving that
     * to its users.
     */
    private int responseType;
    @NotNull
    private String error;

    public CommonResult(int reqType, @Nullable Response<?> response, @NotNull String apiUrl, int responseType, @NotNull String error) {
        this.reqType = reqType;
        this.response = response;
        this.apiUrl = apiUrl;
        this.responseType = responseType;
        this.error = error;
    }

    public final int getReqType() {
        return this.reqType;
    }

    public final void setReqType(int reqType) {
        this.reqType = reqType;
    }

    @Nullable
    public final Response<?> getResponse() {
        return this.response;
    }

    public final void setResponse(@Nullable Response<?> response) {
        this.response = response;
    }

    @NotNull
    public final String getApiUrl() {
        return this.apiUrl;
    }

    public final void setApiUrl(@NotNull String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public final int getResponseType() {
        return this.responseType;
    }

    public final void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    @NotNull
    public final String getError() {
        return this.error;
    }

    public final void setError(@NotNull String error) {
        this.error = error;
    }

    @Override
    @NotNull
    public String toString() {
        // String concatenation prints a null response as the word null, so this never throws;
        // fields are joined with double spaces, e.g. "reqType 3  response null  apiUrl ...".
        return "reqType " + this.reqType + "  response " + this.response + "  apiUrl " + this.apiUrl + "  responseType  " + this.responseType + "  error  " + this.error;
    }
}
