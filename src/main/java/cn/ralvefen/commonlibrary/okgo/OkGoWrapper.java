/*
 * Singleton that sends each POST through one shared OkHttpClient and reports the outcome to the
 * caller's callback on the main thread. post builds the URL with hostOf and the body with bodyOf,
 * then enqueues the call. The answer is checked in three stages: HTTP status, then the JSON code
 * field, then mapping the whole body onto the requested class. Every failure path goes through
 * deliverFailure, which applies the replaceable translator before posting onFailure and onFinish
 * to the main thread.
 */
package cn.ralvefen.commonlibrary.okgo;

import android.os.Handler;
import android.os.Looper;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.okgo.exception.ApiException;
import cn.ralvefen.commonlibrary.okgo.translator.ErrorTranslator;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the app's form requests and hands the parsed answer to a {@link Bean01Callback} on the main
 * thread. When the system property "api.host" is set (e.g. http://127.0.0.1:8765), it replaces the
 * scheme, host and port of every request URL.
 */
public class OkGoWrapper {
    /**
     * Created eagerly when the class loads, so instance() never returns null and every caller
     * shares one client, Gson and translator.
     */
    private static final OkGoWrapper sInstance = new OkGoWrapper();
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The default translator passes the exception's own message through. That message may be null,
     * which deliverFailure then replaces.
     */
    private ErrorTranslator mErrorTranslator = new ErrorTranslator() {
        @Override
        public String translate(Throwable throwable) {
            return throwable.getMessage();
        }
    };

    public static OkGoWrapper instance() {
        return sInstance;
    }

    public void setErrorTranslator(ErrorTranslator errorTranslator) {
        mErrorTranslator = errorTranslator;
    }

    public <T> void post(String url, Object tag, HttpParams params, final Class<T> clazz, final Bean01Callback<T> callback) {
        // hostOf and bodyOf run on the caller's thread. A malformed URL therefore throws here
        // before anything is enqueued, and no callback fires.
        Request request = new Request.Builder().url(hostOf(url)).post(bodyOf(params)).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on an OkHttp worker thread, and the body is read in full before the
                // status check.
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    // Example: a 500 answer becomes HttpException("HTTP 500"), whatever the body
                    // holds.
                    deliverFailure(new HttpException("HTTP " + response.code()), callback);
                    return;
                }
                try {
                    // code and msg are read before data is mapped, since a refusal's data may have
                    // another shape.
                    JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                    // A body that is not a JSON object, or that lacks code, throws a
                    // RuntimeException here and lands in the catch below. Example:
                    // {"code":3,"msg":"busy"} gives ApiException("busy").
                    if (json.get("code").getAsInt() != 0) {
                        String msg = json.has("msg") ? json.get("msg").getAsString() : "";
                        deliverFailure(new ApiException(msg), callback);
                        return;
                    }
                    // The full body, code and msg included, is mapped onto clazz, so bean types
                    // can declare those fields too.
                    final T bean = mGson.fromJson(body, clazz);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(bean);
                            callback.onFinish();
                        }
                    });
                } catch (RuntimeException e) {
                    deliverFailure(e, callback);
                }
            }
        });
    }

    private void deliverFailure(final Throwable e, final Bean01Callback<?> callback) {
        String translated = mErrorTranslator.translate(e);
        // If the translator gives null, the exception's toString is shown instead, e.g. the bare
        // class name for an exception with no message.
        final String msg = translated != null ? translated : String.valueOf(e);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(msg, e);
                callback.onFinish();
            }
        });
    }

    private static HttpUrl hostOf(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String apiHost = System.getProperty("api.host");
        if (apiHost == null || apiHost.isEmpty()) {
            return httpUrl;
        }
        HttpUrl host = HttpUrl.get(apiHost);
        return httpUrl.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
    }

    private static RequestBody bodyOf(HttpParams params) {
        // With no files, the params go as a URL-encoded form, and a null value is sent as an empty
        // string.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            return form.build();
        }
        // Any file switches the whole body to multipart: text fields come first, then one part per
        // file, so several files under one key repeat that key.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), file));
            }
        }
        return multipart.build();
    }
}
