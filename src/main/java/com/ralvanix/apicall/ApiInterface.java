/*
 * Callback contract for a request: four onSuccess overloads, for a string, JSON object, JSON array
 * or stream body, plus onFailed with an error code and message.
 */
package com.ralvanix.apicall;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ApiInterface {

    void onSuccess(String response);

    void onSuccess(JSONObject response);

    void onSuccess(JSONArray jsonArray);

    void onSuccess(InputStream inputstream);

    void onFailed(int ErrorCode, String exception);

}
