/*
 * Implements the lite module with no data: the contactless, remote payment and risk management
 * getters return null, so ContactlessPaymentData2, RemotePaymentDetails and RiskTables are never
 * reached through it.
 */
package app.carddata;

import app.emv3.CardRiskManagementData2;
import app.emv3.ContactlessPaymentData;
import app.emv3.MppLiteModule2;
import app.emv3.RemotePaymentData2;

import java.io.Serializable;

public final class PaymentData implements MppLiteModule2, Serializable {
    @Override
    public final ContactlessPaymentData getContactlessPaymentData() {
        return null;
    }

    @Override
    public final RemotePaymentData2 getRemotePaymentData() {
        return null;
    }

    @Override
    public final CardRiskManagementData2 getCardRiskManagementData() {
        return null;
    }
}
