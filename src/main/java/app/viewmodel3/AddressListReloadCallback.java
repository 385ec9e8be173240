/*
 * Does the same work as the first-load address list callback: the fetched types go to
 * addressTypes, and the business-type index replaces selectedIndex.
 */
package app.viewmodel3;

import app.address.model.AddressTypeList;

public final class AddressListReloadCallback extends BaseViewModel2.BaseCallback<AddressTypeList> {

    public final AddressViewModel viewModel;

    public AddressListReloadCallback(AddressViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(AddressTypeList addressTypeList) {
        AddressViewModel vm = viewModel;
        vm.addressTypes.setValue(addressTypeList.getAddressTypes());
        viewModel.selectedIndex = addressTypeList.getBusinessTypeIndex();
    }
}
