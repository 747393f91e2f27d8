/*
 * Builds one HTTP request from a base URL, a script path and form fields gathered by setPerm, then
 * sends it with HttpURLConnection on a new thread. The body is read whole; the status and its
 * first character pick the Response callback, which is always posted through a main-looper
 * Handler.
 */
package com.ralvanix.apicall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvaren.halper.PostData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * A request to a script under a base URL, with form fields. The call runs on its own thread and
 * hands the reply to the Response on the main thread: a JSON object to onSuccess(JSONObject), a
 * JSON array to onSuccess(JSONArray), other text to onSuccess(String); a status other than 2xx, or
 * no connection, to onFailed.
 */
public class Api {
    private final String baseUrl;
    /**
     * Form fields; setting a key twice keeps the last value.
     */
    private final HashMap<String, String> perms = new HashMap<>();
    private RequestMethod method = RequestMethod.POST;

    private Api(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Each call returns a fresh builder, so fields and method are not shared between requests;
     * POST is the default.
     */
    public static Api with(Context context, String baseUrl) {
        return new Api(baseUrl);
    }

    public Api setRequestMethod(RequestMethod requestMethod) {
        method = requestMethod;
        return this;
    }

    public Api setPerm(String key, String value) {
        perms.put(key, value);
        return this;
    }

    public void call(String script, Response response) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String form = PostData.getPostData(perms);
                String url = baseUrl + script;
                if (method == RequestMethod.GET && !form.isEmpty()) {
                    url += (url.contains("?") ? "&" : "?") + form;
                }
                HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                // A timeout throws SocketTimeoutException, an IOException, so it reaches onFailed
                // with code 0.
                con.setConnectTimeout(15000);
                con.setReadTimeout(30000);
                con.setRequestMethod(method.name());
                // setDoOutput must precede getOutputStream; the body stream closes before the
                // status is requested.
                if (method == RequestMethod.POST) {
                    con.setDoOutput(true);
                    con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream os = con.getOutputStream()) {
                        os.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = con.getResponseCode();
                // From 400 up the body is on the error stream, which may be null; then the body is
                // empty.
                InputStream in = code < 400 ? con.getInputStream() : con.getErrorStream();
                String body = in == null ? "" : read(in);
                // Any status outside 200 to 299 fails, 3xx included: 304 / 100 = 3.
                if (code / 100 != 2) {
                    String message = body.isEmpty() ? con.getResponseMessage() : body;
                    main.post(() -> response.onFailed(code, message));
                    return;
                }
                deliver(body, response, main);
            } catch (IOException e) {
                main.post(() -> response.onFailed(0, "No internet connection."));
            }
        }).start();
    }

    /**
     * A body that starts like JSON but does not parse, or an empty one, falls back to
     * onSuccess(String) with the untrimmed text.
     */
    private static void deliver(String body, Response response, Handler main) {
        String text = body.trim();
        try {
            if (text.startsWith("{")) {
                JSONObject object = new JSONObject(text);
                main.post(() -> response.onSuccess(object));
                return;
            }
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                main.post(() -> response.onSuccess(array));
                return;
            }
        } catch (JSONException e) {
            // not JSON after all: handed on as text
        }
        main.post(() -> response.onSuccess(body));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Bytes are collected first and decoded once, so a UTF-8 character split across two reads
        // stays intact.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
