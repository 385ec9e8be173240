package response;

/**
 * Reply to the device request of the password setup: a reference (present when a further
 * verification step follows), the contact it goes to and a description.
 */
public final class CountryPhoneDataResponse {

    private String reference;
    private String contact;
    private String description;

    public final String getReference() { return reference; }
    public final String getContact() { return contact; }
    public final String getDescription() { return description; }
}
