/*
 * Retrofit declaration of a multipart POST that sends a selfie photo part and a metadata part and
 * returns the JSON reply.
 */
package co.quarofen.livenesscheck;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SelfieUploadService {

    @POST("http://localhost/")
    @Multipart
    @NotNull
    Call<JsonObject> uploadSelfie(
            @Part @NotNull MultipartBody.Part photo,
            @Part @NotNull MultipartBody.Part metadata
    );
}
