/*
 * Table of encoded constants held as EncryptedString: fourteen typed String and four typed
 * Integer, each pairing encoded text with an int flag. In TokenPayload and ResponseHeaderReader
 * such entries are read by passing their value and flags to PayloadDecoder.decodePayload and
 * casting the result to the expected type. All fields are public static final, so each object is
 * created once when the class initialises.
 */
package io.codevo.sealmfa;

public final class SealConfigKeys {
    /**
     * Every String entry passes flag 0, the same flag the String entries in the session and token
     * key tables use.
     */
    public static final EncryptedString<String> encodedValue1 = new EncryptedString<>("h9mLVgYZKvEQ0niwJw==", 0);
    public static final EncryptedString<String> encodedValue2 = new EncryptedString<>("VL6s3tV+DXnDtX4Dw+Muu6jr0NEnUpx+BzFti7xKHfwXG/atPtU8LNbROTj+xQ==", 0);
    public static final EncryptedString<String> encodedValue3 = new EncryptedString<>("4qDtrmNgTAl1qw1gY+9vzQnlkaC/Wew9vDIqzw==", 0);
    public static final EncryptedString<String> encodedValue4 = new EncryptedString<>("yu3uuEstTx9d5hx2S6I=", 0);
    public static final EncryptedString<String> encodedValue5 = new EncryptedString<>("11/cRVaffeJAVCOZdiIdSCwn7HCIk9LGwA==", 0);
    public static final EncryptedString<String> encodedValue6 = new EncryptedString<>("6oStS2tEDOx9j0+9V+F5Rhje02+8AIX0/RJpYDlC", 0);
    public static final EncryptedString<String> encodedValue7 = new EncryptedString<>("oQPuwiDDT2U2CAw7VjAnjWl60e3yzspa+I0qoW/C", 0);
    public static final EncryptedString<String> encodedValue8 = new EncryptedString<>("RHj1I8W4VITTcwP4ySkdTK47", 0);
    public static final EncryptedString<String> encodedValue9 = new EncryptedString<>("CNUYFokVubGf3uvcjw==", 0);
    public static final EncryptedString<String> encodedValue10 = new EncryptedString<>("2K3G21ltZ3xPpi8BcsMOmAjd+/KQYcIMgzoIsgpxLqC3XNg=", 0);
    public static final EncryptedString<String> encodedValue11 = new EncryptedString<>("36lLfF5p6ttIorShftaDNRbbfBylVH/bxQ==", 0);
    public static final EncryptedString<String> encodedValue12 = new EncryptedString<>("huBdawcg/MwR6763J52cZniCekPbO1Tm3W+dAkg=", 0);
    public static final EncryptedString<String> encodedValue13 = new EncryptedString<>("/R6VkXzeNDZqFXZIWEoK8iZvj+e43L08jrYEpx4=", 0);
    public static final EncryptedString<String> encodedValue14 = new EncryptedString<>("vW5B+zyu4FwqZZcwFhGZtmcXZpvrplVtp+GHkj23vJrYwF7lwiaDPDcT1RBZOriPUlk=", 0);
    /**
     * Every Integer entry passes flag 1, so within these key tables the flag tracks the type
     * argument.
     */
    public static final EncryptedString<Integer> encodedNumber1 = new EncryptedString<>("gi8qnAPvizsWINsTRjc=", 1);
    public static final EncryptedString<Integer> encodedNumber2 = new EncryptedString<>("it3QbAsdccse0iHjTs0=", 1);
    public static final EncryptedString<Integer> encodedNumber3 = new EncryptedString<>("Yb+OYuB/L8X1sH/tpac=", 1);
    public static final EncryptedString<Integer> encodedNumber4 = new EncryptedString<>("aSHcsejhfRb9Li0+rS0=", 1);
}
