/*
 * Confirm listener for the dialog shown after a valid ETK agreement reply; confirming re-checks
 * the fragment's switchB when applicationLoading holds true.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class AgreementCheckCallback implements DialogUtils.ConfirmListener {
    private final AgreementFragment agreementFragment;

    AgreementCheckCallback(AgreementFragment agreementFragment)
    {
        this.agreementFragment = agreementFragment;
    }
    @Override
    public void onConfirm() {
        if(!agreementFragment.binding.switchB.switchView.isChecked())
        {
        }
        // The switch is turned on only when applicationLoading is true.
        if(agreementFragment.viewModel.applicationLoading.getValue())
            agreementFragment.binding.switchB.setChecked(true);
    }
}
