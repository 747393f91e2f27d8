/*
 * Gson fills game, result and date from the JSON keys of the same names; there are no setters, and
 * a key missing from the reply leaves its getter returning null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One declared result of the chart.
 */
public class Game_history_data {

    @SerializedName("game")
    @Expose
    private String game;

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("date")
    @Expose
    private String date;

    public String getGame() {
        return game;
    }

    public String getResult() {
        return result;
    }

    public String getDate() {
        return date;
    }
}
