/*
 * Declares the abstract binding for a choice between two WalletLabelIconLayout options and a
 * confirm WalletButton. A concrete subclass receives the StatementViewModel through setOption.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;

import viewmodel2.StatementViewModel;

public abstract class OptionSelectionBinding extends ViewDataBinding {
    public final WalletButton confirmButton;
    public final WalletLabelIconLayout firstOptionLayout;
    public final WalletLabelIconLayout secondOptionLayout;

    public StatementViewModel mOption;

    public OptionSelectionBinding(Object obj, View v, WalletButton button, WalletLabelIconLayout firstLayout, WalletLabelIconLayout secondLayout) {
        // 11 is the count of observable local fields the subclass may register, and the base class
        // sizes its observer table from it.
        super(obj, v, 11);
        this.confirmButton = button;
        this.firstOptionLayout = firstLayout;
        this.secondOptionLayout = secondLayout;
    }

    public abstract void setOption(StatementViewModel option);
}
