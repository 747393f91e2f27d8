/*
 * Declares the two HTTP verbs a request can use, POST and GET.
 */
package com.ralvanix.apicall;

public enum RequestMethod {
    POST ,
    GET
}
