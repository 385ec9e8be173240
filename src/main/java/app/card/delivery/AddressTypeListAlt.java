/*
 * A second ArrayList of AddressType, used when the card is already with the courier.
 */
package app.card.delivery;

import java.util.ArrayList;

import token.AddressType;

public final class AddressTypeListAlt extends ArrayList<AddressType> {
}
