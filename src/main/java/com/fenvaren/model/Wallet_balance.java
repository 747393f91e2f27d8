/*
 * Gson binding for a balance response carrying a status string under res and the wallet amount
 * under wallet.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wallet_balance {

    @SerializedName("res")
    @Expose
    private String res;
    /**
     * Held as text, so callers must parse it before any arithmetic.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

}
