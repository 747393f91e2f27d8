package com.ralvanix.apicall;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;

/**
 * Callback of an Api call that ignores every form of reply; callers override the forms they expect.
 */
public class Response implements ApiInterface {
    /**
     * Api.call delivers only the String, JSONObject and JSONArray forms. The InputStream form is
     * never called by it.
     */
    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onSuccess(JSONObject response) {
    }

    @Override
    public void onSuccess(JSONArray jsonArray) {
    }

    @Override
    public void onSuccess(InputStream inputstream) {
    }

    /**
     * ErrorCode is the HTTP status, or 0 when no connection was made.
     */
    @Override
    public void onFailed(int ErrorCode, String exception) {
    }
}
