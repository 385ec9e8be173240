package card;

/**
 * How the cardholder is verified for a card: with the mobile PIN or on the device itself
 * (consumer device CVM).
 */
public enum CvmMethod {
    LOCALLY_VERIFIED_CDCVM, MOBILE_PIN
}
