/*
 * Gives a named list type for AddressType values that inherits all its behaviour from ArrayList.
 */
package app.campaign.ui;

import java.util.ArrayList;

import token.AddressType;

public final class ItemList extends ArrayList<AddressType> {
}
