/*
 * Checks an auth key against a remote permission service and reports the outcome through a
 * LiveData of PermissionStatus. startVerification sets STARTED synchronously. A background worker
 * then performs the HTTP POST, parses the JSON body into AuthResponse and posts AUTHORIZED,
 * NOT_AUTHORIZED or ERROR back to the main thread.
 */
package co.quarofen.livenesscheck;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LivenessHelperViewModel extends ViewModel {
    private static final String TAG = "LivenessHelperViewModel";
    private MutableLiveData<PermissionStatus> authStatusLiveData = new MutableLiveData<>();
    /**
     * One worker thread, so overlapping calls to startVerification queue and their requests run
     * one after another.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveData<PermissionStatus> getAuthStatusLiveData() {
        return this.authStatusLiveData;
    }

    @SuppressLint({"StaticFieldLeak"})
    public void startVerification(String authKey) {
        // setValue runs on the calling thread, which LiveData requires to be the main thread, so
        // observers see STARTED before any network work begins.
        this.authStatusLiveData.setValue(PermissionStatus.STARTED);
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                PermissionStatus errorStatus = PermissionStatus.ERROR;
                try {
                    HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL("https://permission.service.example/")
                            .openConnection());
                    // The key travels as the authkey request header; the POST sends no body.
                    connection.setRequestProperty("authkey", authKey);
                    connection.setRequestMethod("POST");
                    connection.connect();
                    // Any HTTP status other than 200 skips parsing and falls through to the ERROR
                    // post below.
                    if (connection.getResponseCode() == 200) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder builder = new StringBuilder();
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            builder.append(line);
                            // Line breaks are put back between lines; they do not affect the JSON
                            // parse.
                            builder.append("\n");
                        }
                        reader.close();
                        try {
                            // An empty body makes Gson return null, so the getStatus call throws
                            // and the inner catch leads to ERROR, just as malformed JSON does.
                            AuthResponse response = new Gson().fromJson(builder.toString(), AuthResponse.class);
                            PermissionStatus status;
                            // Example: {"status":200,"permission":["photo-sdk"]} gives AUTHORIZED,
                            // the same with ["other"] gives NOT_AUTHORIZED, and a missing status
                            // (read as 0) or missing permission list gives ERROR.
                            if (response.getStatus() == 200 && response.getPermissions() != null) {
                                if (response.getPermissions().contains("photo-sdk")) {
                                    status = PermissionStatus.AUTHORIZED;
                                } else {
                                    status = PermissionStatus.NOT_AUTHORIZED;
                                }
                            } else {
                                status = errorStatus;
                            }
                            // postValue hands the status to the main thread, and the return skips
                            // the ERROR post that follows.
                            LivenessHelperViewModel.this.authStatusLiveData.postValue(status);
                            return;
                        } catch (Exception e) {
                            // an unreadable response is reported as an error below
                        }
                    }
                    LivenessHelperViewModel.this.authStatusLiveData.postValue(errorStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                    LivenessHelperViewModel.this.authStatusLiveData.postValue(errorStatus);
                }
            }
        });
    }
}
