/*
 * Opens a searchable list of the current Joker campaigns when the campaign field is tapped. Each
 * campaign from the fragment's campaign response becomes one selectable row with a label chosen by
 * campaign type. The rows are stored in the fragment's cardListItems, and a
 * CampaignSelectedListener receives the picked row.
 */
package payment.qr;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.pay.paymentviaqrcode.models.model.JokerVadaaCampaignDTO;

import java.util.ArrayList;
import java.util.List;

import app.email.SearchableListFragment;

import model4.SelectionOption;

public final class CampaignClickListener implements View.OnClickListener {
    public final QrPaymentConfirmFragment fragment;

    public CampaignClickListener(QrPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String string;
        AppConnectInternal.collectButtonClickEvent(view);
        QrPaymentConfirmFragment qrPaymentConfirmFragment = this.fragment;
        // The fragment's campaign state is updated before the list is built from
        // jokerCampaignResponse.
        qrPaymentConfirmFragment.updateCampaignState();
        SearchableListFragment listFragment = new SearchableListFragment<>();
        listFragment.anchorView = view;
        listFragment.title = qrPaymentConfirmFragment.getString(2131822856);
        List<JokerVadaaCampaignDTO> campaignList = qrPaymentConfirmFragment.jokerCampaignResponse.getCampaignList();
        // A fresh list replaces cardListItems on each click, so rows from an earlier click never
        // pile up.
        qrPaymentConfirmFragment.cardListItems = new ArrayList<>();
        if (!(campaignList == null || campaignList.isEmpty())) {
            for (JokerVadaaCampaignDTO campaign : campaignList) {
                ArrayList items = qrPaymentConfirmFragment.cardListItems;
                // Types 1 to 3 each fill one value into their format string. For example, type 2
                // with getDeferredMonths() of 3 formats that string with 3.
                if (campaign.getCampaignType().intValue() == 0) {
                    string = qrPaymentConfirmFragment.getString(2131822972);
                } else if (1 == campaign.getCampaignType().intValue()) {
                    string = String.format(qrPaymentConfirmFragment.getString(2131822848), new Object[]{campaign.getAdditionalInstallmentCount()});
                } else if (2 == campaign.getCampaignType().intValue()) {
                    string = String.format(qrPaymentConfirmFragment.getString(2131822984), new Object[]{campaign.getDeferredMonths()});
                } else if (3 == campaign.getCampaignType().intValue()) {
                    string = String.format(qrPaymentConfirmFragment.getString(2131822981), new Object[]{campaign.getRewardPointAmount()});
                } else {
                    // Type 4 formats both the additional installment count and the deferred
                    // months. Any other type leaves the label null, but the row is still added.
                    string = 4 == campaign.getCampaignType().intValue() ? String.format(qrPaymentConfirmFragment.getString(2131822961), new Object[]{campaign.getAdditionalInstallmentCount(), campaign.getDeferredMonths()}) : null;
                }
                // The campaign itself travels as the row's data, so the selection listener can
                // read it back.
                items.add(new SelectionOption(string, null, campaign));
            }
        }
        listFragment.setItems(qrPaymentConfirmFragment.cardListItems);
        listFragment.listener = new CampaignSelectedListener(qrPaymentConfirmFragment);
        // The list is shown even when there are no campaigns, in which case it is empty.
        qrPaymentConfirmFragment.navigateTo(listFragment, 1);
    }
}
