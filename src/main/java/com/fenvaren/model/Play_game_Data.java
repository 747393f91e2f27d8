package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A game as game.php returns it: open and close times as "hh:mmaa", result_date the days from opening to closing, status "1" when it is played.
 */
public class Play_game_Data {

    @SerializedName("g_id")
    @Expose
    private String gId;

    @SerializedName("g_name")
    @Expose
    private String gName;

    /**
     * Parsing "hh:mmaa" needs a locale whose AM/PM markers match the server's.
     */
    @SerializedName("open_time")
    @Expose
    private String openTime;

    @SerializedName("close_time")
    @Expose
    private String closeTime;

    /**
     * Example: opening at 10:00PM with result_date "1" means the game closes at 02:00AM on the
     * next day.
     */
    @SerializedName("result_date")
    @Expose
    private String resultDate;

    /**
     * Played only when this is exactly the string "1".
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getgId() {
        return gId;
    }

    public String getgName() {
        return gName;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getResult_date() {
        return resultDate;
    }

    public String getStatus() {
        return status;
    }
}
