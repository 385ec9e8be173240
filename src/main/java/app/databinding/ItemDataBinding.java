/*
 * Abstract base that lets any layout take a CardLimitState, with the observable-slot count chosen
 * by the subclass instead of fixed here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.card3.CardLimitState;

public abstract class ItemDataBinding extends ViewDataBinding {

	public CardLimitState viewModel;

	public ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setViewModel(CardLimitState item);
}
