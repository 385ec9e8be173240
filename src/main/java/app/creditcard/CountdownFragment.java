/*
 * Shows a short countdown and then moves the credit card application on. The view reads a card
 * opening response and a description from the arguments and starts a Timer that fires a task every
 * second. Each tick is posted to the UI thread to update the title. At zero the timer is stopped
 * and the fragment is replaced with CreditCardUsageFragment, which carries the same response.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Timer;
import java.util.TimerTask;

import app.wallet.navigation.ScreenName;
import app.creditcard.application2.CardOpeningResponse;
import app.databinding.LottieTextBinding;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

@ScreenName("Kredi Kartı Başvurusu / Değerlendirme Onay")
public class CountdownFragment extends NavigableFragment {

    public CountdownTask countdownTask;
    public LottieTextBinding binding;
    public Timer timer;
    /**
     * Seconds still to show, starting at 3; it lives on the fragment, so every tick reads and
     * lowers this one counter.
     */
    public Integer remainingSeconds = 3;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (LottieTextBinding) BindingInflater.inflate(layoutInflater, 2131493128, viewGroup, false, this);

        // Both values are read from the arguments with their class names as keys, so the caller
        // has to store them under those keys.
        CardOpeningResponse cardOpeningResponse = GsonUtils.getFromBundle(getArguments(), CardOpeningResponse.class.getName(), CardOpeningResponse.class);
        String desc = GsonUtils.getFromBundle(getArguments(), String.class.getName(), String.class);

        binding.descriptionText.setText(desc);

        countdownTask = new CountdownTask(this, cardOpeningResponse);
        timer = new Timer();
        // There is no initial delay and the period is one second, so the screen shows 3, 2, 1 and
        // then 0, and leaves about three seconds after the view is made.
        timer.schedule(countdownTask, 0, 1000);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stopping the task and timer here keeps ticks from touching a binding whose view is gone.
        // The fields are nulled so the cleanup on the zero tick skips them.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    public final class CountdownTask extends TimerTask {
        private final CountdownFragment fragment;
        private final CardOpeningResponse cardOpeningResponse;

        public CountdownTask(CountdownFragment fragment, CardOpeningResponse cardOpeningResponse) {
            this.fragment = fragment;
            this.cardOpeningResponse = cardOpeningResponse;
        }

        @Override
        public void run() {
            // Runs on the timer thread. A tick is dropped once the fragment is detached, since
            // there is no activity to post it to.
            if (fragment.getActivity() != null && fragment.isAdded()) {
                fragment.getActivity().runOnUiThread(new CountdownTickRunnable(this));
            }
        }

        public final class CountdownTickRunnable implements Runnable {
            private final CountdownTask countdown;

            public CountdownTickRunnable(CountdownTask countdown) {
                this.countdown = countdown;
            }

            @Override
            public void run() {
                // countdownTask and timer below are the enclosing fragment's fields. Trace from 3:
                // ticks show 3, 2 and 1, lowering the counter each time; the fourth tick sees 0,
                // stops the timer, shows 0 and navigates.
                if (countdown.fragment.remainingSeconds == 0) {
                    if (countdownTask != null) {
                        countdownTask.cancel();
                        countdownTask = null;
                    }
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }

                    fragment.binding.titleText.setText(getString(R.string.simpleMessage, fragment.remainingSeconds));

                    CreditCardUsageFragment creditCardApplicationFragment3 = new CreditCardUsageFragment();
                    creditCardApplicationFragment3.setArguments(GsonUtils.toBundle(cardOpeningResponse));
                    fragment.replaceFragment(creditCardApplicationFragment3, 1);

                    return;
                }

                fragment.binding.titleText.setText(getString(R.string.simpleMessage, fragment.remainingSeconds));
                fragment.remainingSeconds = fragment.remainingSeconds - 1;
            }
        }
    }
}
