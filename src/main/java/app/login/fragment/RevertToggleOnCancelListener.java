/*
 * Reverts a boolean LiveData when a confirm dialog is cancelled, given the value it held when the
 * dialog opened.
 */
package app.login.fragment;

import io.codevo.wallet.common.util.DialogUtils;

public final class RevertToggleOnCancelListener implements DialogUtils.CancelListener {
    public final androidx.lifecycle.MutableLiveData liveData;
    public final Boolean current;

    public RevertToggleOnCancelListener(androidx.lifecycle.MutableLiveData liveData, Boolean current) {
        this.liveData = liveData;
        this.current = current;
    }

    @Override
    public void onCancel() {
        // current must be non-null, as it is unboxed here; true becomes false and false becomes
        // true.
        liveData.setValue(!current);
    }
}
