package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.card4.Order;

public abstract class ValueBinding2 extends ViewDataBinding {

	public Order viewModel;

	/**
	 * Passes the slot count through, so each concrete layout chooses its own.
	 */
	public ValueBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setViewModel(Order item);
}
