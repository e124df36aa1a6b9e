/*
 * Adds the stored authKey as an authkey header to each outgoing OkHttp request and replaces the
 * request URL with baseUrl, so every call passing through goes to that single address.
 */
package co.quarofen.livenesscheck;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public String baseUrl = "https://api.example/v2";
    public String authKey;
    public AuthInterceptor(String authKey) {
        this.authKey = authKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader("authkey", authKey)
                .url(baseUrl)
                .build();
        return chain.proceed(request);
    }
}
