/*
 * Gson reads the reply's response string and its data array, turning each element into a
 * Home_result_model; without a data key getData returns null rather than an empty list.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of home_result.php.
 */
public class Home_result_res {

    @SerializedName("response")
    @Expose
    private String response;

    @SerializedName("data")
    @Expose
    private List<Home_result_model> data;

    public String getResponse() {
        return response;
    }

    public List<Home_result_model> getData() {
        return data;
    }
}
