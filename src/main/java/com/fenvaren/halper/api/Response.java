package com.fenvaren.halper.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;

/**
 * Callback of the app's own Api calls that ignores every form of reply; callers override the forms
 * they expect.
 */
public class Response implements ApiInterface {
    protected final Context context;

    public Response(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onSuccess(InputStream inputStream) {
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
    }

    @Override
    public void onSuccess(JSONArray jsonArray) {
    }

    @Override
    public void onFailed(int errorCode, String message) {
    }
}
