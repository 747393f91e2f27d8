/*
 * Gson reads result, msg and the data array, each element a Profile_res; a reply that lacks data
 * or msg leaves that getter returning null, so a missing list differs from an empty one.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of profile_view.php and all_child.php.
 */
public class Profile_data {

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<Profile_res> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<Profile_res> getData() {
        return data;
    }
}
