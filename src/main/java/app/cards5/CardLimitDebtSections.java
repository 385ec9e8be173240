/*
 * Bundles the card screen's section models, each in a final LiveData created with this object. A
 * section can be swapped by setting a new value while observers stay attached to the same holder.
 * The getters return those holders, and nothing here fills them.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

public final class CardLimitDebtSections extends BaseViewModel2 {

    /**
     * Limitlər.
     */
    public final MutableLiveData<AccountDetailViewModel> limits = new MutableLiveData<>();

    public final MutableLiveData<BalanceViewModel> alerts = new MutableLiveData<>();

    public final MutableLiveData<CardSummaryViewModel> cardList = new MutableLiveData<>();

    /**
     * Settings holds an AccountDetailState, so it carries the account name, IBAN, status, balance,
     * BIC and owner.
     */
    public final MutableLiveData<AccountDetailState> settings = new MutableLiveData<>();

    /**
     * Statements holds a CardSummaryState with the card number, expiry, limit and holder.
     */
    public final MutableLiveData<CardSummaryState> statements = new MutableLiveData<>();

    /**
     * Balance holds a CardBalanceState with amount, currency, fee, bounds, total, title and active
     * flag.
     */
    public final MutableLiveData<CardBalanceState> balance = new MutableLiveData<>();

    /**
     * Tarixçə.
     */
    public final MutableLiveData<TransactionDetailState> history = new MutableLiveData<>();

    /**
     * Limitlərin məlumatları.
     *
     * @return Limitlərin məlumatları.
     */
    public final MutableLiveData<AccountDetailViewModel> getLimits() {
        return limits;
    }

    /**
     * Kartların siyahısı.
     *
     * @return Kartların siyahısı.
     */
    public final MutableLiveData<CardSummaryViewModel> getCardList() {
        return cardList;
    }

    public final MutableLiveData<BalanceViewModel> getAlerts() {
        return alerts;
    }

    /**
     * Balansı.
     *
     * @return Balansı.
     */
    public final MutableLiveData<CardBalanceState> getBalance() {
        return balance;
    }

    /**
     * Tarixçə.
     *
     * @return Tarixçə.
     */
    public final MutableLiveData<TransactionDetailState> getHistory() {
        return history;
    }

    /**
     * Parametrlər.
     *
     * @return Parametrlər.
     */
    public final MutableLiveData<AccountDetailState> getSettings() {
        return settings;
    }

    public final MutableLiveData<CardSummaryState> getStatements() {
        return statements;
    }
}
