/*
 * Shows the clarification text for the sign-up screen when the user taps its clickable link. If
 * agreementText on the fragment's view model is still null, a click asks the API for the registry
 * agreement and observes agreementText with a TypedObserverB. Once the text has arrived, a click
 * opens a text dialog with a single OK button. The owner observer gives access to the fragment and
 * its view model.
 */
package app.ralnozo;

import io.codevo.wallet.R;

import android.view.View;

import app.creditcard.TypedObserverB;
import app.registration2.AgreementCallback;
import app.registration2.RegistrationViewModel;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.common.util.DialogUtils;
import app.login.fragment.NoOpConfirmListener;

public final class ClarificationClickListener extends DebouncedClickListener {
    public final RalnoZoSignUpFragment.ClarificationObserver owner;

    public ClarificationClickListener(RalnoZoSignUpFragment.ClarificationObserver base1) {
        owner = base1;
    }

    @Override
    public final void onDebouncedClick(final View view) {

        // A null value means the agreement has not arrived yet. The click requests it instead of
        // showing an empty dialog, so the user must click again to see the text.
        if (owner.fragment.viewModel.agreementText.getValue() == null) {
            RegistrationViewModel viewModel = owner.fragment.viewModel;
            viewModel.enqueue2(viewModel.storage.getRalnoZoApi().getRegistryAgreement(), false,
                    new AgreementCallback(viewModel));
            owner.fragment.viewModel.agreementText.observe(owner.fragment.getViewLifecycleOwner(), new TypedObserverB(owner.fragment,3));
        } else {
            // The last two flags are both true here. The game rules dialog passes false for the
            // final flag.
            DialogUtils.showDialog(owner.fragment.getContext(),
                    "Vadaa \u015eans Ayd\u0131nlatma Metni",
                    DialogUtils.DialogMessageType.TEXT,
                    owner.fragment.viewModel.agreementText.getValue(),
                    owner.fragment.getString(R.string.ok), null, new NoOpConfirmListener(),
                    null, true, true);
        }
    }
}
