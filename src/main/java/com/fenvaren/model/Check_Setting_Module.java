package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of setting.php: data is "1" for a game that closes after midnight.
 */
public class Check_Setting_Module {

    @SerializedName("result")
    @Expose
    private String result;

    /**
     * Compared as text; only "1" marks a game that closes after midnight.
     */
    @SerializedName("data")
    @Expose
    private String data;

    public String getResult() {
        return result;
    }

    public String getData() {
        return data;
    }
}
