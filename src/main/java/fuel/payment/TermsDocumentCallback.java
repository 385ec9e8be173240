/*
 * Searches the generated documents for the one whose code matches the add-plate terms code. For
 * each match, it stores the document in plateInfo, sets termsAccepted to true and plateAdded to
 * false. An error sets plateAdded to true.
 */
package fuel.payment;

import io.codevo.wallet.common.bbtdocument.models.GeneratedResponseDTO;

import java.util.List;

import app.viewmodel3.BaseViewModel2;

import document.AgreementDocumentDto;

public final class TermsDocumentCallback extends BaseViewModel2.BaseCallback<GeneratedResponseDTO> {

    public final AddPlateViewModel viewModel;

    public TermsDocumentCallback(final AddPlateViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final GeneratedResponseDTO data) {
        // Expects the document list and each document's code to be non-null.
        List<AgreementDocumentDto> docs = data.getDocumentDTO();
        for (final AgreementDocumentDto docDto : docs) {
            // If several documents match, the last one stays in plateInfo.
            if (docDto.getCode().equals("DPAY_ADD_PLATE_TERMS_OF_USE_AND_DATA_SHARING_APPROVED")) {
                viewModel.plateInfo.setValue(docDto);
                viewModel.termsAccepted.setValue(true);
                viewModel.plateAdded.setValue(false);
            }
        }

    }

    @Override
    public final void onError(final Throwable throwable) {
        viewModel.plateAdded.setValue(true);
    }
}
