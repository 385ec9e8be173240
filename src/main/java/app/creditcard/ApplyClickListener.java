/*
 * Handles the save button on the product consent screen. After the debounce it checks the screen's
 * view model, then either warns the user or sends the request, depending on summaryFlag.
 */
package app.creditcard;

import android.view.View;

import app.card.application.ProductConsentViewModel;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;

/**
 * Debounced save button handler for ProductConsentFragment.
 */
public final class ApplyClickListener extends DebouncedClickListener {
    /**
     * This fragment supplies the view model and the context for the warning dialog.
     */
    public final ProductConsentFragment owner;

    public ApplyClickListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // app.ui.common.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        ProductConsentViewModel productConsentViewModel = cardApplicationFragment2.viewModel;
        // A false result from validate() ends the click here, with no dialog and no request.
        if (productConsentViewModel.validate()) {
            Boolean r2 = Boolean.TRUE;
            // Only an exact TRUE in summaryFlag blocks the request and shows the warning dialog.
            // Null or FALSE lets sendRequest run. CardSwitchListener writes this flag from the
            // seventh switch.
            if (r2.equals(productConsentViewModel.summaryFlag.getValue())) {
                DialogUtils.showInfoDialogById(cardApplicationFragment2.requireContext(), R.string.warning_tab_text, null);
            } else {
                cardApplicationFragment2.viewModel.sendRequest();
            }
        }
    }
}
