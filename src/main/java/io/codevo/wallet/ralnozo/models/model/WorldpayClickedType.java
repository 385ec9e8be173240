/*
 * Two click kinds, QR and FUEL; ordinal() gives 0 and 1 by declaration order.
 */
package io.codevo.wallet.ralnozo.models.model;

public enum  WorldpayClickedType {

    QR,
    FUEL
}
