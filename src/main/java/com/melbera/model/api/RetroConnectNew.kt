/*
 * Builds and caches Retrofit clients for two HTTPS hosts and sends calls through them, retrying
 * once after a transport failure. One shared instance, reached through Holder, creates each
 * Retrofit on its first request. Every client gets the same User-Agent interceptor, 60-second
 * timeouts, Gson mapper and, on older Android, a TLS 1.2 setup. addToEnqueue checks connectivity,
 * records the request URL plus body text for error reports, then enqueues the call and reports the
 * outcome to a NetRequestListenerNew tagged with reqType. dataConvertor turns a delivered response
 * body into a typed object.
 */
package com.melbera.model.api

import android.os.Build
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import okio.Buffer
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetroConnectNew {
    private var mRetrofit: Retrofit? = null
    private var mNodeRetrofit: Retrofit? = null
    /**
     * Holds the reqType values that have already had their one retry. The list is shared by all
     * calls on the instance and is cleared by every new addToEnqueue, so starting one request also
     * resets the retry marks of any request still in flight.
     */
    internal var retryCalled = ArrayList<Int>()

    private val host = "api.service.example"
    private val hostNode = "ng.service.example"
    private val httpsUrlBasePath = "https://" + host
    private val httpsNodeBasePath = "https://" + hostNode
    val exceptiontrack = ExceptionTrack.getInstance()

    /**
     * The single instance is created when Holder is first accessed, and getInstance returns that
     * same object every time.
     */
    object Holder { internal val INSTANCE = RetroConnectNew() }

    /**
     * Lenient mode lets Gson accept loosely formed JSON. Int fields are read through
     * IntegerDefault0AdapterNew, and registering it twice for the same type leaves one adapter in
     * effect.
     */
    public fun gsonMapper(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        gsonBuilder.registerTypeAdapter(Int::class.java, IntegerDefault0AdapterNew())
        gsonBuilder.registerTypeAdapter(Int::class.java, IntegerDefault0AdapterNew())
        return gsonBuilder.create()

    }

    /**
     * Without network, only a toast is shown and the listener is never called. Otherwise the
     * listener gets exactly one result or error per call, after at most one retry.
     */
    fun <T> addToEnqueue(baseCall: Call<T>, listener: NetRequestListenerNew, reqType: Int, vararg TokenReq: Int) {
        if (ConstantsNew.isNetworkAvailable()) {
            var url = ""
            try {
                // The body is copied into a buffer because a RequestBody can only be read by
                // writing it out. For example, a URL ending in "?a=1" with body "b=2" is reported
                // as "?a=1&b=2". With no body the text ends in "&", and if writing fails the
                // reported URL stays empty.
                val sink = Buffer()
                baseCall.request().body?.writeTo(sink)
                url = baseCall.request().url.toString() + "&" + sink.readUtf8()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (retryCalled.isNotEmpty()) {
                retryCalled.clear()
            }
            baseCall.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    try {
                        // Error code "1" is reported when the body is null or equals the empty
                        // string. The comparison with "" can only match when the body type is
                        // String.
                        if (response.body() == null || response.body() == "") {
                            listener.onReceiveError(reqType, "1", url)

                        } else if (response.code() == 200) {
                            // Only status 200 with a non-empty body counts as success, and the
                            // early return skips the cancel below.
                            listener.onReceiveResult(reqType, response, url)
                            return

                        } else {
                                // Any other status that still has a body, such as 201 or 204, is
                                // reported as an error.
                                listener.onReceiveError(reqType, "1", url)

                        }
                        // The call is cancelled after an error is reported. Exceptions thrown by
                        // the listener are caught below and logged, not passed on.
                        call.cancel()
                    } catch (ex: Exception) {
                        exceptiontrack.TrackLog(ex)
                        call.cancel()
                    }

                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    try {
                        // A Call can run only once, so the retry enqueues a clone with this same
                        // callback. A second failure for the same reqType then reaches the else
                        // branch and reports an error.
                        if (!retryCalled.contains(reqType)) {
                            retryCalled.add(reqType)
                            call.clone().enqueue(this)
                        } else {
                            listener.onReceiveError(reqType, "1", url)
                            call.cancel()
                        }
                    } catch (ex: Exception) {
                        exceptiontrack.TrackLog(ex)
                        call.cancel()
                    }

                }
            })
        } else {
            // Shown through the application context, so it works without an Activity.
            Toast.makeText(MmatchApplication.getContext(), "No internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A String body is parsed with a plain Gson, not gsonMapper, so leniency and the Int adapter
     * do not apply there. Any other body is cast unchecked to T, and a null response gives null.
     */
    fun <T> dataConvertor(response: Response<*>?, cls: Class<T>): T? {
        if (response?.body() is String) {
            var newresponse: String
            newresponse = response.body().toString()

            return Gson().fromJson(newresponse, cls)
        } else {
            return response?.body() as T
        }
    }


    /**
     * Built on the first call and reused after that, with its base URL on the main host.
     */
    fun retrofit(): Retrofit? {
        if (mRetrofit == null) {
            val httpClient = OkHttpClient.Builder()
                    .addInterceptor { chain ->
                        val original = chain.request()
                        val builder = original.newBuilder()
                        builder.addHeader("User-Agent", "android")
                        // The request is rebuilt with its original method, body and URL, adding
                        // only the User-Agent header "android".
                        val requestURL = builder.method(original.method, original.body).url(original.url.newBuilder().build()).build()
                        chain.proceed(requestURL)
                    }

            //default timeout set to 60 secs
            httpClient.connectTimeout(60, TimeUnit.SECONDS)
            httpClient.readTimeout(60, TimeUnit.SECONDS)
            httpClient.writeTimeout(60, TimeUnit.SECONDS)

            //added support of TLS 1.2
            enableTls12OnPreLollipop(httpClient)

            val client = httpClient.build()
            mRetrofit = Retrofit.Builder()
                    .baseUrl(httpsUrlBasePath)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .build()
        }
        return mRetrofit
    }

    /**
     * Same configuration as retrofit(), but cached in its own field and aimed at the node host.
     */
    fun retrofitNode(): Retrofit? {
        if (mNodeRetrofit == null) {
            val httpClient = OkHttpClient.Builder()
                    .addInterceptor { chain ->
                        val original = chain.request()
                        val builder = original.newBuilder()
                        builder.addHeader("User-Agent", "android")
                        val requestURL = builder.method(original.method, original.body).url(original.url.newBuilder().build()).build()
                        chain.proceed(requestURL)
                    }

            //default timeout set to 60 secs
            httpClient.connectTimeout(60, TimeUnit.SECONDS)
            httpClient.readTimeout(60, TimeUnit.SECONDS)
            httpClient.writeTimeout(60, TimeUnit.SECONDS)

            //added support of TLS 1.2
            enableTls12OnPreLollipop(httpClient)

            val client = httpClient.build()
            mNodeRetrofit = Retrofit.Builder()
                    .baseUrl(httpsNodeBasePath)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .build()
        }
        return mNodeRetrofit
    }

    /**
     * Shares mRetrofit with retrofit(), so whichever of the two runs first builds the client, and
     * both return that same instance on the main host.
     */
    fun retrofitImage(): Retrofit? {

        if (mRetrofit == null) {
            val httpClient = OkHttpClient.Builder()
                    .addInterceptor { chain ->
                        val original = chain.request()
                        val builder = original.newBuilder()
                        builder.addHeader("User-Agent", "android")
                        val requestURL = builder.method(original.method, original.body).url(original.url.newBuilder().build()).build()
                        chain.proceed(requestURL)
                    }

            //default timeout set to 60 secs
            httpClient.connectTimeout(60, TimeUnit.SECONDS)
            httpClient.readTimeout(60, TimeUnit.SECONDS)
            httpClient.writeTimeout(60, TimeUnit.SECONDS)

            //added support of TLS 1.2
            enableTls12OnPreLollipop(httpClient)

            val client = httpClient.build()
            mRetrofit = Retrofit.Builder()
                    .baseUrl(httpsUrlBasePath)
                    .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                    .client(client)
                    .build()
        }
        return mRetrofit
    }

    companion object {
        var mCallList: MutableList<Call<*>> = ArrayList()

        fun getInstance(): RetroConnectNew {
            return Holder.INSTANCE
        }

        /**
         * Acts only below API 22 (LOLLIPOP_MR1); newer devices get the builder back unchanged. It
         * uses a TLSv1.2 SSLContext and wraps its socket factory in Tls12SocketFactory.
         */
        fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    val sc = SSLContext.getInstance("TLSv1.2")
                    sc.init(null, null, null)

                    val trustManagerFactory = TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm())
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers = trustManagerFactory.trustManagers
                    // Throws IllegalStateException unless the platform default is exactly one
                    // X509TrustManager. The catch below logs it, and since the socket factory is
                    // not yet set, the builder keeps its defaults.
                    check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                        "Unexpected default trust managers:" + Arrays.toString(trustManagers)
                    }
                    val trustManager = trustManagers[0] as X509TrustManager

                    client.sslSocketFactory(Tls12SocketFactory(sc.socketFactory), trustManager)

                    val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                            .tlsVersions(TlsVersion.TLS_1_2)
                            .build()


                    // OkHttp tries these in order: the TLS 1.2-only spec first, then
                    // COMPATIBLE_TLS, then CLEARTEXT.
                    val specs = ArrayList<ConnectionSpec>()
                    specs.add(cs)
                    specs.add(ConnectionSpec.COMPATIBLE_TLS)
                    specs.add(ConnectionSpec.CLEARTEXT)
                    client.connectionSpecs(specs)
                }
            } catch (exc: Exception) {
                ExceptionTrack.getInstance().TrackLog(exc)
            }

            // The builder is changed in place, so callers can ignore the returned value, as the
            // retrofit methods do.
            return client
        }
    }


}
