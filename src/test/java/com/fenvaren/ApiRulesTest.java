/*
 * Checks how Api.call sorts a server reply among the four ApiResponse callbacks. Each test goes
 * through the private helper call, which posts one key/value pair from a fresh LockActivity and
 * turns whatever callback fired into a short text, so every assertion compares a single string.
 * The cases are a reply holding only a status (object), a data string (string), a data list
 * (array), an empty list or a non-success status (failure with the server message) and an HTTP
 * error (failure with the status code). Server records are prepared through Run.player and
 * Run.host().
 */
package com.fenvaren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenvaren.halper.Api;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** halper.Api's reading of a reply: which callback hears it, with what. */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {

    private static String call(String url, String key, String value) {
        Activity activity = Robolectric.buildActivity(LockActivity.class).setup().get();
        HashMap<String, String> perms = new HashMap<>();
        perms.put(key, value);
        // A one-element array lets the anonymous callbacks write the result back, because locals
        // they capture must be effectively final.
        String[] heard = new String[1];
        Api.call(activity, "test", perms, url, new Api.ApiResponse() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                heard[0] = "object " + jsonObject.optString("res");
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                heard[0] = "array " + jsonArray.length();
            }

            @Override
            public void onSuccess(String response) {
                heard[0] = "string " + response;
            }

            @Override
            public void onFailed(String message) {
                // A failure is appended to anything heard before it, joined by ", then ". A
                // success followed by a failure therefore reads "object success, then failed …"
                // rather than hiding the first callback.
                heard[0] = (heard[0] == null ? "" : heard[0] + ", then ") + "failed " + message;
            }
        });
        // The condition handed to Run.until is only that some callback has filled heard[0].
        Run.until(() -> heard[0] != null);
        return heard[0];
    }

    @Test
    public void aStatusWithoutDataIsAnObjectAndAnyOtherStatusFailsWithTheMessage() {
        String uid = Run.player("9000000101", "secret", "Hari");
        // The same script answers a registered uid with a status-only object but an unknown id
        // with its message as a failure.
        assertEquals("object success", call("https://app-backend.example/api/check_firebase.php", "f_id", uid));
        assertEquals("failed User not found", call("https://app-backend.example/api/check_firebase.php", "f_id", "nobody"));
    }

    @Test
    public void aDataStringIsAStringAndNothingElse() {
        String uid = Run.player("9000000103", "secret", "Jaya");
        assertEquals("string 90", call("https://app-backend.example/api/p_current_rate.php", "f_id", uid));
    }

    @Test
    public void aDataListIsAnArrayAndAnEmptyOneFails() {
        String url = "https://api-host.example/api/pending-withdrawal.php";
        Run.player("9000000102", "secret", "Indu");
        String id = Run.host().user("p_mobile", "9000000102").get("player_id").getAsString();
        // With no withdrawal stored for this player, the empty data list comes back as a failure
        // that carries the server's message.
        assertEquals("failed No request found for this date", call(url, "user_id", id));
        JsonObject request = new JsonObject();
        for (String[] field : new String[][]{{"user_id", id}, {"date", "2026-11-05"}, {"status", "Pending"}, {"points", "700"}, {"mode", "-"}}) {
            request.addProperty(field[0], field[1]);
        }
        // Adding one record to the host's withdrawals turns the same call into a one-element
        // array.
        Run.host().state.getAsJsonArray("withdrawals").add(request);
        assertEquals("array 1", call(url, "user_id", id));
    }

    @Test
    public void anHttpErrorFailsWithItsStatusCode() {
        Run.host();
        // The host has no such script, so the HTTP status 404 becomes the failure message.
        assertEquals("failed 404", call("https://app-backend.example/api/no_such_script.php", "f_id", ""));
    }
}
