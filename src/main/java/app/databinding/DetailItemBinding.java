/*
 * Abstract binding for a detail item that keeps an action button, two label-with-icon layouts and
 * a CardSummaryViewModel, which a concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBinding extends ViewDataBinding {

    @NonNull
    public final io.codevo.wallet.common.view.button.WalletButton actionButton;

    @NonNull
    public final io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout firstLabel;

    @NonNull
    public final io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout secondLabel;

    public viewmodel2.CardSummaryViewModel mViewModel;

    public DetailItemBinding(Object _bindingComponent, View _root
        , io.codevo.wallet.common.view.button.WalletButton actionButton
        , io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout firstLabel
        , io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout secondLabel
    ) {
        // Reserves 11 observable local field slots for the subclass; each observed value needs its
        // own slot index from 0 to 10.
        super(_bindingComponent, _root, 11);
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setViewModel(@Nullable viewmodel2.CardSummaryViewModel viewModel);
}
