/*
 * Game modes, each holding a display label that toString returns in place of the constant name.
 */
package com.fenvaren.halper;

public enum GameType {

    PlayGame("Play Game"),
    PlayHaruf("Play Haruf"),
    PlayJodi("Play Jodi"),
    PlayCrossing("Play Cross"),
    PlayQuick("Play Quick");

    GameType(String s) {
        stringValue = s;
    }

    private final String stringValue;

    @Override
    public String toString() {
        return stringValue;
    }
}
