/*
 * Updates the plate number of an existing vehicle entry. The screen writes the new plate into
 * newPlateNumber, which carries the same not-blank and length rules as the add-plate field.
 * changePlate sends that plate with the entry's index and pool-card flag, and the reply status
 * reaches plateResult through ChangePlateCallback.
 */
package fuel.payment;

import androidx.lifecycle.MutableLiveData;

import jd.AnalyticsTracker;

import app.validation.annotations.ValueAnnotation;

import app.viewmodel3.BaseViewModel2;

import fuel.request.ChangePlateRequest;

import validation4.LongRange;
import validation4.NotBlank;

public final class ChangePlateViewModel extends BaseViewModel2 {

    @NotBlank(messageResId = 2131822817)
    @LongRange(min = 4, max = 16)
    @ValueAnnotation("newPlateNumber")
    private MutableLiveData<String> newPlateNumber = new MutableLiveData<>();
    public final MutableLiveData<String> plateResult = new MutableLiveData<>();

    public final MutableLiveData<String> getNewPlateNumber() {
        return newPlateNumber;
    }

    public final void changePlate(final int index, Boolean isPoolCard) {
        ChangePlateRequest request = new ChangePlateRequest();
        request.setIndex(index);
        request.setPlateNumber(newPlateNumber.getValue());
        request.setPoolCard(isPoolCard);

        AnalyticsTracker.getInstance().trackEvent(17);

        // Cleared before the request so an earlier status does not stand while the update runs.
        plateResult.setValue(null);

        enqueue2(storage.getMessagingService().updatePlate(request), false, new ChangePlateCallback(this));

    }

}
