/*
 * Holds two consent checks chosen by mode. Mode 0 compares a contactless tap with the previous tap
 * stored in the static ContactlessTransaction.globalConfig and adds CONTEXT_NOT_MATCHING unless
 * amount, currency code and CD-CVM flag all match; any other mode checks that a DSRP expiry date
 * names a real calendar day. Both return an empty list for channels they do not check.
 */
package app.rules2;

import model.ChannelType;
import types.ConsentReason;

import app.emv.tags.AmountAuthorizedTag;
import app.emv.tags.CurrencyCode;
import app.emv.tags.EmvTag;
import app.payment.cryptogram.PreviousTapContext;
import app.payment.kernel.ContactlessTransaction;
import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;
import app.util3.ByteArray;
import transaction.info.ContactlessTransactionInfo;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

import datastore.DataStore;

import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;
import java.util.Calendar;

public final class TapContextRules extends MChipResponseParser {
    /**
     * 0 selects the tap context check, any other value the expiry date check.
     */
    public final int mode;

    public TapContextRules(int mode) {
        this.mode = mode;
    }

    @Override
    public final ArrayList parse(TransactionBase transactionData) {
        switch (mode) {
            case 0: {
                ArrayList tapContextConsentReasons = new ArrayList();
                if (transactionData.getKernelType() == ChannelType.CONTACTLESS) {
                    ContactlessTransaction contactlessData = (ContactlessTransaction) transactionData;
                    DataStore terminalData = contactlessData.terminalData;
                    PreviousTapContext previous = ContactlessTransaction.globalConfig;
                    // With no stored previous tap, the current tap passes without a reason.
                    if (previous != null) {
                        // retrieve previous tap data
                        EmvTag previousAmountTag = previous.tapProcessingState;
                        EmvTag previousCurrencyTag = previous.tapRecord;
                        boolean previousIsCdcvmLegacy = previous.tapApproved;
                        String.format(
                                "Previous tap values: amount %s, currencyCode %s, isAlternateAid %s",
                                previousAmountTag.value, previousCurrencyTag.value, previousIsCdcvmLegacy);

                        // retrieve current tap
                        try {
                            Long amountAuthorized = (Long) terminalData.fetch(AmountAuthorizedTag.class).value;
                            long amountValue = amountAuthorized;
                            String currencyCode = (String) terminalData.fetch(CurrencyCode.class).value;
                            // The current CD-CVM flag comes from the kernel context, cast to
                            // ContactlessTransactionInfo.
                            boolean isCdcvmLegacy = ((ContactlessTransactionInfo) contactlessData.kernelContext).cdCvmPerformed;

                            // a tap that repeats the previous one raises no consent reason
                            if (((Long) previousAmountTag.value).longValue() == amountValue
                                    && ((String) previousCurrencyTag.value).equals(currencyCode)
                                    && previousIsCdcvmLegacy == isCdcvmLegacy) {
                                return tapContextConsentReasons;
                            }
                            logger.debug(
                                    "Second tap values: amount %s, currencyCode %s, isAlternateAid %s",
                                    amountAuthorized, currencyCode, isCdcvmLegacy);
                        } catch (ModelNotFoundException e) {
                        }
                        // Any difference, or a ModelNotFoundException while fetching the amount or
                        // currency tag, reaches this line and adds the reason.
                        tapContextConsentReasons.add(ConsentReason.CONTEXT_NOT_MATCHING);
                    }
                }
                return tapContextConsentReasons;
            }
            default: {
                ArrayList expiredCardConsentReasons = new ArrayList();
                // check that the expiry date is a valid calendar date
                if (transactionData.getKernelType() == ChannelType.DSRP) {
                    DsrpTransaction dsrpData = (DsrpTransaction) transactionData;
                    byte[] hexExpiryDate = dsrpData.dsrpData.expiryDate;
                    // year, month and day of the expiry date
                    int year, month, day;
                    // if the expiry date is available, read it as YYMMDD
                    if (hexExpiryDate != null) {
                        // Only the first six hex digits are read, two per field; fewer than three
                        // bytes make charAt throw and hex letters make parseInt throw, and this
                        // method catches neither.
                        String strExpiryDate = new ByteArray(hexExpiryDate, hexExpiryDate.length).toHexString();
                        year = Integer.parseInt(String.valueOf(strExpiryDate.charAt(0)) + strExpiryDate.charAt(1));
                        month = Integer.parseInt(String.valueOf(strExpiryDate.charAt(2)) + strExpiryDate.charAt(3));
                        day = Integer.parseInt(String.valueOf(strExpiryDate.charAt(4)) + strExpiryDate.charAt(5));
                    } else {
                        // use current date as expiry date, to pass the check by default
                        Calendar today = Calendar.getInstance();
                        // Calendar.YEAR is the full year, e.g. 2024, so the check below sees 4024
                        // and still passes; MONTH is zero-based, hence the +1.
                        year = today.get(Calendar.YEAR);
                        month = today.get(Calendar.MONTH) + 1;
                        day = today.get(Calendar.DATE);
                    }

                    boolean isSpecifiedDayValid = false;
                    // check year
                    if (2000 + year > 2000) {
                        Calendar expiryDate = Calendar.getInstance();
                        // clear() drops the current time so that only the year and month set below
                        // decide the day range.
                        expiryDate.clear();
                        // set year
                        expiryDate.set(Calendar.YEAR, 2000 + year);
                        // check month
                        if (1 <= month && month <= 12) {
                            // set month
                            expiryDate.set(Calendar.MONTH, month - 1);
                            // get day range of the specified month, then check day
                            int dayMin = expiryDate.getActualMinimum(Calendar.DATE);
                            int dayMax = expiryDate.getActualMaximum(Calendar.DATE);
                            // Example: 25 02 29 gives 29 February 2025, outside 1 to 28, and adds
                            // the reason, while 24 02 29 passes because 2024 is a leap year.
                            if (dayMin <= day && day <= dayMax) {
                                isSpecifiedDayValid = true;
                            }
                        }
                    }

                    if (!isSpecifiedDayValid) {
                        expiredCardConsentReasons.add(ConsentReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                    }
                }
                return expiredCardConsentReasons;
            }
        }
    }
}
