/*
 * Receives the form layout requested by TaxFormViewModel.saveDraft, casts it to EmploymentDetails
 * and hands it to TaxFormViewModel.applyFormData on success.
 */
package app.card2;

import app.application2.EmploymentDetails;
import app.viewmodel3.BaseViewModel2;

public final class LoadFormCallback extends BaseViewModel2.BaseCallback {
    public final TaxFormViewModel viewModel;

    public LoadFormCallback(TaxFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        EmploymentDetails result = (EmploymentDetails) o;
        TaxFormViewModel.applyFormData(viewModel, result);
    }
}
