package com.fenvaren.model;

/**
 * A name shown in a list with the id sent for it, as a month's name and its number.
 */
public class Model1 {
    /**
     * name is what the list shows and id is what gets sent. The two are kept together so a picked
     * row yields both.
     */
    private final String name;
    private final String id;

    public Model1(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
