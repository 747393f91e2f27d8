package com.fenvaren.halper.api;

import android.content.Context;

/**
 * Callback of the app's own Api calls: the library's Response, whose methods ignore every form of
 * reply, under this package's ApiInterface; callers override the forms they expect.
 */
public class Response extends com.ralvanix.apicall.Response implements ApiInterface {
    /**
     * Calls the library's no-argument constructor; the context is not passed on.
     */
    public Response(Context context) {
    }
}
