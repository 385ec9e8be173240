/*
 * A ViewModel factory that builds an OrderViewModel from the values captured at construction and
 * the activity's cardInfo.
 */
package app.deeplink;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.checkout.model.ContactInfo;
import app.support.StaticHelpers;
import app.wallet.payment.OrderViewModel;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;

public final class CardOperationsViewModelFactory implements ViewModelProvider.Factory {

	public final ContactInfo statementStatus;
	public final boolean monthly;
	public final CardOperationsActivity activity;

	public CardOperationsViewModelFactory(ContactInfo statementStatus, boolean monthly, CardOperationsActivity activity) {
		this.statementStatus = statementStatus;
		this.monthly = monthly;
		this.activity = activity;
	}

	@Override
	public final ViewModel create(Class modelClass) {
		return new OrderViewModel(statementStatus, monthly, activity.cardInfo);
	}

	@Override
	public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
		return StaticHelpers.createViewModel(this, modelClass, extras);
	}
}
