/*
 * Abstract binding holder for a plate-entry layout with an add button, an international plate
 * input and a submit button; a concrete subclass binds a ChangePlateViewModel through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuel.payment.ChangePlateViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.InternationalPlateInputView;

public abstract class PlateInputBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final InternationalPlateInputView plateInput;
    public final WalletButton submitButton;

    public ChangePlateViewModel viewModel;

    public PlateInputBinding(Object obj, View view, FloatingActionButton floatingActionButton, InternationalPlateInputView internationalPlateInputView, WalletButton walletButton) {
        // Three local-field slots are reserved for the observable sources that the concrete
        // subclass registers.
        super(obj, view, 3);
        this.addButton = floatingActionButton;
        this.plateInput = internationalPlateInputView;
        this.submitButton = walletButton;
    }

    public abstract void setViewModel(ChangePlateViewModel changePlateViewModel);
}
