package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain reply of the scripts that change something: "success" in result and the server's message.
 */
public class Add_wallet_Amount {

    /**
     * Callers compare it with "success" exactly; any other value, or null, counts as failure.
     */
    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
