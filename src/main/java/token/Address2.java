package token;

/**
 * The address chosen for a card or statement, as the requests carry it: the chosen entry's index,
 * whether it is a newly added address, and whether the card's address may still change.
 */
public final class Address2 {
    private Integer selectedIndex;
    private Boolean newAddress;
    private Boolean isCardAddressUpdatable;
    private String fullAddress;
    // A newly added address (AddAddressFragment) is sent with its fields.
    private Integer addressTypeIndex;
    private String addressName;
    private Integer postalCodeIndex;
    private String addressDetail;

    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setNewAddress(Boolean newAddress) {
        this.newAddress = newAddress;
    }

    public final void setIsCardAddressUpdatable(Boolean isCardAddressUpdatable) {
        this.isCardAddressUpdatable = isCardAddressUpdatable;
    }

    public final String getFullAddress() {
        return fullAddress;
    }

    public final void setAddressTypeIndex(Integer addressTypeIndex) {
        this.addressTypeIndex = addressTypeIndex;
    }

    public final void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public final void setPostalCodeIndex(Integer postalCodeIndex) {
        this.postalCodeIndex = postalCodeIndex;
    }

    public final void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
}
