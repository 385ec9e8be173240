/*
 * Works like the first-load district callback, replacing the view model's districts list with the
 * districts from each successful response.
 */
package app.viewmodel3;

import app.address.model.DistrictList;

public final class DistrictListReloadCallback extends BaseViewModel2.BaseCallback<DistrictList> {

    public final AddressViewModel viewModel;

    public DistrictListReloadCallback(AddressViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(DistrictList districtList) {
        viewModel.districts.setValue(districtList.getDistricts());
    }
}
