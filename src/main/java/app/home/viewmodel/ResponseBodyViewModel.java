package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class ResponseBodyViewModel extends BaseViewModel2 {

    /**
     * Null after a failed request.
     */
    public final androidx.lifecycle.t_2<ResponseBody> body = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2<Boolean> isSuccess = new androidx.lifecycle.t_2<>();

}
