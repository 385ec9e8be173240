/*
 * Runs on each timer tick, off the main thread, and moves the work to the UI thread. There it
 * closes the splash when secondsLeft is 0, and otherwise lowers it by one.
 */
package app.campaign;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {

    public final CountdownSplashFragment splashFragment;

    public CountdownTask(CountdownSplashFragment splashFragment) {
        super();

        this.splashFragment = splashFragment;
    }

    @Override
    public final void run() {
        // Skips the tick when the fragment is detached, because both runOnUiThread and closeScreen
        // need the activity.
        if (splashFragment.getActivity() != null && splashFragment.isAdded()) {
            splashFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (splashFragment.secondsLeft == 0) {
                        splashFragment.closeScreen();
                    } else {
                        splashFragment.secondsLeft -= 1;
                    }
                }
            });
        }
    }
}
