package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of login.php and register.php: "success" in res, the player in data, or the reason in msg.
 */
public class Register_Result {

    /**
     * On failure msg carries the reason and data may be missing or null.
     */
    @SerializedName("res")
    @Expose
    private String res;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<Register_data> data;

    public String getRes() {
        return res;
    }

    public String getMsg() {
        return msg;
    }

    public List<Register_data> getData() {
        return data;
    }
}
