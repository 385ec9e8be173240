package app.crypto;

/**
 * The outcome data of a card request, handed to RequestCallback.onSuccess and to the payment
 * listeners; receivers cast it to the concrete record (ContactlessLog for a contactless payment).
 */
public interface ResponseData {
}
