package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of current_time.php: the server's date and time.
 */
public class Current_Date_Time {

    /**
     * Gson fills these private fields by reflection, so they need no setters; a key the reply
     * leaves out stays null.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;
}
