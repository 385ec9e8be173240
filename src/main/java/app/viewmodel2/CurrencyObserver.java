/*
 * On success, casts the response to StatementModel and re-applies it to the owning
 * CurrencyExchangeViewModel through applySummary, refreshing all of that model's fields.
 */
package app.viewmodel2;

import app.viewmodel3.BaseViewModel2;
import creditcard.StatementModel;

public final class CurrencyObserver extends BaseViewModel2.BaseCallback {
    public final CurrencyExchangeViewModel owner;

    public CurrencyObserver(CurrencyExchangeViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        StatementModel item = (StatementModel) o;
        this.owner.applySummary(item);
    }
}
