/*
 * Turns a map of fields into one form-encoded string in the map's iteration order, with null
 * values sent as empty. For example, a = "x y" and b = null give a=x+y and b= joined by "&", in
 * either order.
 */
package com.fenvaren.halper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Form encoding of request fields: key=value pairs joined by "&", each part URL-encoded in UTF-8.
 */
public class PostData {
    public static String getPostData(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }
}
