/*
 * Declares the abstract binding for a row with a title TextView and a confirm WalletButton, whose
 * CardSettingsViewModel a concrete subclass receives through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.viewmodel.CardSettingsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class DetailRowBinding extends ViewDataBinding {
    public final WalletButton confirmButton;
    public final TextView titleText;

    public CardSettingsViewModel mModel;

    public DetailRowBinding(View v, TextView textView, WalletButton button, Object obj) {
        // The binding component comes last in this constructor but is passed first to the base
        // class, with 2 observable local fields.
        super(obj, v, 2);
        this.confirmButton = button;
        this.titleText = textView;
    }

    public abstract void setModel(CardSettingsViewModel nullableSettingsViewModel);
}
