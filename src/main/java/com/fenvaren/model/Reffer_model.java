package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of register.php asked with a referral id: "success" when that id is a player's.
 */
public class Reffer_model {

    /**
     * res carries the verdict as text. parent_id is read only when that verdict is "success".
     */
    @SerializedName("res")
    @Expose
    private String res;

    @SerializedName("parent_id")
    @Expose
    private String parentId;

    public String getRes() {
        return res;
    }

    public String getParentId() {
        return parentId;
    }
}
