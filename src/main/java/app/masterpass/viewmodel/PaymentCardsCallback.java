/*
 * Final step of the MasterPass card fetch: it numbers the filtered cards by position, posts them
 * to masterPassCards and then turns loading off. On error it sets an empty list instead.
 */
package app.masterpass.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.PaymentCardsResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class PaymentCardsCallback
extends BaseViewModel2.BaseCallback<PaymentCardsResponseModel> {
    public final PaymentQrViewModel viewModel;

    public PaymentCardsCallback(PaymentQrViewModel paymentQrViewModel) {
        paymentQrViewModel.super();
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        // An empty list rather than null means observers can treat a failure as having no cards;
        // loading is not reset on this path.
        this.viewModel.masterPassCards.setValue(Collections.emptyList());
    }

    @Override
    public final void onSuccess(PaymentCardsResponseModel paymentCardsResponseModel) {
        PaymentQrViewModel paymentQrViewModel = this.viewModel;
        if (paymentCardsResponseModel != null) {
            ArrayList<MasterPassCardModel> arrayList = new ArrayList<MasterPassCardModel>();
            // Each card gets its list position as its index, e.g. three cards get 0, 1 and 2;
            // MasterPassPaymentCompleteCallback later sends this index.
            int n10 = 0;
            Iterator<MasterPassCardModel> iterator = paymentCardsResponseModel.getMasterpassNotYKBCards().iterator();
            while (iterator.hasNext()) {
                MasterPassCardModel masterPassCardModel = iterator.next();
                masterPassCardModel.setIndex(n10);
                arrayList.add(masterPassCardModel);
                ++n10;
            }
            paymentQrViewModel.masterPassCards.postValue(arrayList);
        }
        // Runs even when the response is null, so a successful call always ends loading.
        paymentQrViewModel.loading.postValue(false);
    }
}
