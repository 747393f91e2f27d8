package com.fenvaren.halper;

/**
 * Constants of the payout helper: which Cashfree environment it talks to.
 */
public class Constants {
    /**
     * Exactly two values, so a switch over it has no other case to cover.
     */
    public enum Environment {
        PRODUCTION,
        TEST
    }
}
