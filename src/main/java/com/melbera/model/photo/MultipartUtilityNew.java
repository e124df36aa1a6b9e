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
    @NotNull
    private final ArrayMap<String, RequestBody> map;
    @Nullable
    private ApiInterface retrofitApi;
    @Nullable
    private String reqUrl;
    @Nullable
    private PhotoUploadNew temp;
    @Nullable
    private MultipartBody.Part body;

    public MultipartUtilityNew(@NotNull String str) {
        NullCheckHelper.checkParameterNotNull(str, "requestUrl");
        this.map = new ArrayMap<>();
        this.exceptiontrack = ExceptionTrack.getInstance();

        try {
            this.reqUrl = str;
            OkHttpClient.Builder writeTimeout = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder().build();
                byte[] bytes = "APIUSERNAME:APIPASSWORD".getBytes(Charsets.UTF_8);
                NullCheckHelper.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                String credentials = NullCheckHelper.concat("Basic ", Base64.encodeToString(bytes, 2));
                Request request2 = request.newBuilder().addHeader("Authorization", credentials).addHeader("user-agent", "android").url(url).build();
                return chain.proceed(request2);
            }).connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS);
            String serverUrl = NullCheckHelper.concat(str, "/");
            RetroConnectNew.Companion retroConnect = RetroConnectNew.Companion;
            OkHttpClient build = retroConnect.enableTls12OnPreLollipop(writeTimeout).build();
            Gson gsonMapper = retroConnect.getInstance().gsonMapper();
            Retrofit.Builder client = new Retrofit.Builder().baseUrl(serverUrl).addConverterFactory(GsonConverterFactory.create(gsonMapper)).client(build);
            this.retrofitApi = client.build().create(ApiInterface.class);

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
        RequestBody create = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), str);
        NullCheckHelper.checkExpressionNotNull(create, "create(\n                \u2026DATA), descriptionString)");
        return create;
    }

    public final void addField(@NotNull String str, @NotNull String str2) {

        NullCheckHelper.checkParameterNotNull(str, "name");
        NullCheckHelper.checkParameterNotNull(str2, "value");
        try {
            this.map.put(str, createPartFromString(str2));
        } catch (Exception e) {
            this.exceptiontrack.TrackLog(e);
        }

    }

    public final void addImageFile(@NotNull String str, @NotNull File file) {
        NullCheckHelper.checkParameterNotNull(str, "name");
        NullCheckHelper.checkParameterNotNull(file, "file");
        try {
            RequestBody create = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), file);
            this.body = MultipartBody.Part.createFormData(str, file.getName(), create);
        } catch (Exception e) {
            this.exceptiontrack.TrackLog(e);
        }

    }

    @Nullable
    public final PhotoUploadNew finish(@NotNull String str) throws IOException {
        NullCheckHelper.checkParameterNotNull(str, "pageFrom");
        Call<PhotoUploadNew> addphoto;
        if (Config.getInstance().isNetworkAvailable()) {
            Call call = null;
            if (!NullCheckHelper.areEqual(str, ConstantsNew.Companion.getAddPhotoField()) && !NullCheckHelper.areEqual(str, ConstantsNew.Companion.getAddMorePhotoField())) {
                if (NullCheckHelper.areEqual(str, ConstantsNew.Companion.getTakeSelfieField())) {
                    ApiInterface apiInterface = retrofitApi;
                    NullCheckHelper.checkNotNull(apiInterface);
                    String str2 = this.reqUrl;
                    NullCheckHelper.checkNotNull(str2);
                    ArrayMap<String, RequestBody> map = this.map;
                    MultipartBody.Part part = body;
                    NullCheckHelper.checkNotNull(part);
                    String matriID = MmatchApplication.getMatriID();
                    NullCheckHelper.checkExpressionNotNull(matriID, "getMatriID()");
                    call = apiInterface.selfiephoto(str2, map, part, matriID);
                }
                addphoto = call;
            } else {
                ApiInterface apiInterface = retrofitApi;
                NullCheckHelper.checkNotNull(apiInterface);
                String str3 = this.reqUrl;
                NullCheckHelper.checkNotNull(str3);
                ArrayMap<String, RequestBody> map = this.map;
                MultipartBody.Part part = body;
                NullCheckHelper.checkNotNull(part);
                String matriID = MmatchApplication.getMatriID();
                NullCheckHelper.checkExpressionNotNull(matriID, "getMatriID()");
                addphoto = apiInterface.addphoto(str3, map, part, matriID);
            }
            retrofit2.Response<PhotoUploadNew> execute = addphoto == null ? null : addphoto.execute();
            this.temp = execute == null ? null : execute.body();
        }
        return this.temp;
    }

    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";

}
