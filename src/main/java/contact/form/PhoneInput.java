/*
 * Mutable phone input model with nine fields, of which only the extension info, phone info and
 * selected phone index can be set, and none can be read.
 */
package contact.form;

public final class PhoneInput {
    private String countryCode;
    private Boolean newPhoneNumber;
    private String phoneExtension;
    private String phoneExtensionInfo;
    private String phoneInfo;
    private String phoneNumber;
    private Integer selectedIndex;
    private Integer selectedPhoneIndex;
    private Integer typeIndex;

    public final void setPhoneExtensionInfo(String phoneExtensionInfo) {
        this.phoneExtensionInfo = phoneExtensionInfo;
    }

    public final void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public final void setSelectedPhoneIndex(Integer selectedPhoneIndex) {
        this.selectedPhoneIndex = selectedPhoneIndex;
    }
}
