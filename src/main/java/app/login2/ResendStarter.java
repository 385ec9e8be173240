/*
 * Runs after the delay posted by startResendTimer. It shows the full countdown duration in
 * timerText, marks the timer running, and starts a ResendCountDownTimer stored on the view model.
 */
package app.login2;

import java.util.concurrent.TimeUnit;

public final class ResendStarter implements Runnable {

    public final OtpResendViewModel viewModel;

    public ResendStarter(OtpResendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        OtpResendViewModel vm = viewModel;
        // Removing its own pending posts keeps a second queued run from starting another
        // countdown.
        vm.handler.removeCallbacks(this);
        vm.timerText.setValue(vm.resendConfig.getReSendCountdownDuration() + " sn.");
        vm.timerRunning.setValue(true);

        ResendCountDownTimer timer = new ResendCountDownTimer(this,
                TimeUnit.SECONDS.toMillis(vm.resendConfig.getReSendCountdownDuration()));
        vm.countDownTimer = timer;
        timer.start();
    }
}
