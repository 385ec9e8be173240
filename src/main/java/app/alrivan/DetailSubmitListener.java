/*
 * Records the click, then, if the view model validates, requests the application detail for the
 * selected card type and index.
 */
package app.alrivan;

import android.view.View;

import app.viewmodels.CardManagementViewModel;
import app.viewmodels.DetailCallback;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.pay.alrivan.models.request.EtisanDetailRequestModel;

public final class DetailSubmitListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        AlriVanCardFragment fragment = this.owner;
        if (fragment.viewModel.validate()) {
            // isLoading is set before the request so that DetailObserver treats a null detail as a
            // failure and shows the error dialog.
            fragment.isLoading = true;
            CardManagementViewModel viewModel = fragment.viewModel;
            // Uses the type and index last stored by DestinationSelectedListener or
            // TabSelectedListener.
            EtisanDetailRequestModel requestModel = new EtisanDetailRequestModel(fragment.selectedCardType, fragment.selectedCardIndex);
            if (viewModel.validate()) {
                viewModel.enqueue2(viewModel.storage.getAlertService().getApplicationDetail(requestModel), false, new DetailCallback(viewModel));
            }
        }
    }
    public DetailSubmitListener(AlriVanCardFragment owner) {
        this.owner = owner;
    }
    public final AlriVanCardFragment owner;
}
