/*
 * Production and test base URLs that PayoutHelper's constructor chooses between.
 */
package com.fenvaren.halper;

public class Endpoints {

    public final static String PROD_ENDPOINT = "https://payout-api.cashfree.com";
    public final static String TEST_ENDPOINT = "https://payout-gamma.cashfree.com";

}
