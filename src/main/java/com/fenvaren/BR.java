/*
 * Declares one constant, _all, with the value 0.
 */
package com.fenvaren;

public class BR {
    public static final int _all=0;
}
