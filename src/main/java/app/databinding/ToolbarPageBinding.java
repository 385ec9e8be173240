/*
 * Concrete ToolbarBinding with no bound expressions: it receives its app bar, images, toolbar,
 * texts and buttons ready-made and keeps only a pending-rebind flag. invalidateAll sets bit 1 and
 * requests a rebind, executeBindings clears the bit, and hasPendingBindings reports whether it is
 * still set.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

/**
 * TOOLBAR PAGE BINDING - Binder for Functional Toolbar Layout
 */
public final class ToolbarPageBinding extends ToolbarBinding {
    // --- CONFIGURATION & VARS ---
    public static final SparseIntArray STATE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    // Resource ID to ViewDataBinding ID mapping
    static {
        // Ten layout view ids mapped to binding slots 1 to 10.
        STATE_IDS.put(R.id.action0Button, 1);
        STATE_IDS.put(R.id.logoIcon, 2);
        STATE_IDS.put(R.id.pageTitle, 3);
        STATE_IDS.put(R.id.secondLabelText, 4);
        STATE_IDS.put(R.id.primaryLabelText, 5);
        STATE_IDS.put(R.id.toolbar, 6);
        STATE_IDS.put(R.id.action1Button, 7);
        STATE_IDS.put(R.id.moreLabels, 8);
        STATE_IDS.put(R.id.moreTextViewOne, 9);
        STATE_IDS.put(R.id.moreTextViewTwo, 10);
    }

    // --- INITIALIZATION ---
    public ToolbarPageBinding(Object uiComponent, View root, AppBarLayout appBarLayout, ImageView firstImage,
                              ImageView secondImage, WalletToolbar toolbar, TextView firstText, TextView secondText,
                              TextView thirdText, TextView fourthText, WalletButton firstButton,
                              WalletButton secondButton) {
        // No mapping or invalidateAll happens here, so mDirtyFlags starts at 0 and the binding
        // reports no pending work until invalidated.
        super(uiComponent, root, appBarLayout, firstImage, secondImage, toolbar, firstText, secondText, thirdText,
                fourthText, firstButton, secondButton);
    }

    // --- DATA BINDING ENGINE ---

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the flag under the lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It is assigned rather than ORed, since no other bits exist.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }
}
