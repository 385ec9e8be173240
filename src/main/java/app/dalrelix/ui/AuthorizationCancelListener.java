/*
 * Dialog cancel handler that sets the given LiveData to the negation of the captured value, which
 * puts a just-touched switch back to its earlier position.
 */
package app.dalrelix.ui;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.util.DialogUtils;

public final class AuthorizationCancelListener implements DialogUtils.CancelListener {
    public final MutableLiveData<Boolean> toggle;
    public final Boolean current;

    public AuthorizationCancelListener(MutableLiveData<Boolean> t, Boolean c) {
        toggle = t; current = c;
    }

    @Override
    public final void onCancel() {
        toggle.setValue(!current);
    }
}
