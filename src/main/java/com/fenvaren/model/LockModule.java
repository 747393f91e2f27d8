package com.fenvaren.model;

/**
 * The database's Lock node: isLock "l" locks the app with the message, any other value leaves it open.
 */
public class LockModule {
    /**
     * The empty constructor lets the database mapper create the object and then fill these fields.
     */
    private String isLock;
    private String message;

    public LockModule() {
    }

    public String getIsLock() {
        return isLock;
    }

    public String getMessage() {
        return message;
    }
}
