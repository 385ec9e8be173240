/*
 * Mirrors one source LiveData and keeps in lastValue the value it held just before each update.
 */
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class PreviousLiveData<T> extends MediatorLiveData<T> {
    /**
     * Null until the second update, since the first update copies the mediator's empty initial
     * value.
     */
    public T lastValue;

    public PreviousLiveData(LiveData<T> liveData) {
        addSource(liveData, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                PreviousLiveData.this.lastValue = PreviousLiveData.this.getValue();
                PreviousLiveData.this.setValue(t);
            }
        });
    }
}
