/*
 * Rejects a transaction whose card index, read from dsrpData.flags, lies outside 0 to 99. An empty
 * list means no reason was found.
 */
package validation.rules;

import app.payment.kernel.DsrpTransaction;
import app.payment.kernel.TransactionBase;
import types.ConsentReason;
import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;

public final class CardIndexRule extends MChipResponseParser {
    @Override
    public final ArrayList parse(TransactionBase response) {
        ConsentReason consentReason = ConsentReason.TRANSACTION_CONDITIONS_NOT_ALLOWED;
        ArrayList consentReasons = new ArrayList();

        // The cast is unchecked, so the response must be a DsrpTransaction. A signed byte spans
        // -128 to 127, so rejection covers -128 to -1 and 100 to 127.
        byte cardIndex = ((DsrpTransaction) response).dsrpData.flags;
        if (cardIndex < 0 || cardIndex > 99) {
            consentReasons.add(consentReason);
        }
        return consentReasons;
    }
}
