/*
 * Holds the downloaded receipt body, which ReceiptCallback sets and which is null after a failed
 * load.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class ReceiptViewModel extends BaseViewModel2 {

    public final MutableLiveData<ResponseBody> receiptLiveData = new MutableLiveData<>();


    public ReceiptViewModel() {
        super();
    }
}
