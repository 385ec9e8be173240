/*
 * Loads an HTML text for display and gates submission on a confirmation switch. loadKvkk() either
 * re-emits the content already held in kvkkHtml or requests it from the notification service, and
 * FetchKvkkCallback stores the fetched HTML back into kvkkHtml, so later loads reuse it.
 * switchConfirmed, the field marked @Valid, starts false in the constructor.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import app.util.EmptyChecker;
import app.dto.KvkkContent;
import app.livedata.SingleEventLiveData;
import app.viewmodel3.BaseViewModel2;

import retrofit2.Call;

import validation4.Valid;

public final class KvkkViewModel extends BaseViewModel2 {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    @Valid private MutableLiveData<Boolean> switchConfirmed = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> checkboxRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitting = new MutableLiveData<>();

    public final SingleEventLiveData<String> kvkkHtml = new SingleEventLiveData<>();

    public final void loadKvkk() {
        SingleEventLiveData<String> data = kvkkHtml;
        // Setting kvkkHtml to its own current value re-emits it to observers, so a screen opened
        // again gets the content without a network call.
        if (!EmptyChecker.isEmpty(data.getValue())) {
            // Content already loaded: emit it again instead of fetching it
            data.setValue(data.getValue());
            return;
        }
        // A second loadKvkk() while the first request is still pending finds kvkkHtml empty and
        // sends another request.
        Call<KvkkContent> call = storage.getNotificationService().kvkkDetail();
        enqueue2(call,false,new FetchKvkkCallback(this));
    }
    public static final class FetchKvkkCallback extends BaseCallback {
        public final KvkkViewModel viewModel;

        public FetchKvkkCallback(KvkkViewModel viewModel) {
            viewModel.super();
            this.viewModel = viewModel;
        }

        @Override
        public void onSuccess(Object result) {
            KvkkContent success = (KvkkContent) result;
            KvkkViewModel viewModel = this.viewModel;
            viewModel.kvkkHtml.setValue(success.getKvkkHtml());
        }
    }

    public KvkkViewModel() {
        super();
        // Gives switchConfirmed a defined FALSE before the user touches the switch, so validate()
        // starts from the unconfirmed state.
        switchConfirmed.setValue(Boolean.FALSE);
    }

    /**
     * @return switchConfirmed
     */
    public final MutableLiveData<Boolean> getSwitchConfirmed() {
        return switchConfirmed;
    }

    /**
     * The primary button goes on only once the switch is confirmed (the @Valid check on
     * switchConfirmed); otherwise the validation error is shown.
     */
    public final boolean canSubmit() {
        return validate();
    }
}
