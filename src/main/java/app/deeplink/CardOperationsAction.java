/*
 * A flow step run on a CardOperationsActivity. It registers an OrderViewModel in the activity's
 * ViewModelStore, built from the stored e-statement status and from whether the card type is M,
 * then advances with the activity.
 */
package app.deeplink;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.model.ContactInfo;
import app.wallet.payment.OrderViewModel;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;

public final class CardOperationsAction extends BaseAction {

    @Override
    public final void execute(Object input) {

        final CardOperationsActivity activity = (CardOperationsActivity) input;

        final ContactInfo statementStatus = (ContactInfo) get("ESTATEMENT_STATUS");
        final boolean monthly = "M".equals(activity.cardInfo.getCardType());

        final ViewModelProvider viewModelProvider = new ViewModelProvider(activity.getViewModelStore(),
                new CardOperationsViewModelFactory(statementStatus, monthly, activity));
        // If the store already holds an OrderViewModel, ViewModelProvider returns that one and
        // does not call the factory, so these values are not applied.
        viewModelProvider.get(OrderViewModel.class);

        advance(activity);
    }
}
