// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.converter;

import com.google.gson.Gson;
import com.lib.sheriff.util.AesDesUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Response bodies are Triple-DES encrypted Base64 JSON: they are decrypted and parsed with Gson
 * into the call's type. Request bodies are sent as plain JSON.
 */
public class Des3ConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static Des3ConverterFactory create() {
        return new Des3ConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                return gson.fromJson(AesDesUtil.des3Decode(body.string().trim()), type);
            } catch (GeneralSecurityException | RuntimeException e) {
                throw new IOException("undecodable response", e);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(value, type));
    }
}
