// Stand-in for the Cashfree payment gateway SDK (a payment service, not served here): the request
// code under which the gateway's result comes back to onActivityResult.
package com.cashfree.pg.utils;

public final class ApiConstants {
    public static final int REQ_CODE = 9919;

    private ApiConstants() {}
}
