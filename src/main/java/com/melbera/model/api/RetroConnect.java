/*
 * Builds the app's Retrofit clients and sends requests through them, via a singleton created on
 * the first getInstance(). retrofit() and retrofit_forNode() each build one client lazily and
 * cache it, with a User-Agent header, 60-second timeouts, the lenient Gson from gsonMapper and,
 * below API 22, the TLS 1.2 setup from enableTls12OnPreLollipop. AddToEnqueue runs a call
 * asynchronously and reports to a NetRequestListener: a 200 response with a body goes to
 * onReceiveResult, other outcomes become error code "1", and a network failure is retried once per
 * request type. dataConvertor then turns the delivered body into the caller's model class.
 */
package com.melbera.model.api;

import android.os.Build;
import android.widget.Toast;

import com.melbera.util.Config;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.MmatchApplication;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.TlsVersion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit init and call class
 *
 */
public class RetroConnect {

    public static List<Call> mCallList = new ArrayList<>();

    private static final String host = "api.sample-app.example";
    private static final String host_Node = "ng.sample-app.example";
    public static final String httpsUrlBasePath = "https://api.sample-app.example";
    public static final String httpsNodeBasePath = "https://ng.sample-app.example";
    public static final String UrlBasePath = httpsUrlBasePath;

    public static int sStatus;
    public static int sLogType;

    /**
     * Cached by retrofit() and shared with retrofitImage(); mNodeRetrofit is the node-host cache
     * of retrofit_forNode().
     */
    private Retrofit mRetrofit;
    private Retrofit mUnifiedRetrofit;
    private Retrofit mNodeRetrofit;
    private String[] params;
    private int retryCount = 0;
    private boolean ipv6 = false;
    public String apicallone;
    public String reloadUrlone;
    public String ip1 = "";
    /**
     * Request types already retried once; this is one list shared by every call on the singleton.
     */
    public ArrayList<Integer> RetryCalled = new ArrayList<>();
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

    public static final String CHAR_ENCODING = "UTF-8";

    /**
     * The JVM initialises Holder, and so INSTANCE, on the first getInstance() call, and class
     * initialisation makes exactly one instance even with concurrent callers.
     */
    public static class Holder {
        public static final RetroConnect INSTANCE = new RetroConnect();

        private Holder() {
        }
    }

    public static RetroConnect getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Request started - connection created
     * @param call - retrofit call passing to listener constructor
     * @param listener - receives the result or the error
     * @param ReqType - type of the request
     * @param model - extra values, not used here
     * @param <T> class which requires
     */
    public  <T> void AddToEnqueue(final Call<T> call, NetRequestListener listener, int ReqType, int... model) {
        // With no connection nothing is enqueued and the listener is never called; only a toast is
        // shown.
        if (Config.getInstance().isNetworkAvailable()) {
            String requestDump;
            // Dumps the request as URL + "&" + body text for the listener. For example,
            // ".../reportabuse.php?SDBMMATRIID=M1" with form body "name=Bob" gives
            // ".../reportabuse.php?SDBMMATRIID=M1&name=Bob". Writing into an okio Buffer copies
            // the body without sending it, a null body leaves a trailing "&", and any failure
            // gives an empty dump.
            try {
                okio.Buffer buffer = new okio.Buffer();
                RequestBody body = call.request().body();
                if (body != null) {
                    body.writeTo(buffer);
                }
                requestDump = call.request().url().toString() + "&" + buffer.readUtf8();
            } catch (Exception e) {
                e.printStackTrace();
                requestDump = "";
            }

            // Starting any request clears the retry record, so calls still in flight regain their
            // one retry.
            if(RetryCalled.size() > 0){
                RetryCalled.clear();
            }

            // A single-assignment copy is needed because requestDump is set in two branches and
            // the anonymous callback can only capture effectively final locals.
            String apiSendcall = requestDump;
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    try {
                        // Retrofit leaves body() null for non-2xx statuses, so an error status and
                        // an empty 2xx body both end up as error "1". Only code 200 reaches
                        // onReceiveResult, so a 201 or 204 is also reported as an error.
                        if (response.body() != null && response.body() != "") {
                            if (response.code() == 200) {
                                listener.onReceiveResult(ReqType, response, apiSendcall);
                                // Returning here skips the cancel below, which runs only after an
                                // error report.
                                return;
                            }else {
                                listener.onReceiveError(ReqType,"1",apiSendcall);
                            }
                        }else {
                            listener.onReceiveError(ReqType,"1",apiSendcall);
                        }
                        call.cancel();
                    } catch (Exception e) {
                        // Exceptions thrown by the listener callbacks are caught here too and
                        // logged, so they do not escape into Retrofit's callback.
                        exceptiontrack.TrackLog(e);
                        call.cancel();
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    try {
                        // An executed Call cannot be enqueued again, so the retry uses a clone
                        // with this same callback. For example, type 5 fails, is recorded and
                        // re-sent; if the retry fails too, 5 is already recorded and the listener
                        // gets error "1".
                        if(!RetryCalled.contains(ReqType)) {
                            RetryCalled.add(ReqType);
                            call.clone().enqueue(this);
                        }else {
                            listener.onReceiveError(ReqType, "1", apiSendcall);
                            call.cancel();
                        }
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                        call.cancel();
                    }
                }
            });
        }else {
            Toast.makeText(MmatchApplication.getContext(), "No internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * BaseCommonParser handler naming
     * @param response - server response
     * @param model Class receiver
     * @param <T>
     * @return parsed object when the body is a string, otherwise the body itself
     */
    public <T> T dataConvertor(Response response, Class<T> model){
        // A String body is parsed with a plain Gson that has none of gsonMapper's lenient or
        // integer rules. Any other body is cast to T unchecked, so a wrong model class only fails
        // with ClassCastException where the caller uses the result.
        if(response.body() instanceof String){
            Gson gson = new Gson();
            return (T) gson.fromJson(response.body().toString(), model);
        }else {
            return (T) response.body();
        }
    }

    //GlideTlsOverride
    public OkHttpClient getGlideTlsOverride(){
        // Built fresh on each call with 60-second connect and read timeouts and the TLS setup, but
        // with no User-Agent interceptor and no cache.
        OkHttpClient.Builder okHttp = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        return enableTls12OnPreLollipop(okHttp).build();
    }

    /**
     * Retrofit builder and init
     * @return Retrofit
     */
    public Retrofit retrofit() {
        // Built once on first use; later calls return the cached instance unchanged.
        if ( mRetrofit == null ) {
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
            okHttp.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // Re-creates the request with the same method, body and an unmodified copy of
                    // the URL, adding only the header User-Agent: android.
                    Request original = chain.request();
                    HttpUrl originalHttpUrl = original.url();
                    HttpUrl url = originalHttpUrl.newBuilder()
                            .build();
                    // Request customization: add request headers
                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("User-Agent", "android")
                            .method(original.method(), original.body())
                            .url(url);
                    return chain.proceed(requestBuilder.build());
                }
            });
            okHttp.connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS);
            OkHttpClient client;
            client = enableTls12OnPreLollipop(okHttp).build();

            // Relative paths such as "/registration/reportabuse.php" resolve against this API base
            // URL, while an @Url argument holding a full URL replaces it.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(RetroConnect.httpsUrlBasePath)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .build();
        }
        return mRetrofit;
    }



    /**
     * Retrofit builder and init
     * @return Retrofit
     */
    public Retrofit retrofitImage() {
        // Reads and fills the same mRetrofit field as retrofit(), so both return one shared
        // instance, built with identical settings by whichever runs first.
        if ( mRetrofit == null ) {
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
            okHttp.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    HttpUrl originalHttpUrl = original.url();
                    HttpUrl url = originalHttpUrl.newBuilder()
                            .build();
                    // Request customization: add request headers
                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("User-Agent", "android")
                            .method(original.method(), original.body())
                            .url(url);
                    return chain.proceed(requestBuilder.build());
                }
            });
            okHttp.connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS);
            OkHttpClient client;
            client = enableTls12OnPreLollipop(okHttp).build();

            mRetrofit = new Retrofit.Builder()
                    .baseUrl(RetroConnect.httpsUrlBasePath)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .build();
        }
        return mRetrofit;
    }


    /**
     * Retrofit builder and init for Node
     * @return retrofit
     */
    public Retrofit retrofit_forNode() {
        // Same setup as retrofit(), but cached separately in mNodeRetrofit and based on
        // httpsNodeBasePath, so relative paths go to the node host.
        if ( mNodeRetrofit == null ) {
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
            okHttp.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    HttpUrl originalHttpUrl = original.url();
                    HttpUrl url = originalHttpUrl.newBuilder()
                            .build();
                    // Request customization: add request headers
                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("User-Agent", "android")
                            .method(original.method(), original.body())
                            .url(url);
                    return chain.proceed(requestBuilder.build());
                }
            });
            okHttp.connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS);
            OkHttpClient client;
            client = enableTls12OnPreLollipop(okHttp).build();

            mNodeRetrofit = new Retrofit.Builder()
                    .baseUrl(RetroConnect.httpsNodeBasePath)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .build();
        }
        return mNodeRetrofit;
    }


    public Gson gsonMapper() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // A new Gson is made per call; lenient mode accepts JSON that strict parsing rejects, such
        // as unquoted names or single-quoted strings.
        gsonBuilder.setLenient();
        // Registering for both Integer and int makes "" or "null" read as 0 in boxed and primitive
        // fields alike.
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerDefault0Adapter());
        gsonBuilder.registerTypeAdapter(Integer.TYPE, new IntegerDefault0Adapter());
        return gsonBuilder.create();
    }

    /**
     * Tls for all the OkHttpClient usage
     * @param client - OkHttpClient
     * @return OkHttpClient
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Only devices below API 22 are changed; newer ones get the builder back untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                // Passing nulls to init selects the default key managers, trust managers and
                // random source.
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);

                // A null KeyStore loads the system's default trusted certificates. OkHttp needs
                // the X509TrustManager that goes with a custom socket factory, so anything but
                // exactly one X509TrustManager is rejected.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()), trustManager);

                // The connection specs are the TLS 1.2-only modern spec, then COMPATIBLE_TLS for
                // servers that cannot use it, then CLEARTEXT, which is what lets this client use
                // plain http URLs.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                // Any setup failure is logged, and the builder is returned with only the settings
                // applied before it.
                ExceptionTrack.getInstance().TrackLog(exc);
            }
        }

        return client;
    }
}
