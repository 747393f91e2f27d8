// Stand-in for Firebase's Timestamp (Firebase is not served here): a point in time taken from a date.
package com.google.firebase;

import java.util.Date;

public class Timestamp {
    private final long millis;

    public Timestamp(Date date) {
        millis = date.getTime();
    }
}
