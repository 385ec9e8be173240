/*
 * Second named AddressType list, used for the multi-select address picker.
 */
package app.creditcard;

import java.util.ArrayList;

import token.AddressType;

public final class CardTypeListAlt extends ArrayList<AddressType> {}
