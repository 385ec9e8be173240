/*
 * Holds a main credit card's summary as LiveData fields that start null. CardResponseCallback
 * creates each field, then fills them from the bill, debt and balance-field lists of the reply,
 * zero-filling some amounts. The getters return the fields directly, so a getter called before its
 * field is assigned returns null.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.card.RoofLimitInfo;
import app.viewmodel3.BaseViewModel2;

import java.math.BigDecimal;
import java.util.Date;

public final class CardSummaryViewModel extends BaseViewModel2 {

    public MutableLiveData<BigDecimal> limit;
    public MutableLiveData<BigDecimal> dueAmount;
    public MutableLiveData<BigDecimal> pending;
    public MutableLiveData<BigDecimal> availableCredit;
    public MutableLiveData<BigDecimal> spent;

    public MutableLiveData<BigDecimal> cashAdvance;
    public MutableLiveData<BigDecimal> fees;
    public MutableLiveData<BigDecimal> interest;

    public MutableLiveData<Boolean> flagged;
    public MutableLiveData<Date> dueDate;

    public MutableLiveData<DateRange> statementPeriod;

    /**
     * True when the reply flags a foreign-currency statement or a foreign-exchange transaction; it
     * decides whether spent, pending, fees and interest are zero-filled.
     */
    public MutableLiveData<Boolean> hasDebt;

    public MutableLiveData<RoofLimitInfo> rewards;

    /**
     * An inner class rather than a static one, so an instance needs an enclosing summary
     * (summary.new DateRange()); CardResponseCallback puts the bill date, due date and next bill
     * date in its three fields.
     */
    public final class DateRange {

        public Date startDate;
        public Date endDate;
        public Date statementDate;
    }

    public final MutableLiveData<BigDecimal> getDueAmount() {
        return dueAmount;
    }

    public final MutableLiveData<BigDecimal> getLimit() {
        return limit;
    }

    public final MutableLiveData<BigDecimal> getPending() {
        return pending;
    }

    public final MutableLiveData<BigDecimal> getAvailableCredit() {
        return availableCredit;
    }

    public final MutableLiveData<BigDecimal> getSpent() {
        return spent;
    }

    public final MutableLiveData<DateRange> getStatementPeriod() {
        return statementPeriod;
    }

    public final MutableLiveData<Boolean> getHasDebt() {
        return hasDebt;
    }

    public final MutableLiveData<Boolean> getFlagged() {
        return flagged;
    }

    public final MutableLiveData<Date> getDueDate() {
        return dueDate;
    }

    public final MutableLiveData<BigDecimal> getInterest() {
        return interest;
    }

    public final MutableLiveData<BigDecimal> getCashAdvance() {
        return cashAdvance;
    }

    public final MutableLiveData<BigDecimal> getFees() {
        return fees;
    }

    public final MutableLiveData<RoofLimitInfo> getRewards() {
        return rewards;
    }
}
