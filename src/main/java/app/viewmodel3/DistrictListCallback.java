/*
 * Publishes the fetched districts to the address view model's districts LiveData whenever a
 * response arrives with a body.
 */
package app.viewmodel3;

import app.address.model.DistrictList;

public final class DistrictListCallback extends BaseViewModel2.BaseCallback<DistrictList> {

    public final AddressViewModel viewModel;

    public DistrictListCallback(AddressViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(DistrictList districtList) {
        viewModel.districts.setValue(districtList.getDistricts());
    }
}
