/*
 * Gson binding for a wallet response: a status string, the wallet amount and a list of
 * MessageModule records under data.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckWinWalletModule {

    /**
     * Stays null when the data key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<MessageModule> data = null;

    /**
     * The JSON key is wallet, but it lands in winWalletAmount as raw text.
     */
    @SerializedName("wallet")
    @Expose
    private String winWalletAmount;

    @SerializedName("res")
    @Expose
    private String res;
    public List<MessageModule> getData() {
        return data;
    }

    public void setData(List<MessageModule> data) {
        this.data = data;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getWinWalletAmount() {
        return winWalletAmount;
    }

    public void setWinWalletAmount(String winWalletAmount) {
        this.winWalletAmount = winWalletAmount;
    }
}
