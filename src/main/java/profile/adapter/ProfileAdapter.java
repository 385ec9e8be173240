package profile.adapter;

import card.data.ContactlessCardData;
import card.data.ContactlessData;
import card.data.PaymentDataSet;
import card.data.RiskManagementData;

import com.sylatix.upgrade.profile.CardRiskManagementData;
import com.sylatix.upgrade.profile.ContactlessPaymentData;
import com.sylatix.upgrade.profile.MppLiteModule;
import com.sylatix.upgrade.profile.RemotePaymentData;

/**
 * Wraps an MppLiteModule as a PaymentDataSet. Each call builds a new adapter over the module's
 * current data.
 */
public final class ProfileAdapter implements PaymentDataSet {
    public MppLiteModule mppLiteModule;

    @Override
    public ContactlessData getContactlessPaymentData() {
        ContactlessPaymentData contactlessPaymentData = this.mppLiteModule.getContactlessPaymentData();
        ContactlessDataAdapter adapter = new ContactlessDataAdapter();
        adapter.contactlessData = contactlessPaymentData;
        return adapter;
    }

    @Override
    public ContactlessCardData getRemotePaymentData() {
        RemotePaymentData currentRemotePaymentData = this.mppLiteModule.getRemotePaymentData();
        // Remote payment data is optional, so null is passed on to the caller.
        if (currentRemotePaymentData == null) {
            return null;
        }
        RemotePaymentAdapter remotePaymentAdapter = new RemotePaymentAdapter();
        remotePaymentAdapter.remotePaymentData = currentRemotePaymentData;
        return remotePaymentAdapter;
    }

    @Override
    public RiskManagementData getCardRiskManagementData() {
       CardRiskManagementData currentCardRiskManagementData = this.mppLiteModule.getCardRiskManagementData();
       CardRiskAdapter cardAdapter = new CardRiskAdapter();
       cardAdapter.riskData = currentCardRiskManagementData;
       return cardAdapter;
    }
}
