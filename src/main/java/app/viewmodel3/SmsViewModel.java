/*
 * Tracks two flags for observers: loaded turns true once the request in loadData returns a body,
 * and ready turns true when an item is chosen. Both start false in the constructor, and nothing
 * here sets them back to false.
 */
package app.viewmodel3;

import app.livedata.MultiObserverLiveData;
import model4.BaseModel;

public abstract class SmsViewModel extends BaseViewModel2 {

    public BaseModel selectedItem;
    public final MultiObserverLiveData<Boolean> loaded = new MultiObserverLiveData<>();
    public final MultiObserverLiveData<Boolean> ready = new MultiObserverLiveData<>();

    public SmsViewModel() {
        Boolean falseValue = Boolean.FALSE;
        loaded.setValue(falseValue);
        ready.setValue(falseValue);
    }

    public final void loadData() {
        // The call is non-blocking, so only this model's loading flag changes; OtpRequestCallback
        // calls markLoaded when the call succeeds.
        enqueue2(
            storage.getHistoryService().executeTransaction(),
            false,
            new OtpRequestCallback(this)
        );
    }

    public final void markLoaded() {
        Boolean trueValue = Boolean.TRUE;
        loaded.setValue(trueValue);
    }

    public final void markReady() {
        Boolean trueValue = Boolean.TRUE;
        ready.setValue(trueValue);
    }

    public final void selectItem(BaseModel item) {
        selectedItem = item;
        markReady();
    }
}
