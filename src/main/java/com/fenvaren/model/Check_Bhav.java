package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of p_current_rate.php: the current rate of a Jantri number in data.
 */
public class Check_Bhav {

    @SerializedName("res")
    @Expose
    private String res;

    /**
     * The rate is kept as the text the server sent, so it must be parsed before any sum.
     */
    @SerializedName("data")
    @Expose
    private String data;

    public String getRes() {
        return res;
    }

    public String getData() {
        return data;
    }
}
