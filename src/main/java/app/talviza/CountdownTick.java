/*
 * Does one countdown step on the UI thread. It decrements the wait fragment's secondsLeft, and
 * once that reaches zero it stops the timer and replaces the wait screen with a manual assessment
 * fragment.
 */
package app.talviza;

public final class CountdownTick implements Runnable
{
    public final CountdownTask countdownTask;
    
    public CountdownTick(final CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }
    
    @Override
    public void run() {
        // secondsLeft is an Integer unboxed for the comparison. Starting at 15, ticks one to
        // fifteen count it down to 0, and the sixteenth tick navigates.
        if (this.countdownTask.fragment.secondsLeft == 0) {
            if (this.countdownTask.fragment.task != null) {
                // Task and timer are cancelled and nulled here, so the timer schedules no further
                // ticks.
                this.countdownTask.fragment.task.cancel();
                this.countdownTask.fragment.task = null;
            }
            if (this.countdownTask.fragment.timer != null) {
                this.countdownTask.fragment.timer.purge();
                this.countdownTask.fragment.timer.cancel();
                this.countdownTask.fragment.timer = null;
            }
            final Boolean initialFlag = this.countdownTask.fragment.firstFlag;
            final Boolean defaultFlag = this.countdownTask.fragment.secondFlag;
            final TalviZaManualAssessmentFragment fragment = new TalviZaManualAssessmentFragment();
            // The wait fragment's firstFlag becomes secure and its secondFlag becomes defaultCard.
            // isEditMode is always TRUE on this route.
            fragment.secure = initialFlag;
            fragment.isEditMode = Boolean.TRUE;
            fragment.assessment = this.countdownTask.creditInfo;
            fragment.defaultCard = defaultFlag;
            this.countdownTask.fragment.replaceFragment(fragment, 1);
        }
        else {
            final RoutingWaitFragment fragment2 = this.countdownTask.fragment;
            final RoutingWaitFragment fragment3 = this.countdownTask.fragment;
            fragment2.secondsLeft = fragment3.secondsLeft - 1;
        }
    }
}
