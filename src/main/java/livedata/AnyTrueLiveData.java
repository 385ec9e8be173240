/*
 * Combines a list of boolean LiveData sources into one value by logical OR, recomputed whenever
 * any source emits.
 */
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

// Holds true while at least one of the sources holds true.
public final class AnyTrueLiveData extends MediatorLiveData<Boolean> {
    public final List<LiveData<Boolean>> sources;

    /**
     * A null list leaves the mediator with no sources, so its value is never set and stays null.
     */
    public AnyTrueLiveData(List<LiveData<Boolean>> list) {
        this.sources = list;
        if (list == null) {
            return;
        }
        for (LiveData<Boolean> liveData : list) {
            addSource(liveData, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean changed) {
                    boolean anyTrue = false;
                    for (LiveData<Boolean> source : AnyTrueLiveData.this.sources) {
                        // A source with no value yet counts as false.
                        anyTrue |= source.getValue() == null ? false : source.getValue().booleanValue();
                    }
                    // Skips setValue when the result is unchanged, so observers see only
                    // transitions. While this value is still null the check fails, so the first
                    // result is always set.
                    if (AnyTrueLiveData.this.getValue() != null && anyTrue == AnyTrueLiveData.this.getValue().booleanValue()) {
                        return;
                    }
                    AnyTrueLiveData.this.setValue(Boolean.valueOf(anyTrue));
                }
            });
        }
    }
}
