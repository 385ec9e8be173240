/*
 * Builds a profile by casting a ProfileSource to o_2 and reading card data and tagged values from
 * it. Required fields are checked in a fixed order: issuer application data, AID, AIP, expiration
 * date, effective date and application label. The first missing or too-short field throws
 * MChipProfileException carrying the matching ProfileErrorCode. Optional fields are set only when
 * their values are present. UMD generation follows the card data unless profile.e is
 * ProfileState.V1.
 */
package app.payment.profile2;

import card.CardData;
import card.ProfileState;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.sylatix.mpsdk.implementation.i_2;
import com.sylatix.mpsdk.implementation.j_2;
import com.sylatix.mpsdk.implementation.n_2;
import com.sylatix.mpsdk.implementation.o_2;

import app.util3.ByteReader;
import common.ConfigFactory;
import app.util3.ByteArray;

import errorcode.ProfileErrorCode;

import settings.AccountType;

import source.ProfileSource;

public final class QrcProfileData extends ProfileBase {

    public final ByteArray aid;
    public final ByteArray applicationInterchangeProfile;
    public final ExpirationDate expirationDate;
    public final ByteArray applicationLabel;
    public ByteArray dataObject0010;
    public ByteArray dataObjectB;
    public ByteArray cardholderName;
    public ByteArray panLastFour;


    public final ByteReader effectiveDate;

    public QrcProfileData(ProfileSource paramProfileSource)
            throws MChipProfileException {
        // The cast throws ClassCastException for any source that is not an o_2, before any field
        // is checked.
        super(holderFor((o_2) paramProfileSource));
        byte[] arrayOfByte = null;

        i_2 profile = ((o_2) paramProfileSource).c();
        CardData payment = profile.a;

        if (payment.getIssuerApplicationData() == null) {
            throw profileError(ProfileErrorCode.ERROR_MISSING_ISSUER_APPLICATION_DATA,
                    "ERROR_MISSING_ISSUER_APPLICATION_DATA");
        }
        this.issuerApplicationData = ByteArray.wrap(payment.getIssuerApplicationData());
        // Issuer application data must be at least 18 bytes: 17 bytes fails with
        // ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT, while 18 passes.
        if (this.issuerApplicationData.bytes.length < 18) {
            throw profileError(ProfileErrorCode.ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT,
                    "ERROR_ISSUER_APPLICATION_DATA_TOO_SHORT");
        }
        if (payment.getAid() == null) {
            throw profileError(ProfileErrorCode.ERROR_MISSING_AID_IN_PROFILE, "ERROR_MISSING_AID_IN_PROFILE");
        }
        this.aid = ByteArray.wrap(payment.getAid());

        // The AIP sits at bytes 4 and 5 of the GPO response
        byte[] aip = payment.getGpoResponse();
        // A response must have length 7 or more. A 6-byte response has indexes 4 and 5, but it
        // still counts as having no AIP and leads to ERROR_MISSING_AIP.
        if (aip == null || aip.length <= 6) {
            aip = arrayOfByte;
        } else {
            aip = new byte[]{aip[4], aip[5]};
        }
        if (aip == null) {
            throw profileError(ProfileErrorCode.ERROR_MISSING_AIP, "ERROR_MISSING_AIP");
        }
        byte[] aip2 = payment.getGpoResponse();
        if (aip2 == null || aip2.length <= 6) {
            aip = arrayOfByte;
        } else {
            aip = new byte[]{aip2[4], aip2[5]};
        }
        this.applicationInterchangeProfile = ByteArray.wrap(aip);

        if (j_2.a("5F24", profile.c) == null) {
            throw profileError(ProfileErrorCode.ERROR_MISSING_EXPIRATION_DATE, "ERROR_MISSING_EXPIRATION_DATE");
        }
        // ExpirationDate checks the value again and throws if it is not 2 or 3 bytes long.
        this.expirationDate = new ExpirationDate(j_2.a("5F24", profile.c));

        if (j_2.a("5F25", profile.c) == null) {
            throw profileError(ProfileErrorCode.ERROR_MISSING_APPLICATION_EFFECTIVE_DATE,
                    "ERROR_MISSING_APPLICATION_EFFECTIVE_DATE");
        }
        arrayOfByte = j_2.a("5F25", profile.c);
        // The effective date goes straight into a ByteReader, with no length check here.
        this.effectiveDate = new ByteReader(arrayOfByte);

        if (profile.a() == null) {
            throw profileError(ProfileErrorCode.ERROR_MISSING_APPLICATION_LABEL, "ERROR_MISSING_APPLICATION_LABEL");
        }
        this.applicationLabel = ByteArray.wrap(profile.a());

        // Cardholder name is optional; if it is absent, the field stays null.
        if (profile.c() != null) {
            this.cardholderName = ByteArray.wrap(profile.c());
        }

        String label = profile.b;
        // Takes the first 19 characters of label, drops every "F", and keeps the last four
        // characters as hex bytes. For example, "5412345678901234FFF" becomes "5412345678901234",
        // then "1234", giving two bytes. A label shorter than 19 characters makes substring throw
        // StringIndexOutOfBoundsException.
        String digits = label.substring(0, 19).replaceAll("F", "");
        if (ByteArray.fromHexString(digits.substring(digits.length() - 4)).bytes != null) {
            String digits1 = label.substring(0, 19).replaceAll("F", "");
            this.panLastFour = ByteArray.wrap(ByteArray.fromHexString(digits1.substring(digits1.length() - 4)).bytes);
        }

        if (ByteArray.fromHexString("0010").bytes != null) {
            this.dataObject0010 = ByteArray.wrap(ByteArray.fromHexString("0010").bytes);
        }

        if (profile.b() != null) {
            this.dataObjectB = ByteArray.wrap(profile.b());
        }
        // accountType keeps ALWAYS_GENERATE_VALID_UMD when profile.e equals V1; otherwise the
        // card's UMD setting is mapped below.
        ProfileState profileState = ProfileState.V1;
        AccountType accountType = AccountType.ALWAYS_GENERATE_VALID_UMD;
        if (profile.e != profileState) {
            // ALWAYS_GENERATED_VALID_UMD maps to ALWAYS_GENERATE_RANDOM_UMD.
            // ALWAYS_GENERATE_VALID_UMD keeps the default. Any other value maps to
            // GENERATE_VALID_UMD_ON_CDCVM.
            switch (payment.getUmdGeneration()) {
                case ALWAYS_GENERATED_VALID_UMD:
                    accountType = AccountType.ALWAYS_GENERATE_RANDOM_UMD;
                    break;
                case ALWAYS_GENERATE_VALID_UMD:
                    break;
                default:
                    accountType = AccountType.GENERATE_VALID_UMD_ON_CDCVM;
                    break;

            }
        }
        this.umdGeneration = accountType;

        this.profileType = profile.d;

        // Track 2 data and the 9F24 value are optional and are set only when j_2.a finds them.
        if (j_2.a("57", profile.c) != null) {
            this.track2Data = ByteArray.wrap(j_2.a("57", profile.c));
        }

        if (j_2.a("9F24", profile.c) != null) {
            this.thirdFieldData = ByteArray.wrap(j_2.a("9F24", profile.c));
        }
        this.panSequenceNumber = ByteArray.wrap(j_2.a("5F34", profile.c));
    }

    // Wraps the profile source in the holder the base class is built from
    private static n_2 holderFor(o_2 source) {
        n_2 holder = new n_2();
        holder.a = source;
        return holder;
    }

    /**
     * The message repeats the code's name. The code is stored in errorCode so callers can branch on it
     * and not on the text.
     */
    private static MChipProfileException profileError(ProfileErrorCode code, String message) {
        MChipProfileException error = new MChipProfileException(message);
        ((MChipEngineException) error).errorCode = code;
        return error;
    }


    public final ByteArray panSequenceNumber;

    /**
     * Converts fields to hex but returns only the fixed text "QrcProfileData". The first four
     * fields are read without null checks because the constructor has already rejected missing
     * values for them.
     */
    public final String toString() {
        ConfigFactory.get();

        this.issuerApplicationData.toHexString();
        this.aid.toHexString();
        this.applicationInterchangeProfile.toHexString();
        this.applicationLabel.toHexString();

        if (this.cardholderName != null) {
            this.cardholderName.toHexString();
        }
        if (this.panLastFour != null) {
            this.panLastFour.toHexString();
        }
        if (this.dataObject0010 != null) {
            this.dataObject0010.toHexString();
        }
        if (this.dataObjectB != null) {
            this.dataObjectB.toHexString();
        }
        if (this.panSequenceNumber != null) {
            this.panSequenceNumber.toHexString();
        }
        return "QrcProfileData";
    }
}
