/*
 * Thin OkHttp wrapper: one client with 30-second connect and read timeouts runs every request
 * synchronously and returns the body as a string. get and isReachable go through request, and
 * formEncode builds form bodies for subclasses such as MessageHttpClient.
 */
package org.landetia.smssync.data.net;

import android.content.Context;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class AppHttpClient {

    private static final int TIMEOUT_SECONDS = 30;

    protected final Context mContext;

    private final OkHttpClient mHttpClient;

    @Inject
    public AppHttpClient(Context context) {
        mContext = context;
        mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Sends a request with the params in the query string and returns the answer's body.
     *
     * @throws IOException when the server cannot be reached or answers with an error status.
     */
    public String request(String method, String url, Map<String, String> params,
            String contentType, String body) throws IOException {
        // HttpUrl.parse returns null for text it cannot read as an http or https URL. That case
        // becomes an IOException, so callers handle it like a network error.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IOException("Invalid URL " + url);
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // HttpUrl encodes each name and value and adds them after any query already in the
            // URL.
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        // A null body means the request has none, which OkHttp requires for GET.
        RequestBody requestBody = body == null ? null
                : RequestBody.create(MediaType.parse(contentType), body);
        Request request = new Request.Builder().url(urlBuilder.build())
                .method(method, requestBody).build();
        // try-with-resources closes the response. A non-2xx status becomes an IOException, so only
        // bodies of successful answers are returned.
        try (Response response = mHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            return response.body().string();
        }
    }

    public String get(String url, Map<String, String> params) throws IOException {
        return request("GET", url, params, null, null);
    }

    public static String formEncode(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        // FormBody writes the url-encoded pairs, e.g. from=123 and message=hi give
        // from=123&message=hi. The IOException declared by writeTo is rethrown as an
        // IllegalStateException.
        Buffer buffer = new Buffer();
        try {
            form.build().writeTo(buffer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer.readUtf8();
    }

    public boolean isReachable(String url) {
        // Only an IOException, including one for an error status, counts as unreachable.
        try {
            get(url, Collections.emptyMap());
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
