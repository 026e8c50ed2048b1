package com.dalnoria.ArchitectCompany.http;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs each request, its timing and the response body; the body is read
 * once and then rebuilt so it can still be consumed downstream.
 */
public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.v("ContentValues", "request:" + chain.request().toString());
        long t1 = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();
        // Nanoseconds divided by 1e6 give milliseconds, e.g. 12,345,678 ns prints as 12.3ms.
        Log.v("ContentValues", String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers()));
        MediaType mediaType = response.body().contentType();
        // bytes() reads the whole body into memory and closes it, which is why a fresh body with
        // the same media type and the same bytes is returned below.
        byte[] content = response.body().bytes();
        Log.i("ContentValues", "response body:" + new String(content));
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
