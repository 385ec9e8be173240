package util;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/** Helpers on list-holding LiveData. */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Replaces the held list with a new empty one, so observers see no items. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void reset(MutableLiveData liveData) {
        liveData.setValue(new ArrayList<>());
    }
}
