/*
 * Waits for the personal info options response. Once a non-null one arrives, it wires the
 * closeness and gender fields of the supplementary card screen to open pickers built from that
 * response.
 */
package app.creditcard;

import androidx.lifecycle.Observer;

import app.creditcard.application2.PersonalInfoOptionsResponse;

public final class PickerObserver implements Observer<PersonalInfoOptionsResponse> {
    /**
     * The fragment whose binding gets the listeners. The pickers also reach its view model through
     * this field.
     */
    public final SuppCardPersonalDetailsFragment owner;

    public PickerObserver(SuppCardPersonalDetailsFragment suppCardApplicationFragment2) {
        this.owner = suppCardApplicationFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(PersonalInfoOptionsResponse personalInfoOptionsResponse) {
        PersonalInfoOptionsResponse personalInfoOptionsResponse2 = personalInfoOptionsResponse;
        SuppCardPersonalDetailsFragment suppCardApplicationFragment2 = this.owner;
        // A null response leaves any earlier listeners in place. Each new response replaces both
        // listeners, so the pickers use the latest options.
        if (personalInfoOptionsResponse2 != null) {
            suppCardApplicationFragment2.binding.closenessLayout.setOnClickListener(new ClosenessPickerClickListener(this, personalInfoOptionsResponse2));
            suppCardApplicationFragment2.binding.genderLayout.setOnClickListener(new GenderPickerClickListener(this, personalInfoOptionsResponse2));
        }
    }
}
