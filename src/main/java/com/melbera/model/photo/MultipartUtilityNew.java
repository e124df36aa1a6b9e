/*
 * Builds and sends one multipart photo upload. The constructor sets up a Retrofit client whose
 * OkHttp interceptor adds a Basic Authorization header and a user-agent header to every request.
 * addField collects text parts by name, and addImageFile records the single file part. finish then
 * sends them synchronously as an add-photo or selfie request, chosen by pageFrom, and returns the
 * parsed PhotoUploadNew. addImageFile must run before finish for either request, since finish
 * passes the file part to a null check.
 */
package com.melbera.model.photo;

import android.util.Base64;

import com.google.gson.Gson;
import com.melbera.model.api.ConstantsNew;
import com.melbera.model.api.RetroConnectNew;
import com.melbera.model.api.entity.ApiInterface;
import com.melbera.util.Config;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.MmatchApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import checks.NullCheckHelper;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.collection.ArrayMap;

import kotlin.text.Charsets;

public final class MultipartUtilityNew {

    @NotNull
    public static final Companion Companion = new Companion(null);
    private final ExceptionTrack exceptiontrack;
    /**
     * Text parts keyed by field name; adding a name that is already present replaces the earlier
     * part.
     */
    @NotNull
    private final ArrayMap<String, RequestBody> map;
    @Nullable
    private ApiInterface retrofitApi;
    @Nullable
    private String reqUrl;
    /**
     * Holds the last upload result across finish calls, so a call made while offline returns the
     * previous result or null.
     */
    @Nullable
    private PhotoUploadNew temp;
    /**
     * Only one file part is held; a second addImageFile call overwrites the first.
     */
    @Nullable
    private MultipartBody.Part body;

    public MultipartUtilityNew(@NotNull String requestUrl) {
        NullCheckHelper.checkParameterNotNull(requestUrl, "requestUrl");
        this.map = new ArrayMap<>();
        this.exceptiontrack = ExceptionTrack.getInstance();

        // Any failure while building the client is logged and swallowed, leaving retrofitApi null;
        // finish later hands that null to NullCheckHelper.checkNotNull.
        try {
            this.reqUrl = requestUrl;
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                // Rebuilds the URL unchanged, so the request still goes to the same address.
                HttpUrl url = request.url().newBuilder().build();
                byte[] bytes = "APIUSERNAME:APIPASSWORD".getBytes(Charsets.UTF_8);
                NullCheckHelper.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                // The fixed credential pair is encoded with NO_WRAP so the Base64 text contains no
                // line break, which a header value cannot hold.
                String credentials = NullCheckHelper.concat("Basic ", Base64.encodeToString(bytes, Base64.NO_WRAP));
                Request request2 = request.newBuilder().addHeader("Authorization", credentials).addHeader("user-agent", "android").url(url).build();
                return chain.proceed(request2);
            }).connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS);
            // Retrofit needs a base URL whose path ends in a slash, so a requestUrl ending in
            // …/upload becomes …/upload/.
            String serverUrl = NullCheckHelper.concat(requestUrl, "/");
            RetroConnectNew.Companion retroConnect = RetroConnectNew.Companion;
            OkHttpClient httpClient = retroConnect.enableTls12OnPreLollipop(httpClientBuilder).build();
            Gson gsonMapper = retroConnect.getInstance().gsonMapper();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(serverUrl).addConverterFactory(GsonConverterFactory.create(gsonMapper)).client(httpClient);
            this.retrofitApi = retrofitBuilder.build().create(ApiInterface.class);

        } catch (Exception e) {
            this.exceptiontrack.TrackLog(e);
        }
    }

    /**
     * <p>
     * Convert String based request to retrofit request body
     * </p>
     *
     * @param str String based request
     * @return retrofit request body
     */
    private final RequestBody createPartFromString(String str) {
        // Text values also get the multipart/form-data media type, not a plain-text one.
        RequestBody create = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), str);
        NullCheckHelper.checkExpressionNotNull(create, "create(\n                \u2026DATA), descriptionString)");
        return create;
    }

    public final void addField(@NotNull String name, @NotNull String value) {

        NullCheckHelper.checkParameterNotNull(name, "name");
        NullCheckHelper.checkParameterNotNull(value, "value");
        try {
            // Example: addField("a", "1") followed by addField("a", "2") leaves a single part for
            // "a" whose value is "2".
            this.map.put(name, createPartFromString(value));
        } catch (Exception e) {
            this.exceptiontrack.TrackLog(e);
        }

    }

    public final void addImageFile(@NotNull String name, @NotNull File file) {
        NullCheckHelper.checkParameterNotNull(name, "name");
        NullCheckHelper.checkParameterNotNull(file, "file");
        try {
            RequestBody create = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), file);
            // The part's file name comes from file.getName(), so only the last path segment is
            // sent.
            this.body = MultipartBody.Part.createFormData(name, file.getName(), create);
        } catch (Exception e) {
            this.exceptiontrack.TrackLog(e);
        }

    }

    @Nullable
    public final PhotoUploadNew finish(@NotNull String pageFrom) throws IOException {
        NullCheckHelper.checkParameterNotNull(pageFrom, "pageFrom");
        Call<PhotoUploadNew> addphoto;
        // When the network is unavailable, no request is made and temp keeps whatever an earlier
        // call stored.
        if (Config.getInstance().isNetworkAvailable()) {
            Call call = null;
            // A pageFrom equal to the add-photo or add-more-photo field uses addphoto, and the
            // take-selfie field uses selfiephoto. Any other value leaves call null, so temp is set
            // to null and finish returns null.
            if (!NullCheckHelper.areEqual(pageFrom, ConstantsNew.Companion.getAddPhotoField()) && !NullCheckHelper.areEqual(pageFrom, ConstantsNew.Companion.getAddMorePhotoField())) {
                if (NullCheckHelper.areEqual(pageFrom, ConstantsNew.Companion.getTakeSelfieField())) {
                    ApiInterface apiInterface = retrofitApi;
                    NullCheckHelper.checkNotNull(apiInterface);
                    String url = this.reqUrl;
                    NullCheckHelper.checkNotNull(url);
                    MultipartBody.Part part = body;
                    NullCheckHelper.checkNotNull(part);
                    String matriID = MmatchApplication.getMatriID();
                    NullCheckHelper.checkExpressionNotNull(matriID, "getMatriID()");
                    // Takes the same arguments as the addphoto branch: the request URL, the text
                    // parts, the file part and the value of MmatchApplication.getMatriID().
                    call = apiInterface.selfiephoto(url, this.map, part, matriID);
                }
                addphoto = call;
            } else {
                ApiInterface apiInterface = retrofitApi;
                NullCheckHelper.checkNotNull(apiInterface);
                String url = this.reqUrl;
                NullCheckHelper.checkNotNull(url);
                MultipartBody.Part part = body;
                NullCheckHelper.checkNotNull(part);
                String matriID = MmatchApplication.getMatriID();
                NullCheckHelper.checkExpressionNotNull(matriID, "getMatriID()");
                addphoto = apiInterface.addphoto(url, this.map, part, matriID);
            }
            // execute runs synchronously and throws IOException on a network failure. Retrofit's
            // body() is null for an unsuccessful HTTP status, so temp can be null even after a
            // request completes.
            retrofit2.Response<PhotoUploadNew> response = addphoto == null ? null : addphoto.execute();
            this.temp = response == null ? null : response.body();
        }
        return this.temp;
    }

    /**
     * Holds no members; its marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The media type shared by the text parts and the file part.
     */
    @NotNull
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";

}
