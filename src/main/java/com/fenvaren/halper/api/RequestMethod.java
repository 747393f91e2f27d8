package com.fenvaren.halper.api;

/**
 * HTTP verbs a request may use, limited to POST and GET.
 */
public enum RequestMethod {
    POST,
    GET
}
