/*
 * Turns the outcome of the Retrofit upload call into a CheckStatus posted to the owner's status
 * field. On success it also stores the JSON body as a string.
 */
package co.quarofen.livenesscheck;

import camera.callbacks.CheckStatus;

import com.google.gson.JsonObject;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadResponseCallback implements Callback<JsonObject> {
    public final LivenessViewModel owner;

    public UploadResponseCallback(LivenessViewModel owner) {
        this.owner = owner;
    }

    public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
        t.printStackTrace();
        // Host lookup, TLS handshake and connection failures all map to NO_INTERNET.
        if (!(t instanceof UnknownHostException) && !(t instanceof SSLHandshakeException) && !(t instanceof ConnectException)) {
            // SocketTimeoutException extends InterruptedIOException, so both timeouts and
            // interrupted I/O map to TIMEOUT; anything else becomes OTHER_ERROR.
            if (!(t instanceof SocketTimeoutException) && !(t instanceof InterruptedIOException)) {
                t.printStackTrace();
                this.owner.status.postValue(CheckStatus.OTHER_ERROR);
            } else {
                t.printStackTrace();
                this.owner.status.postValue(CheckStatus.TIMEOUT);
            }
        } else {
            t.printStackTrace();
            this.owner.status.postValue(CheckStatus.NO_INTERNET);
        }

    }

    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            // The body is stored before SUCCESSFUL is posted, so an observer reacting to that
            // status can read livenessApiResponseString.
            this.owner.livenessApiResponseString = response.body().toString();
            this.owner.status.postValue(CheckStatus.SUCCESSFUL);
        } else {
            // A non-2xx response and a null body both count as OTHER_ERROR.
            this.owner.status.postValue(CheckStatus.OTHER_ERROR);
        }
    }
}
