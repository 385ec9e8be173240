/*
 * Puts the postal codes from each successful response into the address view model's postalCodes
 * LiveData; errors are left to the base callback.
 */
package app.viewmodel3;

import app.address.model.PostalCodeList;

public final class PostalCodeListCallback extends BaseViewModel2.BaseCallback<PostalCodeList> {

    public final AddressViewModel viewModel;

    public PostalCodeListCallback(AddressViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(PostalCodeList postalCodeList) {
        viewModel.postalCodes.setValue(postalCodeList.getPostalCodes());
    }
}
