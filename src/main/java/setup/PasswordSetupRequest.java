package setup;

/**
 * Password setup request built from the password and the reference, contact and description of
 * the country phone data reply (CountryPhoneDataCallback). It is also the password definition
 * that the Seal step of the forgot-password submit signs with (ChangeObserver kind 4,
 * SealMfaHandler): the new password is the secret, the reference (PASS_DEFINE_GUID) its salt.
 */
public final class PasswordSetupRequest implements device.TrustedDevice {

    private String password;
    private String reference;
    private String contact;
    private Integer periodIndex;
    private String description;

    public final String getPassword() { return password; }
    public final void setPassword(String password) { this.password = password; }
    public final String getReference() { return reference; }
    public final void setReference(String reference) { this.reference = reference; }
    public final String getContact() { return contact; }
    public final void setContact(String contact) { this.contact = contact; }
    public final Integer getPeriodIndex() { return periodIndex; }
    public final void setPeriodIndex(Integer periodIndex) { this.periodIndex = periodIndex; }
    public final String getDescription() { return description; }
    public final void setDescription(String description) { this.description = description; }
    @Override
    public final String getSecret() { return password; }
    @Override
    public final String getSalt() { return reference; }
}
