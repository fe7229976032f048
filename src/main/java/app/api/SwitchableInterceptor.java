package app.api;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When on, a request goes on with its JSON body encrypted by ApiClient.encryptBody; when off, it
 * goes on unchanged.
 */
public class SwitchableInterceptor implements Interceptor {
    public final boolean encrypt;

    public SwitchableInterceptor(boolean encrypt) {
        this.encrypt = encrypt;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (encrypt) {
            try {
                request = ApiClient.encryptBody(request);
            } catch (GeneralSecurityException e) {
                // OkHttp's intercept may only throw IOException, so a crypto failure is wrapped
                // and fails the call instead of sending the plain body.
                throw new IOException(e);
            }
        }
        return chain.proceed(request);
    }
}
