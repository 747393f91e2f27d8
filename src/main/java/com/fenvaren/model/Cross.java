package com.fenvaren.model;

/**
 * One number of a Crossing, No-to-No or Open bid, at its place in the list, with its amount.
 */
public class Cross {
    /**
     * All fields are final, so an entry never changes; position has no getter.
     */
    private final int position;
    private final String number;
    private final String price;

    public Cross(int position, String number, String price) {
        this.position = position;
        this.number = number;
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }
}
