/*
 * Serializable holder for one return message string with no accessors.
 */
package io.codevo.wallet.model.home.response;

import java.io.Serializable;

public final class ReturnMessageData implements Serializable {
    private String returnMessage;
}
