/*
 * Gson fills the four fields from the snake_case keys in their annotations, for example p_f_name
 * into pFName; all stay strings, and a missing key reads as null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A player's profile row.
 */
public class Profile_res {

    @SerializedName("p_f_name")
    @Expose
    private String pFName;

    @SerializedName("p_l_name")
    @Expose
    private String pLName;

    @SerializedName("p_mobile")
    @Expose
    private String pMobile;

    /**
     * Kept as the server's text; it is not parsed as a date here.
     */
    @SerializedName("reg_date")
    @Expose
    private String regDate;

    public String getpFName() {
        return pFName;
    }

    public String getpLName() {
        return pLName;
    }

    public String getpMobile() {
        return pMobile;
    }

    public String getRegDate() {
        return regDate;
    }
}
