/*
 * Counts down the resend wait in one-second ticks for the OtpResendViewModel reached through its
 * ResendStarter. When it finishes, it marks the timer stopped and resend available.
 */
package app.login2;

import android.os.CountDownTimer;

public final class ResendCountDownTimer extends CountDownTimer {

    public final ResendStarter starter;

    public ResendCountDownTimer(ResendStarter starter, long millisInFuture) {
        super(millisInFuture, 1000);
        this.starter = starter;
    }

    @Override
    public final void onFinish() {
        OtpResendViewModel vm = starter.viewModel;
        vm.timerRunning.setValue(false);
        vm.resendAvailable.setValue(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 29500 ms left shows "29 sn.".
        starter.viewModel.timerText.setValue(millisUntilFinished / 1000 + " sn.");
    }
}
