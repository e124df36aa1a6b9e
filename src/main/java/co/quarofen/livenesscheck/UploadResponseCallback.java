package co.quarofen.livenesscheck;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadResponseCallback implements Callback<h9.p> {
    public final SelfieUploadService owner;

    public UploadResponseCallback(SelfieUploadService owner) {
        this.owner = owner;
    }

    public void onFailure(@NotNull Call<h9.p> call, @NotNull Throwable t) {
        t.printStackTrace();
        if (!(t instanceof UnknownHostException) && !(t instanceof SSLHandshakeException) && !(t instanceof ConnectException)) {
            if (!(t instanceof SocketTimeoutException) && !(t instanceof InterruptedIOException)) {
                t.printStackTrace();
                this.owner.statusLiveData.i(v1.UploadStatus.OTHER_ERROR);
            } else {
                t.printStackTrace();
                this.owner.statusLiveData.i(v1.UploadStatus.TIMEOUT);
            }
        } else {
            t.printStackTrace();
            this.owner.statusLiveData.i(v1.UploadStatus.NO_INTERNET);
        }

    }

    public void onResponse(@NotNull Call<h9.p> call, @NotNull Response<h9.p> response) {
        if (response.isSuccessful() && response.body() != null) {
            this.owner.responseBody = response.body().toString();
            this.owner.statusLiveData.i(v1.UploadStatus.SUCCESSFUL);
        } else {
            this.owner.statusLiveData.i(v1.UploadStatus.OTHER_ERROR);
        }
    }
}
