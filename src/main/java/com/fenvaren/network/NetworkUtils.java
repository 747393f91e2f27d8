/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.fenvaren.network;

public class NetworkUtils {


}
