/*
 * Copies a check box's state into the terms-of-use LiveData.
 */
package app.alrivan;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public CheckChangeListener(AlriVanCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.owner.viewModel.getTermsOfUseContractEnabled().setValue(Boolean.valueOf(isChecked));
        // isFirstLoad becomes true after every change, so from the second change on each check
        // shows the dialog; the first depends on the field's starting value.
        if (isChecked && this.owner.isFirstLoad) {
            this.owner.showEtisanDialog();
        }
        this.owner.isFirstLoad = true;
    }
    public final AlriVanCardFragment owner;
}
