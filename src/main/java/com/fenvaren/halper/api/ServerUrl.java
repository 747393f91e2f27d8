/*
 * Maps each named endpoint to its script file name, held in value.
 */
package com.fenvaren.halper.api;

public enum ServerUrl {

    UpdateDeviceToken("token_update.php"),
    SendStatus("b_u.php");


    String value;

    ServerUrl(String requestUrl) {
        this.value = requestUrl;
    }

}
