package card.application;

/** The address of a card package as package tracking carries it; nothing reads its fields yet. */
public final class AddressDetails {
}
