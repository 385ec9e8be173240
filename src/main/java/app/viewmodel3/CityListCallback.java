/*
 * Publishes the fetched cities to the address view model's cities LiveData; failures and empty
 * bodies get only the base callback's handling.
 */
package app.viewmodel3;

import app.address.model.CityList;

public final class CityListCallback extends BaseViewModel2.BaseCallback<CityList> {

    public final AddressViewModel viewModel;

    public CityListCallback(AddressViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CityList cityList) {
        viewModel.cities.setValue(cityList.getCities());
    }
}
