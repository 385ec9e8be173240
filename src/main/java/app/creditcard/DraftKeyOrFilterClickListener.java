/*
 * Handles a debounced click for one of two fragment types, chosen by kind. For the contracts
 * fragment it opens the document dialog with the draft key of the view model's second document.
 * For the campaign map it opens the campaign filter screen in map mode, preset to the ALL campaign
 * tab.
 */
package app.creditcard;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.campaign.CampaignFilterFragment;
import app.campaign.CampaignMapFragment;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DocumentSwitchHandler;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;

// Click listener shared by two fragments; kind selects which one it serves.
public final class DraftKeyOrFilterClickListener extends DebouncedClickListener {

    public final NavigableFragment owner;
    public final int kind;

    public DraftKeyOrFilterClickListener(NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Kind 0 needs a CreditCardContractsFragment owner; any other kind needs a
        // CampaignMapFragment.
        switch (kind) {
            case 0: {
                CreditCardContractsFragment fragment = (CreditCardContractsFragment) owner;
                DocumentSwitchHandler handler = fragment.viewHelper;
                LiveData document = fragment.viewModel.secondDocument;
                // A null second document gives a null draft key, and the dialog still opens.
                handler.showDocumentDialog(document.getValue() != null ? ((DigitalEnlightenmentDocumentModel) document.getValue()).getEnlightenmentDraftKey() : null, null);
                return;
            }
            default: {
                CampaignTab tab = CampaignTab.ALL;
                // The filter's settings are plain fields set on the new instance before it goes to
                // navigateTo with code 2; they are not put into its arguments Bundle.
                CampaignFilterFragment f = new CampaignFilterFragment();
                f.isMapMode = true;
                f.eventContext = tab;
                ((CampaignMapFragment) owner).navigateTo(f, 2);
                return;
            }
        }
    }
}
