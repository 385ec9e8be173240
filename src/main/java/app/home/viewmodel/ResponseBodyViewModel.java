/*
 * Holds, as LiveData for observers, the raw response body that ResponseBodyCallback delivers, plus
 * a separate success flag.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class ResponseBodyViewModel extends BaseViewModel2 {

    public final androidx.lifecycle.MutableLiveData<ResponseBody> body = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> isSuccess = new androidx.lifecycle.MutableLiveData<>();

}
