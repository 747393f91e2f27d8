package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of change_pwd.php: "success" in res, and the server's message under "msg" or "message".
 */
public class ChangePasswordModule {

    @SerializedName("res")
    @Expose
    private String res;

    /**
     * Gson fills it from whichever of "msg" or "message" appears; if both appear, the last one
     * read wins.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    @Expose
    private String message;

    public String getRes() {
        return res;
    }

    public String getMessage() {
        return message;
    }
}
