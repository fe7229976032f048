/*
 * Builds Retrofit service proxies on a shared OkHttp setup and offers a helper that rewrites a
 * request body into encoded form. create assembles the interceptors, the timeouts from ApiConstant
 * and two converter factories, and each call builds a fresh client. HeaderInterceptor reads the
 * version, the package name and the android_id setting through MyApp.instance, so that instance
 * must exist before any request runs.
 */
package app.api;

import android.provider.Settings;
import android.text.TextUtils;

import com.lib.sheriff.constant.ApiConstant;
import com.lib.sheriff.converter.Des3ConverterFactory;
import com.lib.sheriff.mvp.netComponet.RetryInterceptor;
import com.lib.sheriff.util.AesDesUtil;
import com.lib.sheriff.util.LogUtil;
import com.solvetix.hl.MyApp;

import common.util.AppUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class ApiClient {

    // Re-sends the request as a POST whose JSON body is encrypted.
    public static Request encryptBody(Request request) throws IOException, UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        RequestBody body = request.body();
        // A request without a body is returned unchanged.
        if (body != null) {

            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // UTF-8 is used unless the content type names its own charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String string = buffer.readString(charset);

            // An empty body becomes "{}", so an empty JSON object is still encoded and sent.
            if (TextUtils.isEmpty(string)) {
                string = "{}";
            }
            LogUtil.d("encrypt: " + string);
            // Only text starting with "{" is encoded; anything else, such as a JSON array, keeps
            // its text but is still rebuilt as a JSON POST.
            if (string.startsWith("{")) {
                string = AesDesUtil.encode(string);
            }
            LogUtil.d("encrypt: " + string);
            RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
            // The method becomes POST whatever it was before, and the builder copies the request's
            // other fields.
            return new Request.Builder(request).method("POST",newBody).build();

        }
        return request;
    }

    public static <T> T create(final Class<T> service) {
        Interceptor headerInterceptor = new HeaderInterceptor();

        // Application interceptors run in the order they are added, before the network
        // interceptor, so the logging interceptor never sees the headers that HeaderInterceptor
        // adds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(headerInterceptor)
                .addInterceptor(new RetryInterceptor(3))
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        LogUtil.d("http msg:" + message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new SwitchableInterceptor(false))
                .connectTimeout(ApiConstant.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(ApiConstant.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(ApiConstant.writeTimeout, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();

        // Retrofit asks converter factories in registration order, so the scalars converter takes
        // String and primitive types and all other types fall to Des3ConverterFactory; the base
        // URL comes from the recipes.baseUrl system property, with a fixed default.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("recipes.baseUrl", "https://recipes.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(Des3ConverterFactory.create())
                .build();

        return retrofit.create(service);
    }

    public static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // addHeader appends rather than replaces, so a header already on the request stays
            // alongside the new value.
            return chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json;charset=utf-8")
                    .addHeader("VERSION", AppUtils.getVersionName(MyApp.instance.getApplicationContext()))
                    .addHeader("PACKAGE", MyApp.instance.getApplicationContext().getPackageName())
                    .addHeader("TOKEN", Settings.System.getString(MyApp.instance.getContentResolver(), "android_id"))
                    .addHeader("TOKEN2", "")
                    .build());
        }
    }
}
