/*
 * Binding for a layout with one WebView and no bound variables; its dirty bit only records that a
 * rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebContentBinding2 extends WebViewBinding9 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The WebView is found by its id and mapped to binding slot 1.
        sViewsWithIds.put(2131298920, 1);
    }

    public WebContentBinding2(Object obj, View view, WebView webView) {
        super(obj, view, webView);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the bit that invalidateAll set.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}
