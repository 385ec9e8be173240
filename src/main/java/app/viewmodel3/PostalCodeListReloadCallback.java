/*
 * Works like the first-load postal-code callback: each successful response with a body replaces
 * the postalCodes list on the address view model.
 */
package app.viewmodel3;

import app.address.model.PostalCodeList;

public final class PostalCodeListReloadCallback extends BaseViewModel2.BaseCallback<PostalCodeList> {

    public final AddressViewModel viewModel;

    public PostalCodeListReloadCallback(AddressViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(PostalCodeList postalCodeList) {
        viewModel.postalCodes.setValue(postalCodeList.getPostalCodes());
    }
}
