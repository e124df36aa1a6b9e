/*
 * Sends a feedback form to the server and republishes both UI clicks and network outcomes to
 * java.util.Observable observers. The constructor builds the Retrofit API proxy from the shared
 * RetroConnectNew instance. callFeedBackApi builds the request parameters and enqueues the call
 * with this object as listener, so the outcome later arrives through onReceiveResult or
 * onReceiveError. Observers receive either a View from feedbackActions or a CommonResult, and must
 * tell them apart by type.
 */
package com.melbera.viewmodel.feedback;

import android.view.View;

import com.melbera.model.api.CommonResult;
import com.melbera.model.api.NetRequestListenerNew;
import com.melbera.model.api.RetroConnectNew;
import com.melbera.model.api.UrlParserNew;
import com.melbera.model.api.entity.ApiInterface;
import com.melbera.model.api.entity.BasicCommonParserNew;
import com.melbera.util.MmatchApplication;
import com.melbera.util.RequestTypeNew;

import java.util.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import androidx.collection.ArrayMap;

public final class FeedbackViewModelNew extends Observable implements NetRequestListenerNew {
    @Nullable
    private ApiInterface retroApiCall;

    public FeedbackViewModelNew() {
        Retrofit retrofit = RetroConnectNew.Companion.getInstance().retrofit();
        // If the shared instance has no Retrofit yet, the proxy stays null and later feedback
        // calls are skipped without any error or notification.
        this.retroApiCall = retrofit == null ? null : retrofit.create(ApiInterface.class);
    }

    public final void callFeedBackApi(@NotNull String MMNAME, @NotNull String etfeedback, @NotNull String from) {
        Call<BasicCommonParserNew> feedback;
        Intrinsics.checkNotNullParameter(MMNAME, "MMNAME");
        Intrinsics.checkNotNullParameter(etfeedback, "etfeedback");
        Intrinsics.checkNotNullParameter(from, "from");
        // The values are passed by position with the SEND_FEEDBACK request type: name, feedback
        // text, the application's device detail, then the source tag.
        ArrayMap<String, String> apiParam = UrlParserNew.Companion.getAPIParam(RequestTypeNew.Companion.getSEND_FEEDBACK(), new String[]{MMNAME, etfeedback, MmatchApplication.DeviceDetail, from});
        ApiInterface apiInterface = this.retroApiCall;
        if (apiInterface == null) {
            feedback = null;
        } else {
            feedback = apiInterface.feedback(apiParam);
        }
        if (feedback != null) {
            RetroConnectNew.Companion.getInstance().addToEnqueue(feedback, this, RequestTypeNew.Companion.getSEND_FEEDBACK());
        }
    }

    public final void feedbackActions(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // setChanged must come before each notifyObservers, or Observable drops the notification.
        setChanged();
        notifyObservers(view);
    }

    @Nullable
    public final ApiInterface getRetroApiCall() {
        return this.retroApiCall;
    }

    @Override // com.melbera.model.api.NetRequestListenerNew
    public void onReceiveError(int reqType, @NotNull String Error, @NotNull String apiurl) {
        Intrinsics.checkNotNullParameter(Error, "Error");
        Intrinsics.checkNotNullParameter(apiurl, "apiurl");
        setChanged();
        // The error path sends no response, status value 2 and the error text, while the success
        // path uses 1.
        notifyObservers(new CommonResult(reqType, null, apiurl, 2, Error));
    }

    @Override // com.melbera.model.api.NetRequestListenerNew
    public void onReceiveResult(int reqType, @NotNull Response<?> response, @NotNull String apiurl) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(apiurl, "apiurl");
        setChanged();
        // The success path carries the raw Retrofit response with status 1 and an empty error
        // string.
        notifyObservers(new CommonResult(reqType, response, apiurl, 1, ""));
    }

    public final void setRetroApiCall(@Nullable ApiInterface apiInterface) {
        this.retroApiCall = apiInterface;
    }
}
