/*
 * Exposes six views of one layout (four TextViews, a WalletLabelLayout and a WalletButton) plus a
 * nullable CardTransferViewModel, which a concrete subclass receives through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.wallet.viewmodel.CardTransferViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class LabelButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WalletLabelLayout labelLayout;

    @NonNull
    public final WalletButton actionButton;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    /**
     * Starts null; how it is stored is left to the subclass's setViewModel.
     */
    @Nullable
    public CardTransferViewModel viewModel;

    public LabelButtonBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull WalletLabelLayout labelLayout, @NonNull WalletButton actionButton, @NonNull TextView amountText, @NonNull TextView statusText) {
        // Reserves 8 local field slots in the base class for the observables a subclass may
        // register.
        super(bindingComponent, root, 8);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelLayout = labelLayout;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    /**
     * Abstract, so whether the argument is kept in viewModel and bound is up to the subclass.
     */
    public abstract void setViewModel(@Nullable CardTransferViewModel viewModel);

}
