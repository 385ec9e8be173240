package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import app.card.application.ApplicationViewModel;

public abstract class ButtonLabelBinding3 extends ViewDataBinding {

	public final WalletButton actionButton;

	public final WalletLabelLayout labelLayout;

	public ApplicationViewModel viewModel;

	public ButtonLabelBinding3(Object _bindingComponent, View _root, WalletButton actionButton, WalletLabelLayout labelLayout) {
		// Reserves 29 observable slots for the subclass's change tracking. viewModel stays null
		// until setViewModel runs.
		super(_bindingComponent, _root, 29);
		this.actionButton = actionButton;
		this.labelLayout = labelLayout;
	}

	public abstract void setViewModel(ApplicationViewModel item);
}
