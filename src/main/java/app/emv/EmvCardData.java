package app.emv;

/**
 * EMV data required to make a payment
 */
public interface EmvCardData 
{
    /** Get the primary account number (PAN). */
    byte[] getPan();

    /** Get the application PAN sequence number. */
    byte[] getPanSequenceNumber();

    /** Get the application expiry date. */
    byte[] getApplicationExpiryDate();
    /**
     * Returned as a raw byte array like the other getters here.
     */
    byte[] getAip();

    /** CVR MASK-AND value configured in the EMV card. */
    byte[] getCvrMaskAnd();

    /** EMV Track 2 equivalent data. */
    byte[] getTrack2Equivalent();

    /** Issuer Application Data. */
    byte[] getIssuerApplicationData();


    /** Issuer Card Action Code (decline). */
    byte[] getCiacDecline();
}
