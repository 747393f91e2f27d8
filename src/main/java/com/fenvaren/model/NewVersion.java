/*
 * Gson takes success and new_version from the reply as strings; new_version is bound to newVersion
 * by its annotation, and a missing key leaves the getter returning null.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of apk_version.php: the newest version of the app.
 */
public class NewVersion {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("new_version")
    @Expose
    private String newVersion;

    public String getSuccess() {
        return success;
    }

    public String getNewVersion() {
        return newVersion;
    }
}
