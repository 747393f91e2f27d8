/*
 * Talks to the payout REST API through OkHttp. It gets a bearer token using an RSA-encrypted
 * signature, and it makes sure a beneficiary exists, registering it when the lookup fails. A
 * single shared instance sets the static endpoint from the environment passed on first use.
 * updateBearerToken stores the token and expiry and hands the token back, while checkBeneficiary
 * takes a token as a parameter. Each network call runs on a new thread and reports through
 * PayoutResponse from that thread, so callers must switch to the main thread before touching
 * views.
 */
package com.fenvaren.halper;

import android.os.Build;
import android.os.NetworkOnMainThreadException;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class PayoutHelper {
    private static final String TAG ="PayoutHelper" ;
    /**
     * Sent as the X-Client-Id and X-Client-Secret headers; clientId is also the plaintext that
     * gets encrypted into the signature.
     */
    private String clientId = "";
    private String clientSecret = "";

    private static PayoutHelper SINGLETON_INSTANCE;

    /**
     * Both are filled from the authorize response's data object; expiry holds the expiry value
     * parsed into a long.
     */
    private Long expiry;
    private String bearerToken;

    /**
     * Static, so getEndpoint returns the same value to every caller; it stays null when the
     * environment is neither PRODUCTION nor TEST.
     */
    private static String endpoint;

    /**
     * Base64 text of an X.509-encoded RSA public key, decoded in generateEncryptedSignature.
     */
    private String publicKey = "";

    /**
     * Selects the token flow; updateBearerToken does nothing for any other value.
     */
    private static String mode = "SIGNATURE";

    private PayoutHelper(Constants.Environment env) {

        if (Constants.Environment.PRODUCTION.equals(env)) {
            endpoint = Endpoints.PROD_ENDPOINT;
        } else if (Constants.Environment.TEST.equals(env)) {
            endpoint = Endpoints.TEST_ENDPOINT;
        }

    }

    public static String getEndpoint() {
        return endpoint;
    }

    /**
     * Lazily creates the single instance, so env matters only on the first call; later calls
     * return the existing instance unchanged.
     */
    public static PayoutHelper getInstance(Constants.Environment env) {

        if (SINGLETON_INSTANCE == null) SINGLETON_INSTANCE = new PayoutHelper(env);

        return SINGLETON_INSTANCE;
    }

    public boolean init() {
        return true;
    }

    private Map<String, String> buildAuthHeader() {
        HashMap<String, String> authHeader = new HashMap<>();
        authHeader.put("Authorization", "Bearer " + bearerToken);
        return authHeader;
    }

    /**
     * Builds the signature first, then POSTs to /payout/v1/authorize with the client credentials
     * and the signature in the headers. On success the token and expiry fields are set before
     * onSuccess(token) is called.
     */
    public void updateBearerToken(@NotNull PayoutResponse response) {
        if (mode.equals("SIGNATURE")) {
            String signature = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                signature = generateEncryptedSignature(clientId, publicKey);
            }
            // Below API level O the signature stays null, and generateEncryptedSignature returns
            // an empty string on any exception. Both cases end here with onFailed and no request
            // sent.
            if (signature == null || signature.equals("")){
                Log.e(TAG, "updateBearerToken: signature not made");
                response.onFailed("signature not made");
                return;
            }
            final String finalSignature = signature;
            new Thread(() -> {
                OkHttpClient client = new OkHttpClient().newBuilder().build();
                MediaType mediaType = MediaType.parse("application/json");
                RequestBody body = RequestBody.create(mediaType, "{'query':''','variables':{}}");
                try {
                    Request request = new Request
                            .Builder()
                            .url(endpoint + "/payout/v1/authorize")
                            .method("POST", body)
                            .addHeader("X-Client-Id", clientId)
                            .addHeader("X-Client-Secret", clientSecret)
                            .addHeader("X-Cf-Signature", finalSignature)
                            .addHeader("Content-Type", "application/json")
                            .build();
                    Response response1 = client.newCall(request).execute();
                    ResponseBody responseBody = response1.body();
                    if (responseBody != null) {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        // Accepts the status SUCCESS or the strings 200, 201 and 202. matches is a
                        // whole-string regex, so here it acts as an exact comparison. For example,
                        // status ERROR falls to the else branch and its message goes to onFailed.
                        if (jsonObject.getString("status").matches("SUCCESS") || "200".equals(jsonObject.getString("status")) || "201".equals(jsonObject.getString("status")) || "202".equals(jsonObject.getString("status"))) {
                            if (!jsonObject.has("data")) {
                                Log.e(TAG, "updateBearerToken: data is empty");
                            }
                            // If data is missing, the log above is followed by a JSONException
                            // here, which the catch reports through onFailed.
                            JSONObject data = jsonObject.getJSONObject("data");
                            bearerToken = data.getString("token");
                            expiry = Long.parseLong(data.getString("expiry"));
                            response.onSuccess(bearerToken);
                        } else {
                            response.onFailed(jsonObject.getString("message"));
                            Log.e(TAG, "updateBearerToken: status: " + jsonObject.getString("status"));
                        }
                    } else {
                        response.onFailed("No Internet Connection, Try sametime later");
                        Log.e(TAG, "updateBearerToken: body null");
                    }
                } catch (IOException | NetworkOnMainThreadException | JSONException e) {
                    response.onFailed(e.getMessage());
                    e.printStackTrace();
                }
            }).start();
        }

    }

    /**
     * Looks up beneficiary id using the bearerToken argument, not the stored field. A SUCCESS
     * lookup calls onSuccess(), and any other status triggers an addBeneficiary POST. A SUCCESS
     * there also ends in onSuccess(), while a failure passes the server's message to onFailed.
     */
    public void checkBeneficiary(String id, HashMap<String, String> beneficiary, String bearerToken, PayoutResponse payoutResponse) {
        Log.e(TAG, "checkBeneficiary");
        new Thread(() -> {
            try {

                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                Request request = new Request.Builder()
                        .url(endpoint + "/payout/v1/getBeneficiary/" + id)
                        .method("GET", null)
                        .addHeader("Authorization", "Bearer " + bearerToken)
                        .build();
                Response response = client.newCall(request).execute();
                ResponseBody body = response.body();

                if (body != null) {

                    JSONObject jsonObject = new JSONObject(body.string());
                    if (jsonObject.getString("status").matches("SUCCESS")) {
                        payoutResponse.onSuccess();
                    } else {
                        // Beneficiary not found, so try to register it
                        Log.e(TAG, "checkBBeneficiary: " + jsonObject.toString());
                        final OkHttpClient client2 = new OkHttpClient().newBuilder()
                                .build();
                        final MediaType mediaType2 = MediaType.parse("text/plain");
                        // The registration body uses id as both beneId and bankAccount, and builds
                        // email and address1 from the mob and name entries. org.json's put drops
                        // any field whose map value is null.
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("beneId", id);
                        jsonObject1.put("name", beneficiary.get("name"));
                        jsonObject1.put("email", beneficiary.get("mob") + "@gmail.com");
                        jsonObject1.put("phone", beneficiary.get("mob"));
                        jsonObject1.put("bankAccount", id);
                        jsonObject1.put("ifsc", beneficiary.get("ifsc"));
                        jsonObject1.put("address1", beneficiary.get("mob") + beneficiary.get("name"));
                        RequestBody body2 = RequestBody.create(mediaType2, jsonObject1.toString());
                        Request request2 = new Request.Builder()
                                .url(endpoint + "/payout/v1/addBeneficiary")
                                .method("POST", body2)
                                .addHeader("Authorization", "Bearer " + bearerToken)
                                .addHeader("Content-Type", "text/plain")
                                .build();
                        Response response2 = client2.newCall(request2).execute();
                        // body is reused for the second response, so the null check below refers
                        // to the addBeneficiary reply.
                        body = response2.body();
                        if (body != null) {
                            jsonObject = new JSONObject(body.string());
                            if (jsonObject.getString("status").matches("SUCCESS")) {
                                Log.e(TAG, "addBeneficiary: " + jsonObject.toString());
                                payoutResponse.onSuccess();
                            } else {
                                payoutResponse.onFailed(jsonObject.getString("message"));
                                Log.e(TAG, "addBeneficiary: ERROR: " + jsonObject.toString());
                            }
                        } else {
                            payoutResponse.onFailed("No Internet Connection, Try same time later.");
                            Log.e(TAG, "addBeneficiary: body null");
                        }

                    }
                } else {
                    payoutResponse.onFailed("No Internet Connection, Try same time later.");
                    Log.e(TAG, "checkBBeneficiary: response null");
                }

            } catch (Exception e) {
                payoutResponse.onFailed(e.getMessage());
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Callbacks for the asynchronous calls, run on their worker threads. updateBearerToken uses
     * onSuccess(String) with the token, checkBeneficiary uses onSuccess() with no argument, and
     * both use onFailed.
     */
    public interface PayoutResponse {
        void onFailed(String message);

        void onSuccess();
        void onSuccess(String msg);
    }

    /**
     * Joins clientId, a dot and the current epoch second, encrypts the result with RSA OAEP
     * (SHA-1, MGF1) and Base64-encodes it. For example, id abc at epoch second 1000 encrypts the
     * bytes of abc.1000. OAEP padding is randomized, so the same input gives a different output on
     * each call. Any exception is printed and an empty string is returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private String generateEncryptedSignature(String client_id, String public_key) {
        String client_id_with_epoch_timestamp = client_id + "." + Instant.now().getEpochSecond();
        String encodedSign = "";
        try {

            KeyFactory kf = KeyFactory.getInstance("RSA");

            // The key string must be standard Base64 of an X.509 SubjectPublicKeyInfo; anything
            // else throws and leads to the empty result.
            X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(Base64.getDecoder().decode(public_key));
            RSAPublicKey pubKey = (RSAPublicKey) kf.generatePublic(keySpecX509);

            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            encodedSign =
                    Base64.getEncoder().encodeToString(cipher.doFinal(client_id_with_epoch_timestamp.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedSign;
    }

}
