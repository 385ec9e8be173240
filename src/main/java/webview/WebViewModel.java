package webview;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

/**
 * State of a web page screen (the chat assistant): the address to open, posted once the back end
 * has started a session. The inherited loading flag covers both the request and the page load.
 */
public class WebViewModel extends BaseViewModel2 {
    public final MutableLiveData<String> url = new MutableLiveData<>();
}
