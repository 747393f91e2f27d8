/*
 * Gson sets game and result from the same-named JSON keys; both stay the strings sent, and a key
 * absent from the reply reads back as null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result shown on the earlier home screen.
 */
public class Home_result_model {

    @SerializedName("game")
    @Expose
    private String game;

    @SerializedName("result")
    @Expose
    private String result;

    public String getGame() {
        return game;
    }

    public String getResult() {
        return result;
    }
}
