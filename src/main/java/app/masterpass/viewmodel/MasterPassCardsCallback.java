/*
 * Success handler for MasterPass account access: it takes the card list from the response, wraps
 * it in a GetCardsRequestModel and sends it to the offer service's filteredMasterpassCards call.
 * PaymentCardsCallback then writes the reply into the same view model.
 */
package app.masterpass.viewmodel;

import com.mirovia.turkiye.models.account.CardModel;
import com.mirovia.turkiye.models.account.CardResponse;
import com.mirovia.turkiye.models.general.MPResponse;

import io.codevo.wallet.pay.paydashboard.models.request.masterpass.GetCardsRequestModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MasterPassCardsCallback
implements Function1 {
    public final PaymentQrViewModel viewModel;

    public MasterPassCardsCallback(PaymentQrViewModel paymentQrViewModel) {
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        MPResponse<CardResponse> mPResponse = (MPResponse<CardResponse>)object;
        this.invoke(mPResponse);
        return Unit.INSTANCE;
    }

    public final void invoke(MPResponse<CardResponse> mPResponse) {
        // Expects a non-null result; a response without one throws a NullPointerException on the
        // next line.
        CardResponse cardResponse = mPResponse.getResult();
        ArrayList<CardModel> arrayList = cardResponse.getCards();
        GetCardsRequestModel getCardsRequestModel = new GetCardsRequestModel(arrayList);
        PaymentQrViewModel viewModel = this.viewModel;
        // enqueue is asynchronous, so this returns before the filtered cards arrive and loading
        // stays on until PaymentCardsCallback finishes.
        viewModel.storage.getOfferService().filteredMasterpassCards(getCardsRequestModel).enqueue(new PaymentCardsCallback(viewModel));
    }
}
