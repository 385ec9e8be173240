/*
 * Adds no members to SmsViewModel; JsonBodyCallback takes it as its owner.
 */
package app.cards.viewmodel;

import app.viewmodel3.SmsViewModel;

public final class JsonBodyViewModel extends SmsViewModel {
}
