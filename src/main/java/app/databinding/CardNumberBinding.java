/*
 * Abstract binding for a card-number entry screen that holds the card input, label layout, submit
 * button and tab layout views, plus a RemoveValneVelViewModel slot that a concrete subclass fills
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.talbefen.viewmodel.RemoveValneVelViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.CreditCardNumberInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract class CardNumberBinding extends ViewDataBinding {

    public RemoveValneVelViewModel mViewModel;
    public final CreditCardNumberInputView cardNumberInput;
    public final WalletLabelLayout labelLayout;
    public final WalletButton submitButton;
    public final WalletTabLayout tabLayout;

    public CardNumberBinding(Object bindingComponent, View root,
                                CreditCardNumberInputView input, WalletButton button, WalletLabelLayout labelLayout,
                                WalletTabLayout tabLayout) {
        // The 7 tells ViewDataBinding how many observable local fields the concrete subclass may
        // register.
        super(bindingComponent, root, 7);
        this.cardNumberInput = input;
        this.submitButton = button;
        this.labelLayout = labelLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(RemoveValneVelViewModel viewModel);
}
