/*
 * Gson builds one of these per element of the bid list, taking each field from the JSON key in its
 * annotation; amounts and the number all arrive as strings, and a missing key leaves null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bid as play_game_history.php returns it.
 */
public class My_Play_game_data {

    @SerializedName("game")
    @Expose
    private String game;

    @SerializedName("ah")
    @Expose
    private String ah;

    @SerializedName("bh")
    @Expose
    private String bh;

    @SerializedName("no")
    @Expose
    private String no;

    @SerializedName("amt")
    @Expose
    private String amt;

    /**
     * Read from the key win_amt, not winAmt.
     */
    @SerializedName("win_amt")
    @Expose
    private String winAmt;

    public String getGame() {
        return game;
    }

    public String getAh() {
        return ah;
    }

    public String getBh() {
        return bh;
    }

    public String getNo() {
        return no;
    }

    public String getAmt() {
        return amt;
    }

    public String getWinAmt() {
        return winAmt;
    }
}
