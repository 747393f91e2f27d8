/*
 * Gson binding for one message entry of nine text fields. Several field names differ from the keys
 * they read and from the matching fields in MessageModule, so the annotation strings decide which
 * value each getter returns.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message_res {

    @SerializedName("download")
    @Expose
    private String download;
    @SerializedName("commission")
    @Expose
    private String commission;
    @SerializedName("offer")
    @Expose
    private String offer;
    /**
     * Reads the key whatsapp, not whats_app as MessageModule does, so the same value cannot feed
     * both classes from one JSON shape.
     */
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    /**
     * The max_with key binds to maxWith and share_earn to shareEarn. Renaming a field keeps the
     * binding, but changing the annotation string breaks it.
     */
    @SerializedName("max_with")
    @Expose
    private String maxWith;
    @SerializedName("share_earn")
    @Expose
    private String shareEarn;
    @SerializedName("notice")
    @Expose
    private String notice;
    /**
     * add_money and with_money stay raw Strings here, with no int readers. Any numeric use must
     * parse them and handle null or malformed text.
     */
    @SerializedName("add_money")
    @Expose
    private String addMoney;
    @SerializedName("with_money")
    @Expose
    private String withMoney;

    public String getShareEarn() {
        return shareEarn;
    }

    public void setShareEarn(String shareEarn) {
        this.shareEarn = shareEarn;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAddMoney() {
        return addMoney;
    }

    public void setAddMoney(String addMoney) {
        this.addMoney = addMoney;
    }

    public String getWithMoney() {
        return withMoney;
    }

    public void setWithMoney(String withMoney) {
        this.withMoney = withMoney;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getMaxWith() {
        return maxWith;
    }

    public void setMaxWith(String maxWith) {
        this.maxWith = maxWith;
    }

}
