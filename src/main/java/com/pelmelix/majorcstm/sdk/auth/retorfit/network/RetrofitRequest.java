/*
 * Sends one JSON POST per call and unwraps the server's status, message and data envelope. build
 * fixes the host and path, and the optional setters add headers. request serialises the body and
 * enqueues it on a Retrofit service cached per host. On the main thread, each reply then becomes
 * one onSuccess or onError. Only the success status counts as success; network errors, HTTP errors
 * and unreadable replies all reach onError with an empty status.
 */
package com.pelmelix.majorcstm.sdk.auth.retorfit.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResultCallback;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * One POST of a JSON request body to host + path. The server answers {status, message, data};
 * status VEHICLE_STATUS_SUCCESS goes to onSuccess with data converted to the callback's type,
 * any other status to onError. A failed call reaches onError with an empty status.
 * Callbacks run on the main thread.
 */
public class RetrofitRequest {
    private static final String TAG = "UCenter.RetrofitRequest";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");
    /**
     * One service per host string, shared by every request to that host; it is read and filled
     * only inside the synchronized api().
     */
    private static final Map<String, Api> APIS = new HashMap<>();
    private static final Gson GSON = new Gson();
    private static OkHttpClient client;

    private final String host;
    private final String path;
    /**
     * Per-request headers. Null values are skipped, so a missing ticket sends no header rather
     * than an empty one.
     */
    private final Map<String, String> headers = new HashMap<>();

    interface Api {
        @POST
        Call<ResponseBody> post(@Url String path, @HeaderMap Map<String, String> headers, @Body RequestBody body);
    }

    private RetrofitRequest(String host, String path) {
        this.host = host;
        this.path = path;
    }

    public static RetrofitRequest build(String host, String path) {
        return new RetrofitRequest(host, path);
    }

    public RetrofitRequest setTicket(String ticket) {
        if (ticket != null) headers.put("ticket", ticket);
        return this;
    }

    public RetrofitRequest setBizLineMerchantCode(String code) {
        if (code != null) headers.put("bizLineMerchantCode", code);
        return this;
    }

    public <T> void request(Object req, final ResultCallback<T> callback) {
        // The data type is read from the callback's class: new ResultCallback<Foo>(){...} yields
        // Foo. A class that doesn't itself declare ResultCallback with a type argument, such as a
        // subclass of another callback, gets String.
        final Type dataType = dataType(callback);
        RequestBody body = RequestBody.create(GSON.toJson(req), JSON_TYPE);
        // api() uses host as the Retrofit base url, and Retrofit rejects a base url that doesn't
        // end in "/". Such a host therefore throws here instead of reaching the callback.
        api(host).post(path, headers, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String status;
                String message;
                T bean = null;
                try {
                    // Non-2xx replies and empty bodies are turned into an exception so they share
                    // the failure path below.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    // string() reads and closes the body; a reply that isn't a JSON object throws
                    // and ends in onFailure.
                    JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // Any primitive converts, so a numeric 1001 and a string "1001" both give
                    // "1001"; a missing or null status gives null.
                    status = string(envelope.get("status"));
                    message = string(envelope.get("message"));
                    JsonElement data = envelope.get("data");
                    if (data != null && !data.isJsonNull() && UCenterConstant.VEHICLE_STATUS_SUCCESS.equals(status)) {
                        // Primitive data is handed over as its raw value ("abc" without quotes),
                        // and objects and arrays as JSON text; any other target type goes through
                        // Gson.
                        bean = dataType == String.class
                                ? (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString())
                                : (T) GSON.fromJson(data, dataType);
                    }
                } catch (Exception e) {
                    // Parse errors go to onFailure directly and so get the same empty status and
                    // fixed message as network errors; the return keeps the callback from firing
                    // twice.
                    onFailure(call, e);
                    return;
                }
                // bean is null here whenever data was absent or null, even though the status is
                // success.
                if (UCenterConstant.VEHICLE_STATUS_SUCCESS.equals(status)) {
                    callback.onSuccess(status, message, bean);
                } else {
                    // Server statuses pass through unchanged, so onError can see null (the reply
                    // had no status) as well as "" (the call failed).
                    callback.onError(new ResponseErrorBean(status, message));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ALog.e(TAG, path + " 请求失败 - " + t);
                callback.onError(new ResponseErrorBean("", "网络不给力"));
            }
        });
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Type dataType(ResultCallback<?> callback) {
        for (Type t : callback.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ResultCallback.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return String.class;
    }

    private static synchronized Api api(String host) {
        Api api = APIS.get(host);
        if (api == null) {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .build();
            }
            // callbackExecutor posts Retrofit's callbacks to the main looper, so onResponse,
            // onFailure and therefore the ResultCallback all run on the UI thread.
            final Handler main = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            main.post(command);
                        }
                    })
                    .build().create(Api.class);
            APIS.put(host, api);
        }
        return api;
    }
}
