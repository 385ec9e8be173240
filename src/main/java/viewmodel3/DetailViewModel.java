/*
 * SmsViewModel subclass with one public titleLiveData field, which its empty constructor leaves
 * null.
 */
package viewmodel3;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

public final class DetailViewModel extends SmsViewModel {

    public MutableLiveData<String> titleLiveData;

    public DetailViewModel() {

    }
}
