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

    /** The out-of-range message: prefix, index, separator, length, e.g. "Index: 5, Length: 3". */
    public static String indexMessage(int index, String prefix, int length, String separator) {
        return prefix + index + separator + length;
    }
}
