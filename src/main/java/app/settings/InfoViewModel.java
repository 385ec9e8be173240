/*
 * Fetches a message through the payment card service's getKvkkMessage call and publishes its text
 * on data, a SingleEventLiveData. loadInfo() starts the request and FetchInfoCallback sets the
 * value on success.
 */
package app.settings;

import app.livedata.SingleEventLiveData;
import app.session2.MessageModel;
import app.viewmodel3.BaseViewModel2;

import retrofit2.Call;

public final class InfoViewModel extends BaseViewModel2 {

    public final SingleEventLiveData<String> data = new SingleEventLiveData<>();

    public final void loadInfo() {
        Call<MessageModel> call = storage.getPaymentCardService().getKvkkMessage();
        enqueue2(call, false, new FetchInfoCallback(this));
    }

    /**
     * onError is not overridden here, so failures take BaseCallback's own path and data stays
     * unchanged.
     */
    public static final class FetchInfoCallback extends BaseCallback {
        public final InfoViewModel viewModel;

        public FetchInfoCallback(InfoViewModel viewModel) {
            viewModel.super();
            this.viewModel = viewModel;
        }

        @Override
        public void onSuccess(Object result) {
            MessageModel success = (MessageModel) result;
            InfoViewModel viewModel = this.viewModel;
            viewModel.data.setValue(success.getMessage());
        }
    }
}
