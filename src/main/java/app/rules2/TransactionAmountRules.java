/*
 * Holds two checks chosen by mode. Mode 0 tests whether the card verification results share any
 * set bit with the CVM rules of the active profile and adds TRANSACTION_CONDITIONS_NOT_ALLOWED
 * when they share none; any other mode checks that the DSRP amount is non-zero and below
 * 0xFFFFFFFF.
 */
package app.rules2;

import model.ChannelType;
import types.ConsentReason;

import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;
import app.util3.ByteArray;
import emv.data.CardVerificationResults;
import transaction.info.ContactlessTransactionInfo;

import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;

public final class TransactionAmountRules extends MChipResponseParser {
    /**
     * 0 selects the rule bit check, any other value the DSRP amount range check.
     */
    public final int mode;

    public TransactionAmountRules(int mode) {
        this.mode = mode;
    }

    /**
     * Returns true when any input byte shares a set bit with the mask byte three positions further
     * on, so the mask must be at least three bytes longer than the input. Example: input 01 00
     * against mask bytes 3 and 4 of 03 10 matches on the first byte.
     */
    public static boolean hasMatchingBit(ByteArray input, CardVerificationResults verification) {
        ByteArray mask = verification.mask;
        for (int i = 0; i < input.bytes.length; i++) {
            // the first three mask bytes are skipped
            if ((input.bytes[i] & (0xFF & mask.bytes[3 + i])) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ArrayList parse(TransactionBase transactionData) {
        switch (mode) {
            case 0: {
                CardVerificationResults cardVerificationResults = transactionData.transactionResult.cardVerificationResults;
                if (transactionData.getKernelType() == ChannelType.CONTACTLESS) {
                    ByteArray rules = null;
                    if (((ContactlessTransactionInfo) transactionData.kernelContext).cdCvmPerformed) {
                        rules = transactionData.cardProfile.contactlessProfile.cdCvmRules.rules;
                    } else {
                        rules = transactionData.cardProfile.contactlessProfile.nonCdCvmRules.rules;
                    }
                    // When the chosen rules are null, control falls to the final empty list, so
                    // the check passes.
                    if (rules != null) {
                        ArrayList transactionConditionsConsentReasons = new ArrayList();
                        if (!hasMatchingBit(rules, cardVerificationResults)) {
                            transactionConditionsConsentReasons.add(ConsentReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                        }
                        return transactionConditionsConsentReasons;
                    }
                } else {
                    // Every non-contactless channel uses the DSRP profile's cvmRules.
                    ByteArray rules = transactionData.cardProfile.dsrpProfile.cvmRules;
                    if (rules != null) {
                        ArrayList transactionConditionsConsentReasons = new ArrayList();
                        if (!hasMatchingBit(rules, cardVerificationResults)) {
                            transactionConditionsConsentReasons.add(ConsentReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                        }
                        return transactionConditionsConsentReasons;
                    }
                }
                return new ArrayList();
            }
            default: {
                ConsentReason transactionConditions2 = ConsentReason.TRANSACTION_CONDITIONS_NOT_ALLOWED;
                ArrayList list = new ArrayList();
                try {
                    if (transactionData.getKernelType() == ChannelType.DSRP) {
                        DsrpTransaction dsrpData = (DsrpTransaction) transactionData;
                        String amountStr = ByteArray.wrap(dsrpData.dsrpData.amount).toHexString();
                        // The hex digits are read as base 16, so bytes 00 00 00 00 01 00 give 256;
                        // an empty or non-hex string, or one too large for a long, throws and adds
                        // the reason below.
                        long amount = Long.valueOf(amountStr, 16);
                        if (amount == 0 || amount >= 0xFFFFFFFFL) {
                            list.add(transactionConditions2);
                        }
                    }
                } catch (NumberFormatException e) {
                    list.add(transactionConditions2);
                }
                return list;
            }
        }
    }
}
