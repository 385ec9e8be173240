/*
 * Mirrors one source LiveData but forwards a value only when it differs from the current one, by
 * identity or by equals.
 */
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class DistinctLiveData<T> extends MediatorLiveData<T> {
    public DistinctLiveData(LiveData<T> liveData) {
        addSource(liveData, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // The identity check also covers two nulls, so equals is only ever called on a
                // non-null value.
                if (t == DistinctLiveData.this.getValue()) {
                    return;
                }
                if (t != null && t.equals(DistinctLiveData.this.getValue())) {
                    return;
                }
                DistinctLiveData.this.setValue(t);
            }
        });
    }
}
