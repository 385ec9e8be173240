/*
 * Typed ArrayList of AddressType values, used as the group list of an address picker.
 */
package app.card.delivery;

import java.util.ArrayList;

import token.AddressType;

public final class AddressTypeList extends ArrayList<AddressType> {
}
