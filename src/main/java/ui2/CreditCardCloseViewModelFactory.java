/*
 * Factory that carries the card limits into each AmountSummary it builds, because that model needs
 * them at construction.
 */
package ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.amounts.AmountSummary;
import card4.CreditCardLimits;
import app.support.StaticHelpers;

public final class CreditCardCloseViewModelFactory implements ViewModelProvider.Factory {

    private final CreditCardLimits limits;

    public CreditCardCloseViewModelFactory(CreditCardLimits limits) {
        this.limits = limits;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Every requested class gets an AmountSummary, and the fragment asks for
        // AmountSummary.class.
        return new AmountSummary(limits);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return StaticHelpers.createViewModel(this, modelClass, extras);
    }
}
