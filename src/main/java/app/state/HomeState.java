/*
 * Process-wide holder, created by the first getInstance call, for three LiveData streams and three
 * flag fields that callers read and write directly; nothing here posts to the LiveData, so they
 * start with no value.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.model.home.Campaign;

public final class HomeState {

    public static HomeState instance;
    public final MutableLiveData<Campaign> homeItems =
            new MutableLiveData<>();
    public final MutableLiveData<Campaign> secondaryItems =
            new MutableLiveData<>();
    public final MutableLiveData<Boolean> visibleFlag =
            new MutableLiveData<>();
    public HomeState() {
        isFlagged = false;
        flagValue = false;
        pendingValue = null;
    }
    public static HomeState getInstance() {

        if (instance == null) {

            synchronized (HomeState.class) {

                if (instance == null) {
                    instance = new HomeState();
                }
            }
        }

        return instance;
    }
    public boolean isFlagged;
    public Boolean flagValue;
    /**
     * Boxed, so null here is a third state apart from false; the constructor starts it at null.
     */
    public Boolean pendingValue;
}
