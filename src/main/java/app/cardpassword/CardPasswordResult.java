/*
 * Copies three strings from a CardDetails into final public fields when constructed: the club name
 * as title, the masked card number as message and the masked PIN as actionLabel.
 */
package app.cardpassword;

import androidx.annotation.NonNull;

import app.model.card.CardDetails;
import app.viewmodel3.BaseViewModel2;

public final class CardPasswordResult extends BaseViewModel2 {

	@NonNull
	public final String title;
	@NonNull
	public final String message;
	@NonNull
	public final String actionLabel;

	public CardPasswordResult(@NonNull CardDetails cardDetails) {
		title = cardDetails.getClubName();
		message = cardDetails.getMaskedCardNo();
		actionLabel = cardDetails.getMaskedPin();
	}
}
