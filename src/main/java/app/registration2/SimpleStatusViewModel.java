/*
 * Holds two Boolean LiveData flags with no initial value, so each reads null until it is set.
 */
package app.registration2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

public final class SimpleStatusViewModel extends BaseViewModel2 {
    public final MutableLiveData<Boolean> firstFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondFlag = new MutableLiveData<>();
}
