/*
 * Runs on the wait fragment's Timer thread and posts each tick to the UI thread as a
 * CountdownTick. It carries the credit info that the next screen needs.
 */
package app.talviza;

import app.installment.CreditApplicationInfo;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask
{
    public final RoutingWaitFragment fragment;
    public final CreditApplicationInfo creditInfo;
    
    public CountdownTask(final RoutingWaitFragment fragment, final CreditApplicationInfo creditInfo) {
        this.fragment = fragment;
        this.creditInfo = creditInfo;
    }
    
    @Override
    public void run() {
        // With no activity or a detached fragment, nothing is posted and the tick is dropped.
        if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
            this.fragment.getActivity().runOnUiThread(new CountdownTick(this));
        }
    }
}
