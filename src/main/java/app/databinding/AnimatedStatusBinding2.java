/*
 * Binding for an animated status layout. It passes a Lottie animation view and message and
 * submessage text views to its super class, and has no variables to bind, so its binding pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import io.codevo.wallet.R;

public final class AnimatedStatusBinding2 extends LottieTextBinding
{
    /**
     * Maps the animation, message and submessage views by resource id to slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.animated_status_view, 1);
        AnimatedStatusBinding2.sViewsWithIds.put(R.id.animated_status_message, 2);
        AnimatedStatusBinding2.sViewsWithIds.put(R.id.animated_status_submessage, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings report true until the next executeBindings
            // clears the flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so no change marks this binding dirty.
        return false;
    }

    public AnimatedStatusBinding2(final Object bindingComponent, final View view, final TextView messageText, final TextView submessageText, final LottieAnimationView animationView) {
        super(bindingComponent, view, messageText, submessageText, animationView);
    }
}
