/*
 * Sends a safe-partner-search report through a Retrofit client and relays both UI clicks and
 * network outcomes to its observers. safeMatrimony forwards the clicked View, while the two
 * listener callbacks wrap the reply or error in a CommonResult, so observers must tell the cases
 * apart by the argument's type. Every notification calls setChanged first, because
 * Observable.notifyObservers does nothing otherwise.
 */
package com.melbera.viewmodel.safematrimony;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import androidx.collection.ArrayMap;

/***************************************************************
 * Description:Model class is intermediate between view and the location where the data
 * and logic are stored
 *
 ****************************************************************/
public final class SafeMatrimonyModelNew extends Observable implements NetRequestListenerNew {
    @Nullable
    private ApiInterface retroApiCall;

    public SafeMatrimonyModelNew() {
        Retrofit retrofit = RetroConnectNew.Companion.getInstance().retrofit();
        // A null Retrofit leaves the field null, which makes callSafeMatriReportApi send nothing.
        retroApiCall = retrofit == null ? null : retrofit.create(ApiInterface.class);
    }

    public final void safeMatrimony(@NotNull View view) {
        setChanged();
        notifyObservers(view);
    }

    /**
     * The four values go to getAPIParam positionally, in this order, and the call sends
     * MmatchApplication.getMatriID() alongside the resulting map.
     */
    public final void callSafeMatriReportApi(@NotNull String userName, @NotNull String userId, @NotNull String abuseVal, @NotNull String etAboutMe) {
        // The request parameters are built even when no API client is available
        ArrayMap<String, String> apiParam = UrlParserNew.Companion.getAPIParam(RequestTypeNew.Companion.getSAFE_PARTNER_SEARCH(),
                new String[]{userName, userId, abuseVal, etAboutMe});
        Call<BasicCommonParserNew> call = retroApiCall == null ? null : retroApiCall.safePartnerSearch(MmatchApplication.getMatriID(), apiParam);
        if (call != null) {
            // Registers this model as the listener for the call, tagged with SAFE_PARTNER_SEARCH
            // as the request type.
            RetroConnectNew.Companion.getInstance().addToEnqueue(call, SafeMatrimonyModelNew.this, RequestTypeNew.Companion.getSAFE_PARTNER_SEARCH());
        }
    }

    @Override
    public void onReceiveResult(int requestId, @NotNull Response<?> response, @NotNull String url) {
        setChanged();
        // Status 1 marks success and the message is empty, while onReceiveError uses status 2 with
        // a null response.
        notifyObservers(new CommonResult(requestId, response, url, 1, ""));
    }

    @Override
    public void onReceiveError(int requestId, @NotNull String error, @NotNull String url) {
        setChanged();
        notifyObservers(new CommonResult(requestId, null, url, 2, error));
    }

    @Nullable
    public final ApiInterface getRetroApiCall() {
        return retroApiCall;
    }

    /**
     * The field is read on every callSafeMatriReportApi call, so a replacement takes effect with
     * the next report.
     */
    public final void setRetroApiCall(@Nullable ApiInterface apiInterfcae) {
        this.retroApiCall = apiInterfcae;
    }
}
