/*
 * Gson fills result and the data list from the reply's JSON; either stays null when its key is
 * missing.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of commssion.php: one row a day.
 */
public class Commission_data {

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("data")
    @Expose
    private List<Commission_res> data;

    public String getResult() {
        return result;
    }

    public List<Commission_res> getData() {
        return data;
    }
}
