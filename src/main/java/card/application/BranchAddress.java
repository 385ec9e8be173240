package card.application;

/** The address a card package is delivered to. */
public final class BranchAddress {
    private String postalAddress;

    public final String getPostalAddress() {
        return postalAddress;
    }
}
