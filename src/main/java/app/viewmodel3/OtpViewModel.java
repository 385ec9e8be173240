/*
 * Runs an SMS code countdown starting from the seconds held in remainingSeconds. startTimer
 * cancels any running timer, then publishes the rounded seconds left to tickSeconds on each tick
 * and 0 at the end. When no positive start value is present, it sets timerExpired instead.
 */
package app.viewmodel3;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;

import app.wallet.dialog.ErrorDialogInfo;
import io.codevo.wallet.common.sms.SmartSmsOTPMatcherModel;

public final class OtpViewModel extends BaseViewModel2 {

    /**
     * The running timer, kept so that a later startTimer call can cancel it before starting
     * another.
     */
    public CountDownTimer countDownTimer;
    public final androidx.lifecycle.MutableLiveData<Integer> remainingSeconds = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> timerActive = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ErrorDialogInfo> smsResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> timerExpired = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> tickSeconds = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> phoneNumber = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> codeValid = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<SmartSmsOTPMatcherModel> smsMatch = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> resendEnabled = new androidx.lifecycle.MutableLiveData<>();

    public final void startTimer() {
        CountDownTimer now = countDownTimer;
        // Cancelling first keeps two timers from writing to tickSeconds at the same time.
        if (now != null) {
            now.cancel();
        }
        LiveData seconds = remainingSeconds;
        Integer initial = (Integer) seconds.getValue();
        // A null or zero value, for example when remainingSeconds was never set, skips the timer
        // and reports expiry at once.
        if (initial != null && initial.intValue() > 0) {
            // Counts down remainingSeconds in one-second steps: 60 gives 60,000 ms, and a tick at
            // 59,400 ms left reports 59, since the time left is rounded to the nearest second.
            countDownTimer = new CountDownTimer(((Integer) seconds.getValue()).intValue() * 1000, 1000L) {
                @Override
                public final void onFinish() {
                    // onFinish writes 0 itself, since the last onTick may report 1.
                    tickSeconds.setValue(0);
                }

                @Override
                public final void onTick(long timeLeft) {
                    // Ticks go to tickSeconds and remainingSeconds is never changed, so a restart
                    // counts down from the full starting value again.
                    tickSeconds.setValue(Math.round(timeLeft / 1000f));
                }
            };
            countDownTimer.start();
        } else {
            timerExpired.setValue(Boolean.TRUE);
        }
    }
}
