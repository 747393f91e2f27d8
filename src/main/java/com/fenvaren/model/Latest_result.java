/*
 * Gson fills status, game, result and resultTime from the reply; every value stays the string
 * sent, and an absent key leaves its getter returning null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of latest_result.php: the last declared result.
 */
public class Latest_result {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("game")
    @Expose
    private String game;

    @SerializedName("result")
    @Expose
    private String result;

    /**
     * The JSON key is result_time; the field name differs, so the annotation is what binds them.
     */
    @SerializedName("result_time")
    @Expose
    private String resultTime;

    public String getStatus() {
        return status;
    }

    public String getGame() {
        return game;
    }

    public String getResult() {
        return result;
    }

    public String getResultTime() {
        return resultTime;
    }
}
