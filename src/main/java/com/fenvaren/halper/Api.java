/*
 * Sends HTTP requests on a new background thread each time and reports results through an
 * ApiResponse callback, which is mostly posted to the given Activity's UI thread with
 * runOnUiThread. call and test POST a body built by PostData.getPostData over HttpsURLConnection
 * and read the reply line by line. callForToken POSTs a JSON order with OkHttp and returns a token
 * string. callCheckBeneficiary sends a GET and ignores the reply. Api declares the abstract
 * onSuccess overloads and onFailed, and ApiResponse gives empty onSuccess bodies, so a caller
 * overrides only the shapes it expects and must implement onFailed.
 */
package com.fenvaren.halper;

import android.app.Activity;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Api {

    /**
     * Fire-and-forget: apiResponse is never invoked on any path, and any exception is only printed
     * on the worker thread.
     */
    public static void callCheckBeneficiary(ApiResponse apiResponse) {

        new Thread(() -> {
            try {

                OkHttpClient client = new OkHttpClient().newBuilder().build();
                Request request = new Request.Builder()
                        .url("https://payout-api.cashfree.com/payout/v1/getBeneficiary/SAMPLE00000001")
                        .method("GET", null)
                        .addHeader("Authorization", "Bearer ")
                        .addHeader("Content-Type", "application/json")
                        .build();

                // execute blocks the worker thread. close releases the connection without reading
                // the body, so nothing from the reply reaches the caller.
                client.newCall(request).execute().close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

    }

    /**
     * The JSON body is built on the caller's thread before the worker starts. On success the token
     * arrives through onSuccess(String) on the UI thread. In every other handled case onFailed
     * receives either the server's message or a fixed text.
     */
    public static void callForToken(Activity activity, String TAG, String orderID, int amount, ApiResponse response) {
        //generate token of Payment APi Orders of Cashfree
        try {
            // For orderID "A1" and amount 500, the body carries orderId "A1", orderAmount 500 and
            // orderCurrency "INR". A JSONException from put is handled by the outer catch, which
            // calls onFailed directly on the caller's thread, not through runOnUiThread.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", orderID);
            jsonObject.put("orderAmount", amount);
            jsonObject.put("orderCurrency", "INR");

            new Thread(() -> {
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                MediaType mediaType = MediaType.parse("application/json");
                // String.valueOf calls jsonObject.toString(), so the request body is the
                // serialized JSON text.
                RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
                Request request = new Request.Builder()
                        .url("https://api.cashfree.com/api/v2/cftoken/order")
                        .method("POST", body)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("x-client-id", "")
                        .addHeader("x-client-secret", "")
                        .build();
                try {
                    Response resp = client.newCall(request).execute();
                    // The HTTP status code is never checked. An error status whose body is JSON
                    // still goes through the "status" branch below.
                    if (resp.body() != null) {
                        JSONObject tokenJson = new JSONObject(Objects.requireNonNull(resp.body()).string());
                        // matches is a full-string regex test, and "OK" has no metacharacters, so
                        // only the exact value OK passes. If "status", "cftoken" or "message" is
                        // missing, getString throws, and the JSONException handler reports it.
                        if (tokenJson.getString("status").matches("OK")) {
                            String token = tokenJson.getString("cftoken");
                            activity.runOnUiThread(() -> response.onSuccess(token));
                        } else {
                            String message = tokenJson.getString("message");
                            activity.runOnUiThread(() -> response.onFailed(message));
                        }

                    } else {
                        activity.runOnUiThread(() -> response.onFailed("Token Not Generated."));
                    }
                } catch (JSONException e) {
                    activity.runOnUiThread(() -> response.onFailed(e.getMessage()));
                    e.printStackTrace();
                } catch (IOException e) {
                    activity.runOnUiThread(() -> response.onFailed("No internet connection."));
                }
            }).start();
        } catch (JSONException e) {
            response.onFailed(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same POST flow as call, except the whole reply must be a top-level JSON array, which is
     * delivered as onSuccess(JSONArray).
     */
    public static void test(Activity activity, String TAG, HashMap<String, String> value, String url, ApiResponse response) {
        new Thread(() -> {

            try {
                URL uri = new URL(url);
                // The url must use https. Any other scheme makes this cast throw
                // ClassCastException, which neither catch handles, so no callback fires.
                HttpsURLConnection con = (HttpsURLConnection) uri.openConnection();
                con.setRequestMethod("POST");
                // The body must be written and its streams closed before getResponseCode below,
                // which waits for the server's answer.
                OutputStream os = con.getOutputStream();

                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                writer.write(PostData.getPostData(value));
                writer.flush();
                writer.close();
                os.close();

                int responseCode = con.getResponseCode();

                // Only exactly 200 counts as success. A 201 or 204, for example, goes to onFailed
                // with the text "201" or "204".
                if (responseCode == HttpsURLConnection.HTTP_OK) { //success
                    StringBuilder reply = new StringBuilder();
                    BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String line;
                    while ((line = br.readLine()) != null) {
                        // readLine strips line terminators, so "\n" is appended again. The extra
                        // trailing newline does not affect JSON parsing.
                        reply.append(line).append("\n");
                    }
                    br.close();
                    con.disconnect();
                    Log.e(TAG, "getGameList: " + reply.toString());
                    // A reply that is empty or only whitespace is reported as a failure instead of
                    // being parsed.
                    if (!reply.toString().trim().isEmpty()) {
                        // A reply that is a JSON object rather than an array throws here and ends
                        // up in onFailed with the parser's message.
                        JSONArray finalJsonArray = new JSONArray(reply.toString());
                        activity.runOnUiThread(() -> response.onSuccess(finalJsonArray));
                    } else {
                        activity.runOnUiThread(() -> response.onFailed("No Request Found For this Date."));
                    }
                } else {
                    activity.runOnUiThread(() -> response.onFailed(String.valueOf(responseCode)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> response.onFailed(e.getMessage()));
            } catch (IOException e) {
                activity.runOnUiThread(() -> response.onFailed("No internet connection."));
            }
        }).start();
    }


    /**
     * Parses the reply as a JSON object, derives a status from it and picks which overload to call
     * from the keys present. The outcome is delivered on the UI thread.
     */
    public static void call(Activity activity, String TAG, HashMap<String, String> perms, String url, ApiResponse response) {
        new Thread(() -> {

            try {
                URL uri = new URL(url);
                HttpsURLConnection con = (HttpsURLConnection) uri.openConnection();
                con.setRequestMethod("POST");
                OutputStream os = con.getOutputStream();

                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                writer.write(PostData.getPostData(perms));
                writer.flush();
                writer.close();
                os.close();

                int responseCode = con.getResponseCode();

                if (responseCode == HttpsURLConnection.HTTP_OK) { //success
                    StringBuilder reply = new StringBuilder();
                    BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String line;
                    while ((line = br.readLine()) != null) {
                        reply.append(line).append("\n");
                    }
                    br.close();
                    con.disconnect();
                    Log.e(TAG, "getGameList: " + reply.toString());
                    if (!reply.toString().trim().isEmpty()) {
                        JSONObject jsonObject = new JSONObject(reply.toString());
                        String status;

                        // The first key found decides. For {"res":"1","status":"0"}, status
                        // becomes "1" because "res" is checked before "status".
                        if (jsonObject.has("result")) {
                            status = jsonObject.getString("result");
                        } else if (jsonObject.has("res")) {
                            status = jsonObject.getString("res");
                        } else if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        } else {
                            // "special" marks a reply with none of the three status keys. Such a
                            // reply is later passed back whole as a success. A server that
                            // literally sends status "special" is handled the same way.
                            status = "special";
                        }

                        // Used only in the failure branch, where "no message" is shown when the
                        // reply has no "msg" key.
                        String message = "no message";
                        if (jsonObject.has("msg")) {
                            message = jsonObject.getString("msg");
                        }

                        // This is a case-sensitive full match. For example, "Success" or "true"
                        // falls through to onFailed with the message.
                        if (status.matches("success") || status.matches("1")) {
                            Object object = null;
                            JSONArray jsonArray = new JSONArray();
                            String value = "0";

                            // Precedence is "data", then "response", then "size". A "data" value
                            // that is neither an array nor a string stays only in object, and
                            // jsonArray stays empty.
                            if (jsonObject.has("data")) {

                                object = jsonObject.get("data");

                                if (object instanceof JSONArray) {
                                    jsonArray = jsonObject.getJSONArray("data");
                                } else if (object instanceof String) {
                                    value = jsonObject.getString("data");
                                }
                            } else if (jsonObject.has("response")) {
                                // If "response" is not an array, getJSONArray throws and onFailed
                                // gets the exception text.
                                jsonArray = jsonObject.getJSONArray("response");
                            } else if (jsonObject.has("size")) {
                                // getString turns a numeric size into text. For example, 5 becomes
                                // "5".
                                value = jsonObject.getString("size");
                            }
                            // Copies into effectively final locals so that the UI-thread lambda
                            // can capture them.
                            JSONArray finalJsonArray = jsonArray;
                            String finalValue = value;
                            Object finalObject = object;
                            activity.runOnUiThread(() -> {
                                // A string "data" gives onSuccess(String). An object "data" gives
                                // the whole reply object, not the inner value. A non-empty array
                                // gives onSuccess(JSONArray). An empty array, or a number or null
                                // under "data", gives onFailed.
                                if (jsonObject.has("data") || jsonObject.has("response")) {

                                    if (finalObject instanceof String) {
                                        response.onSuccess(finalValue);
                                    } else if (finalObject instanceof JSONObject) {
                                        response.onSuccess(jsonObject);
                                    } else if (finalJsonArray.length() > 0) {
                                        response.onSuccess(finalJsonArray);
                                    } else {
                                        response.onFailed("No request found for this date");
                                    }
                                } else {
                                    // With neither "data" nor "response", "size" gives
                                    // onSuccess(String). Otherwise the full reply object is
                                    // returned.
                                    if (jsonObject.has("size")) {
                                        response.onSuccess(finalValue);
                                    } else {
                                        response.onSuccess(jsonObject);
                                    }
                                }
                            });
                        } else if (status.matches("special")){
                            activity.runOnUiThread(() -> response.onSuccess(jsonObject));
                        } else {
                            String finalMessage = message;
                            activity.runOnUiThread(() -> response.onFailed(finalMessage));
                        }
                    } else {
                        activity.runOnUiThread(() -> response.onFailed("No Request Found For this Date."));
                    }
                } else {
                    activity.runOnUiThread(() -> response.onFailed(String.valueOf(responseCode)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> response.onFailed(e.getMessage()));
            } catch (IOException e) {
                activity.runOnUiThread(() -> response.onFailed("No internet connection."));
            }
        }).start();
    }

    /**
     * Package-private abstract overloads. Which one is called depends on the shape of the reply,
     * so implementations can receive a success through any of them.
     */
    abstract void onSuccess(JSONArray jsonArray);

    abstract void onSuccess(JSONObject jsonObject);

    abstract void onSuccess(Response response);

    abstract void onSuccess(String response);

    abstract void onFailed(String message);


    /**
     * Makes the overloads public and gives them empty bodies, so a success in a shape the caller
     * did not override is silently dropped. onFailed stays abstract and must be implemented.
     */
    public static abstract class ApiResponse extends Api {
        @Override
        public void onSuccess(JSONArray jsonArray) {

        }

        @Override
        public void onSuccess(JSONObject jsonObject) {

        }

        @Override
        public void onSuccess(Response response) {

        }

        @Override
        public void onSuccess(String response) {

        }

        @Override
        public abstract void onFailed(String message);

    }

}
