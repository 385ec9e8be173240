/*
 * Exposes one LiveData flag, which ResponseBodyCallback sets to true on success.
 */
package app.registration2;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel3.BaseViewModel2;

public final class StatusViewModel extends BaseViewModel2
{

	public final MutableLiveData<Boolean> succeeded = new MutableLiveData<>();
}
