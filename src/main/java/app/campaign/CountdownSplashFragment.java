/*
 * Shows a timed splash screen that holds a ViewPager2 with tab indicators and closes itself.
 * onCreateView binds the pager to a SummaryAdapter and shows the main layout. onViewCreated
 * attaches the tabs, resets the countdown and plays a scale-and-fade entry animation; when that
 * animation ends, its listener starts a one-second Timer that drives CountdownTask. The screen
 * closes when the count reaches zero, on back, on a tap of the main layout, or from the add
 * button. Each of these paths cancels the timer first.
 */
package app.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Timer;

import app.databinding.TabbedPagerBinding;
import app.campaign.list.SummaryAdapter;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

public class CountdownSplashFragment extends NavigableFragment {

    /**
     * Seconds left on the countdown; CountdownTask lowers it on the UI thread. The starting 3 is
     * replaced by 10 in onViewCreated, because cancelCountdown resets it.
     */
    public Integer secondsLeft = 3;

    public Timer countdownTimer;

    public CountdownTask countdownTask;

    public TabbedPagerBinding binding;

    public RelativeLayout loadingLayout;

    public RelativeLayout mainLayout;

    public SummaryAdapter pagerAdapter;

    @Override
    public final boolean handleBack() {
        closeScreen();
        return true;
    }

    /**
     * Cancels both the task and the timer and nulls them, so the next start creates fresh ones; a
     * cancelled Timer cannot schedule again. When neither is running, the method only resets
     * secondsLeft to 10.
     */
    public final void cancelCountdown() {
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.purge();
            countdownTimer.cancel();
            countdownTimer = null;
        }

        secondsLeft = 10;
    }

    public final void closeScreen() {
        cancelCountdown();

        // The exit transition is set right after finish so the activity slides down. getActivity()
        // must be non-null when this runs.
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = (TabbedPagerBinding) BindingInflater.inflate(inflater, R.layout.fragment_wallet_summary, container, false, this);

        setBackEnabled(false);

        pagerAdapter = new SummaryAdapter();
        pagerAdapter.context = getContext();

        binding.pager.setAdapter(pagerAdapter);

        final RelativeLayout container2 = binding.contentLayout;
        loadingLayout = binding.footerLayout;
        mainLayout = binding.headerLayout;

        // This button finishes the activity without the slide-down transition that closeScreen
        // applies.
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                cancelCountdown();
                getActivity().finish();
            }
        });

        loadingLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ViewPager2 pager = binding.pager;
        final TabLayout tabLayout = binding.tabs;
        final TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, new SplashTabConfigurator());
        mediator.attach();

        // Resets secondsLeft to 10 before the timer starts. Ticks at 0 through 9 s count it down
        // from 10 to 0, and the tick at 10 s closes the screen.
        cancelCountdown();

        // Grows from 70% to full size around the parent's centre over 200 ms while fading in;
        // fillAfter keeps the final state once the animation ends.
        final Animation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(200);

        final Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(200);

        final AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // The countdown starts only when this animation set ends.
        animationSet.setAnimationListener(new CountdownStartListener(this));

        mainLayout.startAnimation(animationSet);

        mainLayout.setOnClickListener(new CloseClickListener(this));
    }
}
