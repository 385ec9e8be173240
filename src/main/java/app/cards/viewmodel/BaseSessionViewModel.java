/*
 * Final view model that adds nothing to SmsViewModel; ResponseBodyObserver reports to it.
 */
package app.cards.viewmodel;

import app.viewmodel3.SmsViewModel;

public final class BaseSessionViewModel extends SmsViewModel {
}
