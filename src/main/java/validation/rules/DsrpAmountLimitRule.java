/*
 * For DSRP transactions only, reads signatureData as a hexadecimal number and rejects values above
 * 999. Other kernel types get an empty list, which means no reason.
 */
package validation.rules;

import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;
import model.ChannelType;
import types.ConsentReason;
import app.util3.ByteArray;
import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;

public final class DsrpAmountLimitRule extends MChipResponseParser {
    @Override
    public final ArrayList parse(TransactionBase response) {
        ConsentReason consentReason = ConsentReason.TRANSACTION_CONDITIONS_NOT_ALLOWED;
        ArrayList consentReasons = new ArrayList();

        try {
            if (response.getKernelType() == ChannelType.DSRP) {
                String signatureData = ByteArray.of(((DsrpTransaction) response).dsrpData.signatureData).toHexString();
                // Bytes 03 E7 give 999 and pass, while 03 E8 give 1000 and are rejected. Hex too
                // large for an int throws NumberFormatException, which also rejects.
                int l = Integer.valueOf(signatureData, 16);
                if (l > 999) {
                    consentReasons.add(consentReason);
                }
            }
        } catch (NumberFormatException e) {
            consentReasons.add(consentReason);
        }
        return consentReasons;
    }
}
