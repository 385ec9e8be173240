/*
 * Opens the count picker for the tapped view once the observed count-list-loaded flag becomes
 * true, and does nothing for false values.
 */
package app.installment2;

import android.view.View;

import androidx.lifecycle.Observer;

public final class PickerVisibilityObserver implements Observer {
    public final InstallmentAndPostponementInputFragment fragment;
    public final View view;

    public PickerVisibilityObserver(InstallmentAndPostponementInputFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean loaded = (Boolean) obj;

        if (loaded) {
            fragment.showSelectionDialog(view);
        }
    }
}
