/*
 * Works like the first-load city callback: each non-null response body replaces the cities list in
 * the address view model.
 */
package app.viewmodel3;

import app.address.model.CityList;

public final class CityListReloadCallback extends BaseViewModel2.BaseCallback<CityList> {

    public final AddressViewModel viewModel;

    public CityListReloadCallback(AddressViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CityList cityList) {
        viewModel.cities.setValue(cityList.getCities());
    }
}
