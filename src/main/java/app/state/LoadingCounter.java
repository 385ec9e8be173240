/*
 * Counts operations in progress and shows through loadingState whether any are running; each
 * acquire should be matched by one release. A value is posted only when the count steps from 0 to
 * 1 (true) or from 1 to 0 (false).
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

public final class LoadingCounter {
    public static LoadingCounter instance;
    public final MutableLiveData<Boolean> loadingState =
            new MutableLiveData<>();
    public int activeCount;

    public LoadingCounter() {

        activeCount = 0;

    }

    public static LoadingCounter getInstance() {

        if (instance == null) {

            synchronized (LoadingCounter.class) {

                if (instance == null) {

                    instance = new LoadingCounter();

                    // setValue rather than postValue, so the first observer sees false at once;
                    // this must run on the main thread.
                    instance.loadingState.setValue(false);
                }
            }
        }

        return instance;
    }

    public final void release() {

        // An unmatched release takes the count to -1, and the next acquire then reaches 0 and
        // posts nothing.
        activeCount--;

        if (activeCount == 0) {

            loadingState.postValue(false);
        }
    }

    public final void acquire() {

        activeCount++;

        if (activeCount == 1) {

            loadingState.postValue(true);
        }
    }
}
