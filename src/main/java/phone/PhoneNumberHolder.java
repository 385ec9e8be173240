/*
 * Holder of phone number parts that exposes only the full number through a getter.
 */
package phone;

public final class PhoneNumberHolder {
    private String areaCode;
    private String countryCode;
    private String fullPhoneNumber;
    private String phoneNumber;

    public final String getFullPhoneNumber() {
        return fullPhoneNumber;
    }
}
