/*
 * Holds a player's record as plain properties: setters let the caller fill each one before the
 * record is written, and only commission, name and phone can be read back through getters.
 */
package com.fenvaren.model;

import java.util.HashMap;

/**
 * A player's node Users/<id> in the database; each property is stored under its own name.
 */
public class UserModule {
    private String points;
    private String temp;
    private String access;
    private String commission;
    private String referCode;
    private String parentId;
    private String name;
    private String phone;
    /**
     * A map of string keys to string values rather than a single string; its keys are whatever the
     * caller puts in.
     */
    private HashMap<String, String> createdAt;
    private String fcmToken;

    /**
     * A public no-argument constructor, so the object can be created empty and then filled through
     * the setters.
     */
    public UserModule() {
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreatedAt(HashMap<String, String> createdAt) {
        this.createdAt = createdAt;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
