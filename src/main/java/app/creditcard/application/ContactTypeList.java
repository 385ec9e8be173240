/*
 * Named ArrayList of AddressType values, used as groups for the multiple-choice picker.
 */
package app.creditcard.application;

import java.util.ArrayList;

import token.AddressType;

public final class ContactTypeList extends ArrayList<AddressType> {
}
