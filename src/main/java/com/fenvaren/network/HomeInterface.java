/*
 * Callbacks for a menu tap and for a date, g_id, and opening and closing times.
 */
package com.fenvaren.network;

public interface HomeInterface {

    void onMenuClick();

    void onShowBid(String date, String g_id, String closingTime, String openTime);


}
