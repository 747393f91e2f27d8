/*
 * Gson binding for one news entry holding four text fields, each filled from its own JSON key.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message_News {
    @SerializedName("home_page")
    @Expose
    private String homePage;
    /**
     * Filled from the add_money_des key, not add_money. So getAddMoney returns the description
     * text, unlike Message_res, where addMoney comes from the add_money key.
     */
    @SerializedName("add_money_des")
    @Expose
    private String addMoney;
    @SerializedName("withdraw")
    @Expose
    private String withdraw;
    @SerializedName("terms")
    @Expose
    private String terms;

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getAddMoney() {
        return addMoney;
    }

    public void setAddMoney(String addMoney) {
        this.addMoney = addMoney;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
