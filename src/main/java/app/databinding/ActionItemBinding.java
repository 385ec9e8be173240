/*
 * Declares the abstract data binding for a layout with one WalletButton, whose WalletSummary item
 * a concrete subclass receives through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.WalletSummary;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ActionItemBinding extends ViewDataBinding {
    public final WalletButton actionButton;

    public WalletSummary mItem;

    public ActionItemBinding(Object obj, View v, WalletButton button) {
        // A local field count of 0 means no observable value can mark this binding dirty through
        // onFieldChange.
        super(obj, v, 0);
        this.actionButton = button;
    }

    public abstract void setItem(WalletSummary nullableSummary);
}
