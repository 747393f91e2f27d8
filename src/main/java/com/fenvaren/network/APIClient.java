package com.fenvaren.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvaren.Constant.AppUrls;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the live server with Gson. The name is only a label of the caller's: the script of
 * each call comes from NetworkInterface. Replies are handed to the callbacks on the main thread.
 */
public class APIClient {
    /**
     * Builds a new client on every call. The name and context do not take part in the request.
     */
    public static Retrofit getClient(Context context, String name) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(AppUrls.LIVE_SERVICE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }
}
