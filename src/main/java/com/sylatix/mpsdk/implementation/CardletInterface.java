/*
 * Adds to Card the operations a cardlet session needs: taking credentials, exchanging raw command
 * and response bytes, resetting, closing and tuning timeouts.
 */
package com.sylatix.mpsdk.implementation;

import card.Card;
import card.CardConfig;

import com.sylatix.mpsdk.componentinterface.ContactlessPaymentNotSupportedException;
import com.sylatix.mpsdk.componentinterface.database.exception.InvalidInput;

public interface CardletInterface extends Card {
    void close();

    void setCardCredentials(Credentials credentials) throws InvalidInput;

    byte[] processCommand(byte[] request) throws ContactlessPaymentNotSupportedException;

    void reset();

    void setTimeouts(int total, int receive);

    CardConfig getCardConfig();
}
