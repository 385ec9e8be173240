package app.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ActiveRequestState {

    public static ActiveRequestState instance;
    public final MutableLiveData<Boolean> stateLiveData;
    public int count;
    private Boolean postedValue;

    public ActiveRequestState() {

        stateLiveData = new MutableLiveData<>();

        count = 0;
    }
    /**
     * Brings stateLiveData in line with count and writes only when the last posted (or else the
     * stored) state disagrees. A null stored value counts as false, so count 2 with a stored true
     * writes nothing.
     */
    public final void updateState() {

        MutableLiveData<Boolean> liveData = stateLiveData;

        Boolean currentValue = postedValue != null ? postedValue : liveData.getValue();

        boolean currentState = currentValue != null && currentValue;

        if (count > 0 && !currentState) {

            postedValue = true;
            liveData.postValue(true);

        } else if (count <= 0 && currentState) {

            postedValue = false;
            liveData.postValue(false);
        }
    }
    public static ActiveRequestState getInstance() {

        if (instance == null) {

            synchronized (ActiveRequestState.class) {

                if (instance == null) {

                    instance = new ActiveRequestState();

                    // Runs with count 0, so a stored null is treated as false and nothing is
                    // written.
                    instance.updateState();
                }
            }
        }

        return instance;
    }
}
