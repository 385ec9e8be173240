/*
 * Starts the splash countdown when the entry animation ends. It creates a CountdownTask and a new
 * Timer on the owner, then schedules the task to run at once and then every 1000 ms.
 */
package app.campaign;

import android.view.animation.Animation;

import java.util.Timer;

public final class CountdownStartListener implements Animation.AnimationListener {

    public final CountdownSplashFragment owner;

    public CountdownStartListener(CountdownSplashFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.countdownTask = new CountdownTask(owner);
        owner.countdownTimer = new Timer();
        owner.countdownTimer.schedule(owner.countdownTask, 0, 1000);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

}
