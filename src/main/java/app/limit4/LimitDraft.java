package app.limit4;

import java.math.BigDecimal;

import app.viewmodel3.SmsViewModel;

/**
 * Holds two amounts that can be changed and has no logic of its own. Both start as null.
 */
public final class LimitDraft extends SmsViewModel {
    public BigDecimal limit;

    public BigDecimal requestedLimit;

    /** Set to TRUE when the approval call has succeeded; the approval screen then shows its dialog. */
    public final androidx.lifecycle.MutableLiveData<Boolean> successEvent = new androidx.lifecycle.MutableLiveData<>();

    /** Called by the approval callback on success. */
    public final void finish() {
        this.successEvent.setValue(Boolean.TRUE);
    }
}
