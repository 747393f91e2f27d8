package com.fenvaren.network;

public interface HomeInterface {

    void onMenuClick();

    void onShowBid(String game_name, String result, String time, String status);


}
