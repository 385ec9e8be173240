/*
 * A binding with no variables around a single WebView passed in by the caller. invalidateAll sets
 * bit 0 and executeBindings only clears it, so the binding stays pending until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBinding10 extends WebContentBinding3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places one view id in slot 1.
        sViewsWithIds.put(2131298946, 1);
    }

    /**
     * Zero at construction, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public WebViewBinding10(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
