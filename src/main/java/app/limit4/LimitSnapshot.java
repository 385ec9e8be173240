/*
 * Freezes a CardApplicationInfo into final fields, turning null Boolean flags into false and a
 * zero income into null. Its successEvent is raised by finish, which ReloadCallback calls from
 * onSuccess.
 */
package app.limit4;

import java.math.BigDecimal;

import app.limit.CardApplicationInfo;

import app.viewmodel3.SmsViewModel;

public final class LimitSnapshot extends SmsViewModel {
    public final BigDecimal requestedLimit;

    public final BigDecimal currentLimit;

    public final boolean limitIncreaseConsentTaken;

    public final boolean hasSuppCard;

    public final boolean personalInfo;

    public final String education;

    public final String fieldOfWork;

    public final String occupation;

    public final BigDecimal income;

    /** Set to TRUE when the approval call has succeeded; the approval screen then shows its dialog. */
    public final androidx.lifecycle.MutableLiveData<Boolean> successEvent = new androidx.lifecycle.MutableLiveData<>();

    /** Called by the approval callback on success. */
    public final void finish() {
        this.successEvent.setValue(Boolean.TRUE);
    }

    /**
     * cardApplicationInfo must not be null. Limits, texts and income are copied as given, apart
     * from the zero-income rule.
     */
    public LimitSnapshot(final CardApplicationInfo cardApplicationInfo) {
        this.currentLimit = cardApplicationInfo.getCurrentLimit();
        this.requestedLimit = cardApplicationInfo.getRequestedLimit();
        // A missing consent flag reads as false here, whereas RequestLimitViewModel reads it as
        // true.
        this.limitIncreaseConsentTaken = ((cardApplicationInfo.getLimitIncreaseConsentTaken() != null) ? cardApplicationInfo.getLimitIncreaseConsentTaken() : false);
        this.hasSuppCard = ((cardApplicationInfo.getHasSuppCard() != null) ? cardApplicationInfo.getHasSuppCard() : false);
        this.personalInfo = ((cardApplicationInfo.getPersonalInfo() != null) ? cardApplicationInfo.getPersonalInfo() : false);
        this.education = cardApplicationInfo.getEducation();
        this.fieldOfWork = cardApplicationInfo.getFieldOfWork();
        this.occupation = cardApplicationInfo.getOccupation();
        // BigDecimal.equals also compares scale, so 0 becomes null while a zero such as 0.00 is
        // kept; null stays null.
        this.income = ((cardApplicationInfo.getIncome() != null) ? (cardApplicationInfo.getIncome().equals(BigDecimal.ZERO) ? null : cardApplicationInfo.getIncome()) : null);
    }
}
