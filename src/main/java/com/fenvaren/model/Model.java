package com.fenvaren.model;

/**
 * A name shown in a list: a game, a year, a number.
 */
public class Model {
    /**
     * Final and set once, so a shown name cannot change under a list.
     */
    private final String name;

    public Model(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
