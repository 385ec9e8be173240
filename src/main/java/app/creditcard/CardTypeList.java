/*
 * Named list of AddressType values, used as a picker's address groups.
 */
package app.creditcard;

import java.util.ArrayList;

import token.AddressType;

public final class CardTypeList extends ArrayList<AddressType> {}
