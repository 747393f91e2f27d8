/*
 * Callback that passes a wallet balance, as a string, to the implementer.
 */
package com.fenvaren.halper;

public interface UpdateWalletListener {
    void updateWallet(String balance);
}
