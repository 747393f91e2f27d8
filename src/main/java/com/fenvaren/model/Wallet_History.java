/*
 * Gson reads the data array into Wallet_History_data rows; result is filled too but has no getter,
 * and a reply without data makes getData return null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of add_withdrawal_history.php and wallet_history.php.
 */
public class Wallet_History {

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("data")
    @Expose
    private List<Wallet_History_data> data;

    public List<Wallet_History_data> getData() {
        return data;
    }
}
