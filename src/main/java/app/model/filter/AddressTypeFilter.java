/*
 * Holds a list of allowed address type codes, stored exactly as passed to the setter.
 */
package app.model.filter;

import java.util.List;

public final class AddressTypeFilter {

    private List<Integer> allowedAddressTypes;

    public final void setAllowedAddressTypes(List<Integer> allowedAddressTypes) {
        this.allowedAddressTypes = allowedAddressTypes;
    }
}
