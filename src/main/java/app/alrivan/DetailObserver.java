/*
 * Reacts to the application detail arriving in the view model. A non-null detail opens the
 * AlriVanFragment summary filled with the current selection. A null one shows a system error
 * dialog while a request is pending.
 */
package app.alrivan;

import io.codevo.wallet.R;

import android.util.Log;

import androidx.lifecycle.Observer;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

public final class DetailObserver implements Observer<EtisanDetailResponseModel> {
    @Override
    public final void onChanged(EtisanDetailResponseModel etisanDetailResponseModel) {
        EtisanDetailResponseModel etisanDetailResponseModel2 = etisanDetailResponseModel;
        if (etisanDetailResponseModel2 != null) {
            Log.e("Detail", String.valueOf(this.owner.viewModel.detailLiveData.hasObservers()));
            String cardType = this.owner.selectedCardType;
            EtisanAccountCardResponseModel accountCard = this.owner.viewModel.accountCardLiveData.getValue();
            PaymentQRDestinationDTO destination = this.owner.primaryQrDestination;
            // The summary's sourceAccountNo receives the selected card type, and its destination
            // is the card-tab destination.
            AlriVanFragment alriVanFragment = new AlriVanFragment();
            alriVanFragment.selectedDestination = destination;
            alriVanFragment.sourceAccountNo = cardType;
            alriVanFragment.selectedAccountCard = accountCard;
            alriVanFragment.selectedAccountDetail = etisanDetailResponseModel2;
            this.owner.navigateTo(alriVanFragment, 1);
            // Resetting to null stops LiveData from handing the same detail to this observer
            // again, for example when it becomes active later, and opening the summary twice.
            // LiveData delivers this nested null only after the current dispatch returns, when
            // isLoading is already false, so no dialog appears.
            this.owner.viewModel.detailLiveData.setValue(null);
            this.owner.isLoading = false;
            return;
        }
        if (this.owner.isLoading) {
            DialogUtils.showInfoDialog(this.owner.getContext(), this.owner.getString(R.string.system_error_title2), null);
        }
    }
    public DetailObserver(AlriVanCardFragment owner) {
        this.owner = owner;
    }
    public final AlriVanCardFragment owner;
}
