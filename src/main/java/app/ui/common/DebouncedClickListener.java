package app.ui.common;

import android.util.SparseArray;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * An abstract click handler that allows us to debounce the execution of the button actions handled elsewhere, to
 * ultimately ensure the UI actions are not triggered twice.
 */

abstract public class DebouncedClickListener
        implements View.OnClickListener
{

    private static final long MIN_CLICK_INTERVAL = 1000;

    /**
     * Holds the last accepted click time per view id, so views sharing an id share one window.
     */
    public final SparseArray<Long> lastClickTimes;


    public DebouncedClickListener() {
        lastClickTimes = new SparseArray<>();
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public final void onClick(View view) {

        // This runs before debouncing, so dropped clicks are still reported.
        AppConnectInternal.collectButtonClickEvent(view);

        if (view != null) {
            int hashCode = view.getId();
            Long lastClickTime = lastClickTimes.get(hashCode);
            long currentTime = System.currentTimeMillis();
            // A click passes after at least 1000 ms, e.g. last 5000: 6000 passes, 5999 is dropped.
            if (lastClickTime == null || (currentTime - MIN_CLICK_INTERVAL) >= lastClickTime) {
                lastClickTimes.put(hashCode, currentTime);
                onDebouncedClick(view);
            }
        }
    }
}
