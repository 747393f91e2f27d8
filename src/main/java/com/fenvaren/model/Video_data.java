package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The link of the how-to-play video.
 */
public class Video_data {

    /**
     * The link of the video, kept as a string; null if the reply leaves it out.
     */
    @SerializedName("video")
    @Expose
    private String video;

    public String getVideo() {
        return video;
    }
}
