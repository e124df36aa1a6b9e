/*
 * Builds a fresh Retrofit client for each upload. The upload sends the selfie image and a JSON
 * metadata part, authenticated through an interceptor built from the caller's key. The
 * asynchronous answer goes to UploadResponseCallback, which is handed this view model.
 */
package co.quarofen.livenesscheck;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import camera.callbacks.CheckStatus;

import co.quarofen.livenesscheck.metadata.model.MetaData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Uploads the captured selfie with its metadata and reports the upload's progress in status; the
 * server's answer is kept in livenessApiResponseString.
 */
public final class LivenessViewModel extends AndroidViewModel {
    public final Application application;
    public final MutableLiveData<CheckStatus> status = new MutableLiveData<>();
    public String livenessApiResponseString;
    public FusedLocationProviderClient fusedLocationClient;

    public LivenessViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void uploadSelfie(String authKey, MultipartBody.Part image, MetaData.Location location,
                             String deviceId, String androidVersion, String deviceName) {
        // The arguments run location, deviceId, deviceName, androidVersion, an order unlike this
        // method's parameters (androidVersion comes before deviceName there); the trailing list
        // starts empty.
        MetaData metaData = new MetaData(location, deviceId, deviceName, androidVersion, new ArrayList<String>());
        MultipartBody.Part metadata = MultipartBody.Part.createFormData("metadata", new Gson().toJson(metaData));
        AuthInterceptor interceptor = new AuthInterceptor(authKey);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // Retrofit rejects a base URL that does not end in a slash, hence the appended "/"; the
        // address itself is taken from the same interceptor that carries the key.
        SelfieUploadService service = new Retrofit.Builder()
                .baseUrl(interceptor.baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SelfieUploadService.class);
        // enqueue returns at once and the request runs asynchronously; its result reaches this
        // view model only through the callback.
        service.uploadSelfie(image, metadata).enqueue(new UploadResponseCallback(this));
    }
}
