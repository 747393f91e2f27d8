package com.fenvaren.model;

/**
 * An amount typed for a number of the Jantri grid or the Andar and Bahar rows; the name tells which.
 */
public class playgame_data {
    /**
     * The name tells a Jantri cell from an Andar or Bahar row. The amount and number stay as
     * typed.
     */
    private final String name;
    private final String amount;
    private final String number;

    public playgame_data(String name, String amount, String number) {
        this.name = name;
        this.amount = amount;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getNumber() {
        return number;
    }
}
