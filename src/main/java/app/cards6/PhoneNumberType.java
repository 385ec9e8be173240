package app.cards6;

/**
 * The kind of phone number a PhoneNumberEditText takes: MOBILE (area code starting with 5) or
 * GENERAL (any area code 1-9). The field reads the ordinal.
 */
public enum PhoneNumberType {
    MOBILE,
    GENERAL
}
