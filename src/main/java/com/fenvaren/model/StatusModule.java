/*
 * Each instance is built from one JSON object of the reply; equality covers all four values, so
 * two requests with the same date, status, points and mode count as one.
 */
package com.fenvaren.model;

import org.json.JSONObject;

import java.util.Objects;

/**
 * A pending withdrawal request as pending-withdrawal.php returns it. A missing key reads as "".
 */
public class StatusModule {
    private final String date;
    private final String status;
    private final String points;
    private final String mode;

    /**
     * optString gives "" for an absent key, so no field is ever null; equals relies on that when
     * it calls equals on each field.
     */
    public StatusModule(JSONObject jsonObject) {
        date = jsonObject.optString("date");
        status = jsonObject.optString("status");
        points = jsonObject.optString("points");
        mode = jsonObject.optString("mode");
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getPoints() {
        return points;
    }

    public String getMode() {
        return mode;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof StatusModule)) return false;
        StatusModule that = (StatusModule) o;
        return date.equals(that.date) && status.equals(that.status) && points.equals(that.points) && mode.equals(that.mode);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike.
        return Objects.hash(date, status, points, mode);
    }
}
