/*
 * Publishes the fetched address types to the view model's addressTypes and stores the
 * business-type index that selectAddressType compares when deciding whether a company name is
 * required.
 */
package app.viewmodel3;

import app.address.model.AddressTypeList;

public final class AddressListCallback extends BaseViewModel2.BaseCallback<AddressTypeList> {

    public final AddressViewModel viewModel;

    public AddressListCallback(AddressViewModel viewModel) {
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
