/*
 * Applies the foundation-list reply for AddPlateViewModel.loadFoundations. It sets
 * foundationLoading to true, records whether more than one foundation exists, and wraps the list
 * as selection options. It then either flags plateAdded when the agreement document content is
 * empty or stores the document in plateInfo. Error and empty replies both set foundationLoading to
 * null, a third state after false and true.
 */
package fuel.payment;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import app.bootstrap.SelectionOptionUtils;

import app.points3.AgreementDocuments;

import retrofit2.Response;

public final class FoundationsCallback extends BaseViewModel2.BaseCallback<AgreementDocuments> {

    public final AddPlateViewModel viewModel;

    public FoundationsCallback(final AddPlateViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final AgreementDocuments agreementDocuments) {

        if (agreementDocuments != null) {
            viewModel.foundationLoading.setValue(true);
            // A null list and a one-item list both count as a single foundation, so addPlate then
            // sends index 0.
            viewModel.getHasMultiFoundationField().setValue(
                    agreementDocuments.getFoundationList() != null &&
                            agreementDocuments.getFoundationList().size() > 1);
            if (viewModel.foundationLoading.getValue())
                viewModel.foundations = SelectionOptionUtils.wrapAllItems(agreementDocuments.getFoundationList());
            // Expects getDocumentDTO and its content to be non-null.
            if (agreementDocuments.getDocumentDTO().getContent().isEmpty()) {
                viewModel.hasMultiFoundationFlag = true;
                viewModel.plateAdded.setValue(true);
            } else {
                viewModel.plateInfo.setValue(agreementDocuments.getDocumentDTO());
            }
            // Published last, after plateInfo and the flags, so observers of agreementResult find
            // those values already set.
            viewModel.agreementResult.setValue(agreementDocuments);
        }
    }

    @Override
    public final void onError(final Throwable t) {
        viewModel.foundationLoading.setValue(null);
    }

    @Override
    public final void onEmpty(final Response<AgreementDocuments> response) {
        viewModel.foundationLoading.setValue(null);
    }

}
