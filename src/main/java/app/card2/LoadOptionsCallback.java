/*
 * On a successful tax office name lookup, wraps the returned names into selection options for
 * TaxFormViewModel.officeOptions and shows the tax office name field.
 */
package app.card2;

import java.util.ArrayList;

import app.application2.TaxOfficeResponse;
import app.bootstrap.SelectionOptionUtils;
import app.viewmodel3.BaseViewModel2;

public final class LoadOptionsCallback extends BaseViewModel2.BaseCallback {
    public final TaxFormViewModel viewModel;

    public LoadOptionsCallback(TaxFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        TaxOfficeResponse result = (TaxOfficeResponse) o;

        // A null or empty name list changes nothing, leaving the earlier options and the field's
        // visibility as they were.
        if (result.getTaxOfficeNameList() != null && !result.getTaxOfficeNameList().isEmpty()) {
            ArrayList taxOffices = SelectionOptionUtils.wrapAllIterating(result.getTaxOfficeNameList());
            viewModel.officeOptions = taxOffices;
            TaxFormViewModel.getTaxOfficeNameVisible(viewModel).setValue(true);
        }
    }
}
