/*
 * For DSRP transactions only, reads cardKey as a hexadecimal number. It rejects the value when it
 * cannot be parsed or when it falls outside 0 to 999999999999. An empty list means no reason was
 * found.
 */
package validation.rules;

import app.payment.cryptogram.DsrpInputData;
import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;
import model.ChannelType;
import types.ConsentReason;
import app.util3.ByteArray;
import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;

public final class DsrpAmountRangeRule extends MChipResponseParser {
    @Override
    public final ArrayList parse(TransactionBase response) {
        ConsentReason consentReason = ConsentReason.TRANSACTION_CONDITIONS_NOT_ALLOWED;
        ArrayList consentReasons = new ArrayList();
        if (response.getKernelType() == ChannelType.DSRP) {
            DsrpInputData dsrpData = ((DsrpTransaction) response).dsrpData;

            long l = 0;
            try {
                String cardKeyText = ByteArray.of(dsrpData.cardKey).toHexString();
                // A parse failure, such as a value beyond the long range, returns at once with the
                // reason, so the range test never sees the default 0.
                l = Long.valueOf(cardKeyText, 16);
            } catch (NumberFormatException e) {
                consentReasons.add(consentReason);
                return consentReasons;
            }

            // The upper bound 999999999999 is hex E8D4A50FFF. Bytes E8 D4 A5 10 00 parse to
            // 1000000000000 and are rejected.
            if (l < 0 || l > 999999999999L) {
                consentReasons.add(consentReason);
            }
        }
        return consentReasons;
    }
}
