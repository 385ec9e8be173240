/*
 * Binds two buttons, two FoundationGroupViews and a title to a PlateDetailViewModel. The static
 * inflate method is the only way shown to create one. Applying the model is left to setViewModel's
 * implementation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.FoundationGroupView;

import io.codevo.wallet.R;
import plate.detail.PlateDetailViewModel;

public abstract class FoundationViewBinding extends ViewDataBinding {

	public final WalletButton firstButton;

	public final WalletButton secondButton;

	public final FoundationGroupView firstGroupView;

	public final FoundationGroupView secondGroupView;

	public final TextView titleText;

	public PlateDetailViewModel viewModel;

	public FoundationViewBinding(Object _bindingComponent, View _root, WalletButton firstButton, WalletButton secondButton, FoundationGroupView firstGroupView, FoundationGroupView secondGroupView, TextView titleText) {
		// Reserves one observable-field slot in ViewDataBinding.
		super(_bindingComponent, _root, 1);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.firstGroupView = firstGroupView;
		this.secondGroupView = secondGroupView;
		this.titleText = titleText;
	}

	public abstract void setViewModel(PlateDetailViewModel item);

	/** Inflates this binding's layout (fragment_plate_detail). */
	public static FoundationViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// With a null binding component, inflateInternal returns the binding created for that
		// layout. The cast fails at run time if the layout maps to another binding class.
		return (FoundationViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plate_detail, root, attachToRoot, null);
	}

	public static final int STATE_DEFAULT = 0;

}
