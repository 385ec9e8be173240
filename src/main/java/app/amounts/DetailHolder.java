/*
 * Holds one mutable CardAccountSummary in a view-model subclass.
 */
package app.amounts;

import app.card.CardAccountSummary;
import app.viewmodel3.SmsViewModel;

public final class DetailHolder extends SmsViewModel {
    public CardAccountSummary info;
}
