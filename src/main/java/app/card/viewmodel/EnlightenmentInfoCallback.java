/*
 * Moves EnlightenmentViewModel out of its loading state. Success publishes the response and its
 * information text and sets state READY; failure sets state FAILED. Both paths clear
 * loadingLiveData first.
 */
package app.card.viewmodel;

import app.masterpass.model.EnrollInfoResponseModel;
import app.viewmodel3.BaseViewModel2;
import model4.LoadState;

public final class EnlightenmentInfoCallback extends BaseViewModel2.BaseCallback {
    public final EnlightenmentViewModel viewModel;

    public EnlightenmentInfoCallback(EnlightenmentViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        EnrollInfoResponseModel data = (EnrollInfoResponseModel) any;
        EnlightenmentViewModel vm = this.viewModel;
        vm.loadingLiveData.setValue(Boolean.FALSE);
        vm.stateLiveData.setValue(LoadState.READY);
        vm.enlightenmentLiveData.setValue(data);
        // A missing enlightenment document yields null, which replaces any text set earlier.
        String infoText = data.getKvkkEnlightenmentDocument() != null
                ? data.getKvkkEnlightenmentDocument().getEnlightenmentInformationText()
                : null;
        vm.infoTextLiveData.setValue(infoText);
    }

    @Override
    public final void onError(Throwable ignored) {
        EnlightenmentViewModel vm = this.viewModel;
        vm.loadingLiveData.setValue(Boolean.FALSE);
        // On failure, enlightenmentLiveData and infoTextLiveData keep their earlier values.
        vm.stateLiveData.setValue(LoadState.FAILED);
    }
}
