/*
 * Named ArrayList of AddressType values, used as selection groups.
 */
package app.creditcard.application;

import java.util.ArrayList;

import token.AddressType;

public final class AddressTypeList extends ArrayList<AddressType> {
}
