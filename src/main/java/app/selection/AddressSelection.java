/*
 * Request object extending BaseRequest that carries an address and whether it is permanent; it has
 * setters only and no getters.
 */
package app.selection;

import model4.BaseRequest;
import token.Address2;

public final class AddressSelection extends BaseRequest {
    private Address2 addressModel;
    private Boolean isPermanentAddress;

    public final void setAddressModel(Address2 address2) {
        this.addressModel = address2;
    }

    public final void setPermanentAddress(Boolean isPermanentAddress) {
        this.isPermanentAddress = isPermanentAddress;
    }
}
