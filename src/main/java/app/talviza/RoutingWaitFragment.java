/*
 * Shows a wait screen with a card-type Lottie animation and a message, then moves to the manual
 * assessment screen after a countdown. onCreateView reads the credit info and the message from the
 * arguments and starts a Timer that runs CountdownTask every second, starting now. CountdownTick
 * counts secondsLeft down and navigates at zero. onDestroyView cancels the timer so that it stops
 * firing.
 */
package app.talviza;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cards6.CardType2;
import app.databinding.LottieTextBinding;
import app.installment.CreditApplicationInfo;
import app.state.ThemeManager;
import app.wallet.navigation.ScreenName;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import com.airbnb.lottie.LottieCompositionFactory;

@ScreenName("Online Alışveriş Kredi Başvurusu / Değerlendirme Onay")
public class RoutingWaitFragment extends NavigableFragment {

    public LottieTextBinding binding;
    public Timer timer;
    public CountdownTask task;
    /**
     * Nothing here sets these two flags. They are read only when the countdown ends and are handed
     * on to the next screen.
     */
    public Boolean firstFlag;
    public Boolean secondFlag;
    /**
     * Starts at 15. The first tick runs at 0 ms and one follows every 1000 ms, so navigation comes
     * with the sixteenth tick, about 15 seconds in.
     */
    public Integer secondsLeft = 15;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The region held by ThemeManager picks the animation folder.
        CardType2 cardType = ThemeManager.getInstance().region;
        Context activityContext = requireActivity();
        String cardLabel = cardType.toString().toUpperCase(Locale.ROOT);
        String suffix = "routing.json";
        String prefix = "lottie/";
        // The path depends on the current card type. For example, a card type printing as "gold"
        // yields "lottie/GOLD/routing.json". Upper-casing uses the root locale.
        String filePath = prefix + cardLabel + "/" + suffix;
        Context appContext = activityContext.getApplicationContext();
        // The asset loads asynchronously. A load that finishes before onCreateView has made the
        // binding is ignored and plays nothing.
        LottieCompositionFactory.fromAsset(appContext, filePath).addListener(composition -> {
            if (binding == null) {
                return;
            }
            String label = cardType.toString().toUpperCase(Locale.ROOT);
            String suffix15 = "routing.json";
            // Sets the animation again by its asset path, built the same way, and then starts
            // playback.
            binding.animationView.setAnimation("lottie/" + label + "/" + suffix15);
            binding.animationView.playAnimation();
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (LottieTextBinding) BindingInflater.inflate(inflater, R.layout.app_root_view, container, false,
                this);
        Bundle arguments = getArguments();
        Gson gson = GsonUtils.GSON;
        // The credit info and the message are both read from the arguments as Gson JSON, each
        // keyed by its class name.
        CreditApplicationInfo loanInfo = GsonUtils.getFromBundle(arguments, CreditApplicationInfo.class.getName(),
                CreditApplicationInfo.class);
        String message = GsonUtils.getFromBundle(getArguments(), String.class.getName(), String.class);
        binding.titleText.setText(message);
        binding.descriptionText.setVisibility(View.GONE);
        // A fresh task and timer are made on every view creation, since a TimerTask cannot be
        // scheduled twice and a cancelled Timer cannot be reused.
        task = new CountdownTask(this, loanInfo);
        timer = new Timer();
        timer.schedule(task, 0, 1000);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only the timer is cancelled. The task and timer fields keep their references.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
}
