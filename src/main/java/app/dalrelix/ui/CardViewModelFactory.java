package app.dalrelix.ui;

import androidx.lifecycle.J_2;
import androidx.lifecycle.L_2;

import app.support.StaticHelpers;
import app.wallet.payment.AuthorizationSummaryViewModel;
import io.codevo.wallet.model.cards.authorizationandorder.ForeignStatementResponseInfo;

public final class CardViewModelFactory implements L_2.b_2 {
    public final ForeignStatementResponseInfo info;

    public CardViewModelFactory(ForeignStatementResponseInfo foreignStatementResponseInfo) {
        this.info = foreignStatementResponseInfo;
    }

    @Override // androidx.lifecycle.L_2.b_2
    public final <T extends J_2> T a(Class<T> cls) {
        // cls is ignored, so this factory only ever builds AuthorizationSummaryViewModel, seeded
        // with the stored info.
        return (T) new AuthorizationSummaryViewModel(this.info);
    }

    @Override // androidx.lifecycle.L_2.b_2
    public final J_2 b(Class cls, i0.c_2 extras) {
        // Creation with extras is delegated to the shared helper.
        return StaticHelpers.createViewModel(this, cls, extras);
    }
}
