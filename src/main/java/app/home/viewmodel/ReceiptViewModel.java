package app.home.viewmodel;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

/**
 * Holds the receipt body that ReceiptCallback sets, or null after a failure.
 */
public final class ReceiptViewModel extends BaseViewModel2 {

    public final t_2<ResponseBody> receiptLiveData = new t_2<>();


    public ReceiptViewModel() {
        super();
    }
}
