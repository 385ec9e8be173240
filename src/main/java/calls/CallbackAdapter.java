package calls;

import app.login2.OtpResendViewModel;
import app.viewmodel3.BaseViewModel2;

import okhttp3.ResponseBody;

/**
 * Answer of the SMS-login code resend (SmsLoginFragment's resend icon): once a new code is sent,
 * the resend countdown starts again, so the next resend waits for it.
 */
public final class CallbackAdapter extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final OtpResendViewModel viewModel;

    public CallbackAdapter(BaseViewModel2 viewModel) {
        viewModel.super();
        this.viewModel = (OtpResendViewModel) viewModel;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        viewModel.startResendTimer();
    }
}
