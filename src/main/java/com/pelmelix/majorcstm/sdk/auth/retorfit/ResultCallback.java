package com.pelmelix.majorcstm.sdk.auth.retorfit;

/**
 * Result of one RetrofitRequest; T is the type the envelope's data is handed over as (String gives
 * the data's JSON text).
 */
public interface ResultCallback<T> {
    /**
     * T is read from the implementing class's own interface declaration; see
     * RetrofitRequest.dataType.
     */
    void onError(ResponseErrorBean errorBean);

    void onSuccess(String status, String msg, T bean);
}
