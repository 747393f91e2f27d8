package com.fenvaren.halper.api;

import android.content.Context;

import com.fenvaren.Constant.AppUrls;

/**
 * The app's calls to the scripts that ServerUrl names, on the live server: the request itself is
 * made by com.ralvanix.apicall.Api, which hands its replies to this package's Response.
 */
public class Api {
    private final com.ralvanix.apicall.Api request;

    private Api(Context context) {
        // Every request goes to LIVE_SERVICE_URL.
        request = com.ralvanix.apicall.Api.with(context, AppUrls.LIVE_SERVICE_URL);
    }

    public static Api with(Context context) {
        return new Api(context);
    }

    public Api setRequestMethod(RequestMethod requestMethod) {
        // Mapped by constant name, so both enums must keep the same names; an unknown name throws
        // IllegalArgumentException.
        request.setRequestMethod(com.ralvanix.apicall.RequestMethod.valueOf(requestMethod.name()));
        return this;
    }

    /**
     * Adds one parameter and returns this for chaining.
     */
    public Api setPerms(String key, String value) {
        request.setPerm(key, value);
        return this;
    }

    public void call(ServerUrl serverUrl, Response response) {
        request.call(serverUrl.value, response);
    }
}
