/*
 * Gson binding for one commission row, with a date, an amount and a commission amount, each kept
 * exactly as the server sent it.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Commission_res {
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * All three values are Strings, so any sum or comparison needs parsing by the caller, and a
     * missing key leaves the field null.
     */
    @SerializedName("ref_play_game_amnt")
    @Expose
    private String refPlayGameAmnt;

    @SerializedName("commission_amnt")
    @Expose
    private String commissionAmnt;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRefPlayGameAmnt() {
        return refPlayGameAmnt;
    }

    public void setRefPlayGameAmnt(String refPlayGameAmnt) {
        this.refPlayGameAmnt = refPlayGameAmnt;
    }

    public String getCommissionAmnt() {
        return commissionAmnt;
    }

    public void setCommissionAmnt(String commissionAmnt) {
        this.commissionAmnt = commissionAmnt;
    }
}
