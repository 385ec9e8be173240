/*
 * Shows a screen that closes its host activity after thirty seconds or when its icon is tapped,
 * whichever comes first. A wall-clock expiry is fixed when the view is created, and a
 * FragmentCountdownTimer counts toward it. Each time the fragment becomes visible again, the time
 * left is recomputed from that expiry and a fresh timer replaces the old one, so time spent hidden
 * still counts. Back, icon tap and timer finish each cancel and clear the timer before finishing
 * the activity.
 */
package app.countdown;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.NavigableFragment;

import java.util.Calendar;

import app.databinding.IconBinding;

public class CountdownFragment extends NavigableFragment {
    public IconBinding binding;
    public Calendar expiry;
    /**
     * Drops by 1000 on each timer tick and is reset from expiry on return to visibility; it sets
     * the length of each new timer.
     */
    public long remainingMillis;
    public CountDownTimer timer;

    @Override
    public final boolean handleBack() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
        finishActivity();
        return true;
    }

    public final void finishActivity() {
        getActivity().finish();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = (IconBinding) BindingInflater.inflate(layoutInflater, 2131493201, viewGroup, false, this);
        setBackEnabled(false);
        Calendar instance = Calendar.getInstance();
        this.expiry = instance;
        // Expiry is now plus 30 s, matching the 30000 ms below.
        instance.add(Calendar.SECOND, 30);
        this.remainingMillis = 30000;
        // Any earlier timer is cancelled first, so two timers never both reach handleBack.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
        this.timer = new FragmentCountdownTimer(this, this.remainingMillis);
        this.timer.start();
        this.binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                CountdownFragment countdownFragment = CountdownFragment.this;
                CountDownTimer currentTimer = countdownFragment.timer;
                if (currentTimer != null) {
                    currentTimer.cancel();
                }
                CountdownFragment.this.timer = null;
                CountdownFragment.this.finishActivity();
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Stops the timer but does not finish the activity, so a cancelled timer cannot call back
        // into a destroyed fragment.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
        super.onDestroy();
    }

    @Override
    public final void onBecameVisible(boolean value) {
        super.onBecameVisible(value);
        // expiry is null until onCreateView runs, and in that case no timer is started here.
        Calendar calendar = this.expiry;
        if (calendar != null) {
            // For an expiry 18 s ahead, millis is 18000 and an 18 s timer replaces the old one. A
            // negative value closes at once; zero still starts a timer that finishes immediately.
            long millis = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            if (millis < 0) {
                handleBack();
                return;
            }
            this.remainingMillis = millis;
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.timer = null;
            this.timer = new FragmentCountdownTimer(this, this.remainingMillis);
            this.timer.start();
        }
    }
}
