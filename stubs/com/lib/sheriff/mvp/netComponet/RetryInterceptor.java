// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Retries a call that failed with an I/O error, up to the given number of times. */
public class RetryInterceptor implements Interceptor {
    private final int maxRetries;

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        for (int retry = 0; ; retry++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                if (retry >= maxRetries) {
                    throw e;
                }
            }
        }
    }
}
