/*
 * Concrete binding for a layout whose only mapped view is a web view; with no variables or
 * observables, executeBindings only clears the dirty flags.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBinding8 extends WebViewBinding7 {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // The web view is found by its id and goes into slot 1.
        viewIdMap.put(app.cards5.R.id.browserWebView, 1);
    }

    /**
     * Does not call invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings reports false
     * until invalidateAll runs.
     */
    public WebViewBinding8(Object bindingComponent, View root, WebView browserWebView) {
        super(bindingComponent, root, browserWebView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every field change is ignored and no rebind is
        // requested.
        return false;
    }
}
