/*
 * Holds the downloaded image body, which ImageCallback sets on success and clears on error.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class ImageViewModel extends BaseViewModel2 {
    public final androidx.lifecycle.MutableLiveData<ResponseBody> imageData = new androidx.lifecycle.MutableLiveData<>();
}
