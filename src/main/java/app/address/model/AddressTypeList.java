/*
 * Read-only holder for a list of address-type selection items and a boxed business type index,
 * each null until a value is supplied.
 */
package app.address.model;

import java.util.List;

import model4.SelectionItem;

public final class AddressTypeList {
    private List<SelectionItem> addressTypes;
    private Integer businessTypeIndex;

    public final List<SelectionItem> getAddressTypes() {
        return addressTypes;
    }

    public final Integer getBusinessTypeIndex() {
        return businessTypeIndex;
    }
}
