/*
 * Gson reads the result string and the data array, each element becoming a My_Play_game_data; with
 * no data key getData returns null, not an empty list.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of play_game_history.php.
 */
public class My_play_game_res {

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("data")
    @Expose
    private List<My_Play_game_data> data;

    public String getResult() {
        return result;
    }

    public List<My_Play_game_data> getData() {
        return data;
    }
}
