/*
 * Translates string fields of the owner's card profile into the SDK's enum types. Each mapper
 * switches on the string's hashCode, confirms the match with equals and records a small match code
 * in c. It then turns that code into an enum, with a fixed default for null or unrecognized text.
 * The two reset timeouts are constants. owner must be set before any getter is called.
 */
package app.card.profile;

import card.CvmMethod;
import card.ResultCode;
import app.card.api.SessionState;
import app.card.api.WalletData;

public final class WalletDataAdapter implements WalletData {
    /**
     * Set by CardProfileAdapter.getWalletData right after construction; every getter dereferences
     * it.
     */
    public CardProfileAdapter owner;

    @Override // app.card.api.WalletData
    public SessionState getAccountType() {
        String str = this.owner.profile.mchipCardProfile.commonData.accountType;
        SessionState sessionState;
        if (str == null) {
            return SessionState.UNKNOWN;
        }
        // 65535, the largest char value, marks "no match". The equals check inside each hash case
        // keeps a different string with the same hash from matching.
        char c = 65535;
        switch (str.hashCode()) {
            case 64920780:
                if (str.equals("DEBIT")) {
                    c = 1;
                    break;
                }
                break;
            case 433141802:
                if (str.equals("UNKNOWN")) {
                    c = 2;
                    break;
                }
                break;
            case 1996005113:
                if (str.equals("CREDIT")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Matching is case-sensitive. "CREDIT" gives CREDIT and "DEBIT" gives DEBIT, while
        // "UNKNOWN", "credit" or any other text ends at UNKNOWN.
        if (c != 0) {
            if (c != 1) {
                sessionState = SessionState.UNKNOWN;
            } else {
                sessionState = SessionState.DEBIT;
            }
        } else {
            sessionState = SessionState.CREDIT;
        }
        return sessionState;
    }

    @Override // app.card.api.WalletData
    public CvmMethod getCardholderValidator() {
        String str = this.owner.profile.walletRelatedData.cardholderValidator;
        CvmMethod cvmMethod;
        if (str == null) {
            // Null falls back to MOBILE_PIN, as does any text other than the two names checked
            // below.
            return CvmMethod.MOBILE_PIN;
        }
        char c = 65535;
        switch (str.hashCode()) {
            case -1733098743:
                if (str.equals("LOCALLY_VERIFIED_CDCVM")) {
                    c = 1;
                    break;
                }
                break;
            case -1634547624:
                if (str.equals("MOBILE_PIN")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Only "LOCALLY_VERIFIED_CDCVM" changes the result. "MOBILE_PIN" and unmatched text both
        // end at MOBILE_PIN.
        if (c != 0) {
            if (c != 1) {
                cvmMethod = CvmMethod.MOBILE_PIN;
            } else {
                cvmMethod = CvmMethod.LOCALLY_VERIFIED_CDCVM;
            }
        } else {
            cvmMethod = CvmMethod.MOBILE_PIN;
        }
        return cvmMethod;
    }

    @Override // app.card.api.WalletData
    public int getCvmResetTimeout() {
        // Fixed at 30 for every profile; nothing in the profile changes it, and the same holds for
        // the dual-tap timeout.
        return 30;
    }

    @Override // app.card.api.WalletData
    public int getDualTapResetTimeout() {
        return 30;
    }

    @Override // app.card.api.WalletData
    public ResultCode getProductType() {
        // Unlike account type, five spellings are recognized here, and COMMERCIAL and PREPAID each
        // get their own result.
        String str = this.owner.profile.mchipCardProfile.commonData.productType;
        ResultCode resultCode;
        if (str == null) {
            return ResultCode.UNKNOWN;
        }
        char c = 65535;
        switch (str.hashCode()) {
            case 64920780:
                if (str.equals("DEBIT")) {
                    c = 1;
                    break;
                }
                break;
            case 399611855:
                if (str.equals("PREPAID")) {
                    c = 3;
                    break;
                }
                break;
            case 433141802:
                if (str.equals("UNKNOWN")) {
                    c = 4;
                    break;
                }
                break;
            case 1387439946:
                if (str.equals("COMMERCIAL")) {
                    c = 2;
                    break;
                }
                break;
            case 1996005113:
                if (str.equals("CREDIT")) {
                    c = 0;
                    break;
                }
                break;
        }
        // The nested checks work as a lookup: 0 gives CREDIT, 1 DEBIT, 2 COMMERCIAL and 3 PREPAID,
        // while 4 (the "UNKNOWN" text) or 65535 (no match) give UNKNOWN. For example, "PREPAID"
        // sets c to 3 and returns PREPAID.
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        resultCode = ResultCode.UNKNOWN;
                    } else {
                        resultCode = ResultCode.PREPAID;
                    }
                } else {
                    resultCode = ResultCode.COMMERCIAL;
                }
            } else {
                resultCode = ResultCode.DEBIT;
            }
        } else {
            resultCode = ResultCode.CREDIT;
        }
        return resultCode;
    }
}
