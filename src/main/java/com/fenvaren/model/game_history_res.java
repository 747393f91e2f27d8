package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of r_history.php: "1" in status and one list of results a day.
 */
public class game_history_res {

    /**
     * "1" means results were found. Compare it as a string.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * One inner list per day. An outer list that is empty or null means there are no results.
     */
    @SerializedName("response")
    @Expose
    private List<List<Game_history_data>> response;

    public String getStatus() {
        return status;
    }

    public List<List<Game_history_data>> getResponse() {
        return response;
    }
}
