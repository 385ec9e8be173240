/*
 * Three wallet schemes: MASTERCARD, VISA and TROY.
 */
package io.codevo.selrivo.model;

public enum SelriVoWalletScheme {
    MASTERCARD, VISA, TROY
}
