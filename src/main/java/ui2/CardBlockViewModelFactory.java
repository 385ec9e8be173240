/*
 * Factory that gives RateSummary a constructor argument: it keeps the supplementary card and
 * passes it into each model it creates.
 */
package ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.amounts.RateSummary;
import card4.SupplementaryCardInfo;
import app.support.StaticHelpers;

public final class CardBlockViewModelFactory implements ViewModelProvider.Factory {

    private final SupplementaryCardInfo cardInfo;

    public CardBlockViewModelFactory(SupplementaryCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted. The result is a RateSummary cast to T, so callers request
        // RateSummary.class.
        return (T) new RateSummary(cardInfo);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return StaticHelpers.createViewModel(this, modelClass, extras);
    }
}
