/*
 * Holds the choice lists and flags for an application form: address, education, house-owner and
 * work-area lists, plus the hasProAktifLimit and workAddressUsed flags. It also inherits the
 * confirm flag from BaseFormData.
 */
package app.application2;

import java.util.List;

import token.Address;
import model4.SelectionItem;
import model4.ValueSelectionItem;

public final class ApplicationOptions extends BaseFormData {
    private List<Address> addressList;
    private String defaultCountryIdx;
    private List<SelectionItem> educationList;
    private Boolean hasProAktifLimit;
    private List<SelectionItem> houseOwnerList;
    private Boolean workAddressUsed;
    private List<ValueSelectionItem> workAreaList;

    /**
     * Returns the field's own list, not a copy, so a caller's changes show in later calls; it is
     * null until assigned.
     */
    public final List<Address> getAddressList() {
        return this.addressList;
    }

    public final List<SelectionItem> getEducationList() {
        return this.educationList;
    }

    public final Boolean getHasProAktifLimit() {
        return this.hasProAktifLimit;
    }

    public final List<SelectionItem> getHouseOwnerList() {
        return this.houseOwnerList;
    }

    public final List<ValueSelectionItem> getWorkAreaList() {
        return this.workAreaList;
    }
}
