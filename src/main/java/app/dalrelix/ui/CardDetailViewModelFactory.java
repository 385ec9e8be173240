/*
 * Factory that returns a new PaymentViewModel whatever class is requested, since create ignores
 * its argument.
 */
package app.dalrelix.ui;

import app.wallet.payment.PaymentViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CardDetailViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class c) {
        return new PaymentViewModel();
    }
}
