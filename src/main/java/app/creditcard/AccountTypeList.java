package app.creditcard;

import token.AddressType;

import java.util.ArrayList;

/**
 * Account Types List
 */
public final class AccountTypeList extends ArrayList<AddressType> {
}
