/*
 * Handles a debounced click for one of two fragment types, chosen by kind. For the contracts
 * fragment it opens the document dialog with the draft key of the view model's first document. For
 * the manual assessment fragment it asks that fragment's view model to validate its required
 * fields.
 */
package app.creditcard;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.talviza.TalviZaManualAssessmentFragment;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DocumentSwitchHandler;
import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;

// Click listener shared by two fragments; kind selects which one it serves.
public final class DraftKeyClickListener extends DebouncedClickListener {

    public final NavigableFragment owner;
    public final int kind;

    public DraftKeyClickListener(NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Kind 0 needs a CreditCardContractsFragment owner; any other kind needs a
        // TalviZaManualAssessmentFragment.
        switch (kind) {
            case 0: {
                CreditCardContractsFragment fragment = (CreditCardContractsFragment) owner;
                DocumentSwitchHandler handler = fragment.viewHelper;
                LiveData document = fragment.viewModel.firstDocument;
                // The document is read from LiveData when the click happens; if nothing has been
                // posted yet, the dialog gets a null key instead of throwing.
                handler.showDocumentDialog(document.getValue() != null ? ((DigitalEnlightenmentDocumentModel) document.getValue()).getEnlightenmentDraftKey() : null, null);
                return;
            }
            default: {
                ((TalviZaManualAssessmentFragment) owner).viewModel.validateRequiredFields();
                return;
            }
        }
    }
}
