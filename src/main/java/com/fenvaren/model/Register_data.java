/*
 * Gson fills each field from the snake_case key in its annotation, such as player_id into playerId
 * and firebase_id into firebaseId; every value, wallet included, stays a string, and a key missing
 * from the reply leaves its getter returning null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A player as login.php and register.php return it.
 */
public class Register_data {

    @SerializedName("player_id")
    @Expose
    private String playerId;

    /**
     * A string as sent, not a number; any arithmetic on the balance needs parsing first.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("p_f_name")
    @Expose
    private String pFName;

    @SerializedName("p_mobile")
    @Expose
    private String pMobile;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("parent_id")
    @Expose
    private String parentId;

    @SerializedName("p_password")
    @Expose
    private String pPassword;

    @SerializedName("firebase_id")
    @Expose
    private String firebaseId;

    public String getPlayerId() {
        return playerId;
    }

    public String getWallet() {
        return wallet;
    }

    public String getpFName() {
        return pFName;
    }

    public String getpMobile() {
        return pMobile;
    }

    public String getCode() {
        return code;
    }

    public String getParentId() {
        return parentId;
    }

    public String getpPassword() {
        return pPassword;
    }

    /**
     * The getter keeps the snake_case name while the field is firebaseId.
     */
    public String getFirebase_id() {
        return firebaseId;
    }
}
