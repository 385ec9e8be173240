package token;

/**
 * The kinds of address a customer picks from. The ordinal is the option id the address screens
 * send, so the order (home first) stays as the pickers list them.
 */
public enum AddressType {
    Home,
    Business
}
