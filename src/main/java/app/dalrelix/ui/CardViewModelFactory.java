/*
 * Factory that builds AuthorizationSummaryViewModel from the ForeignStatementResponseInfo passed
 * in, so the fragment's view model gets it at construction.
 */
package app.dalrelix.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.support.StaticHelpers;
import app.wallet.payment.AuthorizationSummaryViewModel;
import io.codevo.wallet.model.cards.authorizationandorder.ForeignStatementResponseInfo;

public final class CardViewModelFactory implements ViewModelProvider.Factory {
    public final ForeignStatementResponseInfo info;

    public CardViewModelFactory(ForeignStatementResponseInfo foreignStatementResponseInfo) {
        this.info = foreignStatementResponseInfo;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The requested class is ignored. Asking for any other type compiles but fails with
        // ClassCastException where the result is used.
        return (T) new AuthorizationSummaryViewModel(this.info);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return StaticHelpers.createViewModel(this, cls, extras);
    }
}
