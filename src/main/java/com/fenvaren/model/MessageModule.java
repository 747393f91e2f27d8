/*
 * Gson binding for one settings record whose snake_case fields map one-to-one onto JSON keys,
 * every value held as a String. Most accessors hand back the raw text. add_money, with_money and
 * max_with_money also have int readers that parse on each call and fall back to 0. with_money and
 * max_with_money keep their raw text behind the _string getters. Setters check nothing, so a
 * malformed number only shows up as 0 when an int reader runs.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageModule {
    @SerializedName("download")
    @Expose
    private String download;
    @SerializedName("commission")
    @Expose
    private String commission;
    @SerializedName("offer")
    @Expose
    private String offer;
    @SerializedName("notice")
    @Expose
    private String notice;
    /**
     * Stored as text. Use getAdd_money_int when a number is needed, because setAdd_money accepts
     * any string unchecked.
     */
    @SerializedName("add_money")
    @Expose
    private String add_money;
    @SerializedName("add_money_text")
    @Expose
    private String add_money_text;
    /**
     * No getter returns this text under the field's own name: getWith_money returns the parsed int
     * and getWith_money_string returns the stored String.
     */
    @SerializedName("with_money")
    @Expose
    private String with_money;
    @SerializedName("max_with_money")
    @Expose
    private String max_with_money;
    @SerializedName("w_text")
    @Expose
    private String w_text;
    @SerializedName("w_start_time")
    @Expose
    private String w_start_time;
    @SerializedName("w_end_time")
    @Expose
    private String w_end_time;
    @SerializedName("whats_app")
    @Expose
    private String whats_app;
    @SerializedName("share")
    @Expose
    private String share;
    @SerializedName("terms")
    @Expose
    private String terms;
    @SerializedName("jodi_minimum")
    @Expose
    private String jodi_minimum;
    @SerializedName("jodi_maximum")
    @Expose
    private String jodi_maximum;
    /**
     * The bound key is haruf_mimimum exactly as written. Changing the annotation string stops the
     * value from binding, and renaming the field or accessors requires changing their callers.
     */
    @SerializedName("haruf_mimimum")
    @Expose
    private String haruf_mimimum;
    @SerializedName("haruf_maximum")
    @Expose
    private String haruf_maximum;
    @SerializedName("add_money_des")
    @Expose
    private String add_money_des;
    @SerializedName("withdraw")
    @Expose
    private String withdraw;
    @SerializedName("home_page")
    @Expose
    private String home_page;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("g_pay")
    @Expose
    private String g_pay;
    @SerializedName("p_pay")
    @Expose
    private String p_pay;
    @SerializedName("paytm")
    @Expose
    private String paytm;
    @SerializedName("acc_transfer")
    @Expose
    private String acc_transfer;

    @SerializedName("ad_gpay")
    @Expose
    private String ad_gpay;
    @SerializedName("ad_phonepe")
    @Expose
    private String ad_phonepe;
    @SerializedName("ad_paytm")
    @Expose
    private String ad_paytm;

    @SerializedName("ad_qrcode")
    @Expose
    private String ad_qrcode;

    @SerializedName("payment_preference")
    @Expose
    private String payment_preference;

    /**
     * default_rate and default_commision_rate have no numeric readers, so callers must parse them
     * before doing arithmetic.
     */
    @SerializedName("default_rate")
    @Expose
    private String default_rate;

    @SerializedName("default_commision_rate")
    @Expose
    private String default_commision_rate;

    public String getAd_gpay() {
        return ad_gpay;
    }

    public void setAd_gpay(String ad_gpay) {
        this.ad_gpay = ad_gpay;
    }

    public String getAd_phonepe() {
        return ad_phonepe;
    }

    public void setAd_phonepe(String ad_phonepe) {
        this.ad_phonepe = ad_phonepe;
    }

    public String getAd_paytm() {
        return ad_paytm;
    }

    public void setAd_paytm(String ad_paytm) {
        this.ad_paytm = ad_paytm;
    }

    public String getAd_qrcode() {
        return ad_qrcode;
    }

    public void setAd_qrcode(String ad_qrcode) {
        this.ad_qrcode = ad_qrcode;
    }

    public String getPayment_preference() {
        return payment_preference;
    }

    public void setPayment_preference(String payment_preference) {
        this.payment_preference = payment_preference;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHome_page() {
        return home_page;
    }

    public void setHome_page(String home_page) {
        this.home_page = home_page;
    }

    public String getAdd_money_des() {
        return add_money_des;
    }

    public void setAdd_money_des(String add_money_des) {
        this.add_money_des = add_money_des;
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

    public String getJodi_minimum() {
        return jodi_minimum;
    }

    public void setJodi_minimum(String jodi_minimum) {
        this.jodi_minimum = jodi_minimum;
    }

    public String getJodi_maximum() {
        return jodi_maximum;
    }

    public void setJodi_maximum(String jodi_maximum) {
        this.jodi_maximum = jodi_maximum;
    }

    public String getHaruf_mimimum() {
        return haruf_mimimum;
    }

    public void setHaruf_mimimum(String haruf_mimimum) {
        this.haruf_mimimum = haruf_mimimum;
    }

    public String getHaruf_maximum() {
        return haruf_maximum;
    }

    public void setHaruf_maximum(String haruf_maximum) {
        this.haruf_maximum = haruf_maximum;
    }

    public String getG_pay() {
        return g_pay;
    }

    public void setG_pay(String g_pay) {
        this.g_pay = g_pay;
    }

    public String getP_pay() {
        return p_pay;
    }

    public void setP_pay(String p_pay) {
        this.p_pay = p_pay;
    }

    public String getPaytm() {
        return paytm;
    }

    public void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public String getAcc_transfer() {
        return acc_transfer;
    }

    public void setAcc_transfer(String acc_transfer) {
        this.acc_transfer = acc_transfer;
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

    public String getWhats_app() {
        return whats_app;
    }

    public void setWhats_app(String whats_app) {
        this.whats_app = whats_app;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAdd_money() {
        return add_money;
    }

    /**
     * Parses add_money as a base-10 int: "500" gives 500 and "-20" gives -20. null, "", " 500" and
     * "500.50" all make parseInt throw, and the method returns 0 after printing the stack trace,
     * so a 0 result cannot be told apart from a failed parse.
     */
    public int getAdd_money_int() {
        int n =0;
        try {
             // A value outside int range, such as "3000000000", also throws and leaves n at 0.
             n = Integer.parseInt(add_money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n;
    }

    public void setAdd_money(String add_money) {
        this.add_money = add_money;
    }

    public String getAdd_money_text() {
        return add_money_text;
    }

    public void setAdd_money_text(String add_money_text) {
        this.add_money_text = add_money_text;
    }

    /**
     * Applies the same parse-or-0 rule as getAdd_money_int. Since it returns int while
     * setWith_money takes a String, the pair does not round-trip: setting "12a" and then reading
     * gives 0.
     */
    public int getWith_money() {
        int n =0;
        try {
            n = Integer.parseInt(with_money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * Returns the unparsed text, or null if the key was absent, with no 0 fallback.
     */
    public String getWith_money_string() {
        return with_money;
    }

    public void setWith_money(String with_money) {
        this.with_money = with_money;
    }

    public String getW_text() {
        return w_text;
    }

    public void setW_text(String w_text) {
        this.w_text = w_text;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    /**
     * Same fallback: "10000" gives 10000, while an absent or malformed value gives 0, so a limit
     * of 0 may mean the value was missing.
     */
    public int getMax_with_money() {
        int n =0;
        try {
            n = Integer.parseInt(max_with_money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n;
    }

    public String getMax_with_money_string() {
        return max_with_money;
    }

    public void setMax_with_money(String max_with_money) {
        this.max_with_money = max_with_money;
    }

    public String getW_start_time() {
        return w_start_time;
    }

    public void setW_start_time(String w_start_time) {
        this.w_start_time = w_start_time;
    }

    public String getW_end_time() {
        return w_end_time;
    }

    public void setW_end_time(String w_end_time) {
        this.w_end_time = w_end_time;
    }

    public String getDefault_rate() {
        return default_rate;
    }

    public void setDefault_rate(String default_rate) {
        this.default_rate = default_rate;
    }

    public String getDefault_commision_rate() {
        return default_commision_rate;
    }

    public void setDefault_commision_rate(String default_commision_rate) {
        this.default_commision_rate = default_commision_rate;
    }
}
