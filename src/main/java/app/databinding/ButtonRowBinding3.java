/*
 * Abstract data-binding holder for a layout with two wallet buttons, a content container and a
 * nested header binding; a concrete subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.model.home.PointOfInterestLite;

public abstract class ButtonRowBinding3 extends ViewDataBinding {

	public final WalletButton primaryButton;
	public final LinearLayout contentLayout;
	public final IconBinding2 headerBar;
	public final WalletButton secondaryButton;
	public PointOfInterestLite viewModel;

	public ButtonRowBinding3(Object obj, View view, WalletButton primaryButton, LinearLayout contentLayout, IconBinding2 headerBar, WalletButton secondaryButton) {
		// The 1 reserves one observable local-field slot in the base binding for change tracking.
		super(obj, view, 1);
		this.primaryButton = primaryButton;
		this.contentLayout = contentLayout;
		this.headerBar = headerBar;
		this.secondaryButton = secondaryButton;
	}

	public abstract void setViewModel(PointOfInterestLite viewModel);
}
