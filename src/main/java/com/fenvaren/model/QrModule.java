package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of qr_code.php: the link of the QR image to pay to.
 */
public class QrModule {

    /**
     * response is the status word and url is the link of the image. Both stay null if the reply
     * leaves them out.
     */
    @SerializedName("response")
    @Expose
    private String response;

    @SerializedName("url")
    @Expose
    private String url;

    public String getResponse() {
        return response;
    }

    public String getUrl() {
        return url;
    }
}
