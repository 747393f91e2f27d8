/*
 * Callback contract for a request's outcome. Success arrives through one of four onSuccess
 * overloads, which take the body as text, a stream, a JSON object or a JSON array. Failure arrives
 * through onFailed with a code and a message.
 */
package com.fenvaren.halper.api;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ApiInterface {

    void onSuccess(String response);

    void onSuccess(InputStream inputStream);

    void onSuccess(JSONObject jsonObject);

    void onSuccess(JSONArray jsonArray);

    void onFailed(int errorCode, String message);
}
