/*
 * A Runnable whose action is chosen by type. Type 0 nudges a ViewPager reached through a
 * WeakReference in target and may then move it to the Integer payload page. Type 3 hands the
 * String payload to a WalletEventListener target, and other types do nothing. Callers must set
 * target and payload to the types the matching case casts to.
 */
package app.tasks;

import androidx.viewpager.widget.ViewPager;

import listener.WalletEventListener;

import java.lang.ref.WeakReference;

public final class CallbackTask implements Runnable {
    public final int type;
    public Object target;
    public Object payload;

    public CallbackTask(final int TYPE) {
        type = TYPE;
    }


    @Override
    public void run() {

        switch (type) {
            case 0: {
                WeakReference<ViewPager> container = (WeakReference<ViewPager>) target;
                // The pager was collected, so there is nothing to update.
                if (container.get() == null) {
                    break;
                }

                // beginFakeDrag returns false while a drag is already under way, and then even the
                // page change is skipped.
                if (container.get().beginFakeDrag()) {
                    container.get().fakeDragBy(0f);
                    container.get().endFakeDrag();
                    Integer nextIndex = (Integer) payload;
                    // A null payload leaves the current page in place.
                    if (nextIndex != null) {
                        container.get().setCurrentItem(nextIndex);
                    }
                }
                break;
            }
            case 3: {
                // The card PIN was set (the event dispatcher's logVerbose): each listener is told
                // on the main thread.
                String cardId = (String) payload;
                ((WalletEventListener) target).logVerbose(cardId);
                break;
            }
        }
    }
}
