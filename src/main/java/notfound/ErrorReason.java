package notfound;

/**
 * Why a user cannot go on: no mobile phone number (GSM) or no credit card on record.
 */
public enum ErrorReason {
    NO_GSM, NO_CREDIT_CARD
}
