package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of banner.php: the link of its image.
 */
public class BannerPojo {

    /**
     * Null when the key is missing from the JSON; Gson leaves the field unset.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
