/*
 * Gson reads the result string and the data array into Play_game_Data objects; a reply without
 * data leaves getData returning null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of game.php.
 */
public class Play_game_result {

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("data")
    @Expose
    private List<Play_game_Data> data;

    public String getResult() {
        return result;
    }

    public List<Play_game_Data> getData() {
        return data;
    }
}
